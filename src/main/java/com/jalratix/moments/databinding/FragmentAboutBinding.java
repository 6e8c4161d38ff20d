/*
 * Abstract binding type for the about fragment layout, with no variables and no exposed views.
 * Callers get an instance either by inflating the layout or by binding a view that is already
 * inflated. Each overload without a component argument delegates to its sibling using the default
 * data binding component. The overloads that take a component pass the about layout id to
 * ViewDataBinding and cast the result to this type.
 */
package com.jalratix.moments.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentAboutBinding extends android.databinding.ViewDataBinding {

    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    //methods
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, and attachToRoot is passed through
        // unchanged.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAboutBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalratix.moments.R.layout.fragment_about, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated detached, with a null parent and attachToRoot false.
        return (FragmentAboutBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalratix.moments.R.layout.fragment_about, null, false, bindingComponent);
    }
    public static FragmentAboutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library pick the implementation that matches this view.
        return (FragmentAboutBinding)bind(bindingComponent, view, com.jalratix.moments.R.layout.fragment_about);
    }
}
