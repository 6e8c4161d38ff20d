/*
 * Declares the typed binding for fragment_testers, which holds the rv_tester list and a TesterVM
 * variable, along with the static entry points that create it. The no-component overloads fetch
 * DataBindingUtil's default component and forward it to the deprecated overloads. Those overloads
 * either inflate R.layout.fragment_testers via inflateInternal or wrap an already inflated root
 * via bind. setTesterVM is left to FragmentTestersBindingImpl, which only stores the value in
 * mTesterVM, so getTesterVM returns whatever was last set.
 */
package com.jalratix.moments.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base type for fragment_testers: the tester list and one TesterVM variable.
 */
public abstract class FragmentTestersBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.jalratix.moments.widget.list.SuperRecyclerView rvTester;
    /**
     * Written by the Impl's setTesterVM; no view expression in this layout reads it.
     */
    @Bindable
    protected com.jalratix.moments.viewmodel.TesterVM mTesterVM;

    /**
     * The Impl passes 0 for _localFieldCount, since the view model is held but not observed.
     */
    protected FragmentTestersBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalratix.moments.widget.list.SuperRecyclerView rvTester) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTester = rvTester;
    }

    //variables
    public abstract void setTesterVM(@Nullable com.jalratix.moments.viewmodel.TesterVM TesterVM);
    /**
     * Null until setTesterVM is called, or setVariable with BR.testerVM; after that, the last
     * value passed, null included.
     */
    @Nullable
    public com.jalratix.moments.viewmodel.TesterVM getTesterVM() {
        return mTesterVM;
    }

    //methods
    @NonNull
    public static FragmentTestersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTestersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentTestersBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalratix.moments.R.layout.fragment_testers, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTestersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTestersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root is returned unattached.
        return (FragmentTestersBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalratix.moments.R.layout.fragment_testers, null, false, bindingComponent);
    }
    public static FragmentTestersBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTestersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Assumes view is the root of an inflated fragment_testers.
        return (FragmentTestersBinding)bind(bindingComponent, view, com.jalratix.moments.R.layout.fragment_testers);
    }
}
