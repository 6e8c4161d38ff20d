/*
 * Declares the typed binding for fragment_upload_session: two view fields, the TesterVM field and
 * static inflate and bind helpers. Each helper without a component passes DataBindingUtil's
 * default component on to its sibling overload. The layout's implementation must pass the mapped
 * button and recycler to the constructor and define setTesterVM.
 */
package com.jalratix.moments.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base type for fragment_upload_session: the upload button, the testers list and one TesterVM
 * variable.
 */
public abstract class FragmentUploadSessionBinding extends android.databinding.ViewDataBinding {

    /**
     * The upload button, handed in by the implementation and fixed for the binding's lifetime.
     */
    @NonNull
    public final android.widget.Button btnAction;
    /**
     * The testers list; the binding holds the reference only and writes nothing to it here.
     */
    @NonNull
    public final com.jalratix.moments.widget.list.SuperRecyclerView rvTester;
    /**
     * Protected so the implementation's setTesterVM can write it; getTesterVM returns it as
     * stored.
     */
    @Bindable
    protected com.jalratix.moments.viewmodel.TesterVM mTesterVM;

    /**
     * _localFieldCount sizes the observer slots. The implementation passes 1, for the model.
     */
    protected FragmentUploadSessionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAction, com.jalratix.moments.widget.list.SuperRecyclerView rvTester) {
        // The superclass takes the component and root and sizes the observer slots from
        // _localFieldCount before the two views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.rvTester = rvTester;
    }

    //variables
    public abstract void setTesterVM(@Nullable com.jalratix.moments.viewmodel.TesterVM TesterVM);
    /**
     * Null until setTesterVM is called, and afterwards whatever was last passed, null included.
     */
    @Nullable
    public com.jalratix.moments.viewmodel.TesterVM getTesterVM() {
        return mTesterVM;
    }

    //methods
    @NonNull
    public static FragmentUploadSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUploadSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_upload_session through inflateInternal; the cast relies on the mapper
        // returning this binding type for that layout id.
        return (FragmentUploadSessionBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalratix.moments.R.layout.fragment_upload_session, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUploadSessionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument inflate below, with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUploadSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root has no container
        // yet.
        return (FragmentUploadSessionBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalratix.moments.R.layout.fragment_upload_session, null, false, bindingComponent);
    }
    public static FragmentUploadSessionBinding bind(@NonNull View view) {
        // Forwards with DataBindingUtil's default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUploadSessionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated fragment_upload_session.
        return (FragmentUploadSessionBinding)bind(bindingComponent, view, com.jalratix.moments.R.layout.fragment_upload_session);
    }
}
