/*
 * Declares the binding type for the v_nav_header layout: it exposes the llHeader LinearLayout and
 * a bindable NavVM, and leaves setNavVM to a subclass. The inflate overloads inflate
 * R.layout.v_nav_header with or without a parent, while bind attaches to a view that already
 * exists; the overloads that take no component pass DataBindingUtil's default component.
 */
package com.jalratix.moments.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalratix.moments.R;
import com.jalratix.moments.viewmodel.NavVM;

public abstract class VNavHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llHeader;
    @Bindable
    protected NavVM mNavVM;
    /**
     * _localFieldCount is the number of observed objects the subclass registers, which the
     * superclass uses to size its listener slots.
     */
    protected VNavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHeader = llHeader;
    }
    /**
     * Implementations are expected to register the model for change observation and schedule a
     * rebind.
     */
    public abstract void setNavVM(@Nullable NavVM navVM);
    @Nullable
    public NavVM getNavVM() {
        return mNavVM;
    }
    @NonNull
    public static VNavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VNavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (VNavHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v_nav_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VNavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return (VNavHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v_nav_header, null, false, bindingComponent);
    }
    public static VNavHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VNavHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the given view against the v_nav_header layout and casts the
        // result to this type.
        return (VNavHeaderBinding)bind(bindingComponent, view, R.layout.v_nav_header);
    }
}
