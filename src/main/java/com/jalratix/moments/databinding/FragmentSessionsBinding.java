/*
 * Declares the typed binding for fragment_sessions, which exposes its recycler, and the static
 * entry points that create it. Overloads without a component argument look up DataBindingUtil's
 * default component and forward it to the deprecated overloads, which do the work. Inflate goes
 * through inflateInternal with R.layout.fragment_sessions, and bind wraps a view that is already
 * inflated. FragmentSessionsBindingImpl fills the recycler from slot 1 and asks for no observer
 * slots.
 */
package com.jalratix.moments.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base type for fragment_sessions: the list of one tester's sessions. The layout has no
 * variables; SessionsFragment keeps its AnalyzationVM to itself.
 */
public abstract class FragmentSessionsBinding extends android.databinding.ViewDataBinding {

    /**
     * The binding pass never writes to this view, because the Impl's executeBindings only clears
     * flags.
     */
    @NonNull
    public final com.jalratix.moments.widget.list.SuperRecyclerView rvTester;

    /**
     * FragmentSessionsBindingImpl passes 0 for _localFieldCount, since this layout observes
     * nothing.
     */
    protected FragmentSessionsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalratix.moments.widget.list.SuperRecyclerView rvTester) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTester = rvTester;
    }

    //methods
    @NonNull
    public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentSessionsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalratix.moments.R.layout.fragment_sessions, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back unattached.
        return (FragmentSessionsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalratix.moments.R.layout.fragment_sessions, null, false, bindingComponent);
    }
    public static FragmentSessionsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSessionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Assumes view is the root of an inflated fragment_sessions.
        return (FragmentSessionsBinding)bind(bindingComponent, view, com.jalratix.moments.R.layout.fragment_sessions);
    }
}
