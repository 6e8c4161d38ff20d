/*
 * Declares the typed binding for fragment_session and the static entry points that create it. The
 * inflate overloads without a component fetch DataBindingUtil's default component and pass it on.
 * The overloads that take a component inflate R.layout.fragment_session through inflateInternal,
 * while the bind pair wraps a root that is already inflated. FragmentSessionBindingImpl supplies
 * the included report binding and the observer slot count to the protected constructor.
 */
package com.jalratix.moments.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base type for fragment_session: a scrolling screen around the included report layout. It has
 * no variables of its own; the SessionVM is set on the include.
 */
public abstract class FragmentSessionBinding extends android.databinding.ViewDataBinding {

    /**
     * FragmentSessionBindingImpl fills this from slot 1 of the mapped views, and it passes rebinds
     * and lifecycle owner changes on to it.
     */
    @NonNull
    public final com.jalratix.moments.databinding.VReportBinding vSession;

    /**
     * _localFieldCount sizes the observer slots; FragmentSessionBindingImpl passes 1, and slot 0
     * watches vSession.
     */
    protected FragmentSessionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalratix.moments.databinding.VReportBinding vSession) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vSession = vSession;
        // Links the include to this binding, so its rebinds are driven by this parent.
        setContainedBinding(this.vSession);
    }

    //methods
    @NonNull
    public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentSessionBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalratix.moments.R.layout.fragment_session, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root comes back unattached and
        // gets no parent layout params.
        return (FragmentSessionBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalratix.moments.R.layout.fragment_session, null, false, bindingComponent);
    }
    public static FragmentSessionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSessionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Assumes view is the root of an inflated fragment_session.
        return (FragmentSessionBinding)bind(bindingComponent, view, com.jalratix.moments.R.layout.fragment_session);
    }
}
