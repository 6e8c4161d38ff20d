/*
 * Declares the binding for the activity_main layout: public fields for the drawer, its content
 * frame, the navigation view and three included bindings, plus static methods that inflate the
 * layout or bind an existing view. Every entry point ends in a ViewDataBinding helper keyed by
 * R.layout.activity_main, which returns the concrete binding for that layout.
 */
package com.jalratix.moments.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityMainBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final android.widget.FrameLayout flContent;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final com.jalratix.moments.databinding.VNavBodyBinding vNavBody;

    @NonNull
    public final com.jalratix.moments.databinding.VNavHeaderBinding vNavHeader;

    @NonNull
    public final com.jalratix.moments.databinding.VToolbarBinding vToolbar;

    /**
     * Stores each view and registers the three included bindings through setContainedBinding,
     * which ties them to this parent binding.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawerLayout drawerLayout
        , android.widget.FrameLayout flContent
        , NavigationView navView
        , com.jalratix.moments.databinding.VNavBodyBinding vNavBody
        , com.jalratix.moments.databinding.VNavHeaderBinding vNavHeader
        , com.jalratix.moments.databinding.VToolbarBinding vToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.flContent = flContent;
        this.navView = navView;
        this.vNavBody = vNavBody;
        setContainedBinding(this.vNavBody);
        this.vNavHeader = vNavHeader;
        setContainedBinding(this.vNavHeader);
        this.vToolbar = vToolbar;
        setContainedBinding(this.vToolbar);
    }

    /**
     * Uses DataBindingUtil's default binding component; the four-argument form takes one
     * explicitly.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.jalratix.moments.R.layout.activity_main, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates with a null parent and without attaching, so the caller places the root view
     * itself.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.jalratix.moments.R.layout.activity_main, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_main, casting the result of ViewDataBinding.bind
     * to this type.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMainBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, com.jalratix.moments.R.layout.activity_main);
    }
}
