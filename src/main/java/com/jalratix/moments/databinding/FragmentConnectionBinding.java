/*
 * Abstract binding type for the connection fragment layout. It exposes the connect button,
 * connection image, progress loader, signal container and hint text, plus a bindable MindWaveVM
 * variable. Subclasses implement setMwVM and assign mMwVM, which getMwVM returns as it is. The
 * static inflate and bind overloads either inflate the connection layout or attach to an existing
 * view, defaulting the component from DataBindingUtil when none is supplied, and cast the
 * library's result to this type.
 */
package com.jalratix.moments.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentConnectionBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnConnect;
    @NonNull
    public final android.widget.ImageView ivConnection;
    @NonNull
    public final android.widget.ProgressBar loader;
    @NonNull
    public final android.widget.RelativeLayout rlSignal;
    @NonNull
    public final android.widget.TextView tvHint;
    /**
     * Null until setMwVM is called, and getMwVM returns it unchanged.
     */
    @Bindable
    protected com.jalratix.moments.viewmodel.MindWaveVM mMwVM;

    /**
     * The views arrive already resolved from the subclass and are stored in public final fields,
     * so they stay fixed for the life of the binding.
     */
    protected FragmentConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnConnect, android.widget.ImageView ivConnection, android.widget.ProgressBar loader, android.widget.RelativeLayout rlSignal, android.widget.TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConnect = btnConnect;
        this.ivConnection = ivConnection;
        this.loader = loader;
        this.rlSignal = rlSignal;
        this.tvHint = tvHint;
    }

    //variables
    public abstract void setMwVM(@Nullable com.jalratix.moments.viewmodel.MindWaveVM MwVM);
    @Nullable
    public com.jalratix.moments.viewmodel.MindWaveVM getMwVM() {
        return mMwVM;
    }

    //methods
    @NonNull
    public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot decide whether the inflated
        // view is added to the parent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentConnectionBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalratix.moments.R.layout.fragment_connection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation, with a null parent and attachToRoot false.
        return (FragmentConnectionBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalratix.moments.R.layout.fragment_connection, null, false, bindingComponent);
    }
    public static FragmentConnectionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConnectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The connection layout id is passed so that bind can match the view to this layout's
        // binding.
        return (FragmentConnectionBinding)bind(bindingComponent, view, com.jalratix.moments.R.layout.fragment_connection);
    }
}
