/*
 * Holds the timer picker and title views and the DetectionVM variable for the v_timer_dialog
 * layout. It gives static factories that create an instance either by inflating that layout or by
 * binding a view already inflated from it. The three-argument inflate and the one-argument inflate
 * and bind pass DataBindingUtil's default component to the deprecated overloads. The inflate
 * overloads end in ViewDataBinding.inflateInternal with the layout id, and bind ends in the base
 * class's bind.
 */
package com.jalratix.moments.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base type for the v_timer_dialog layout. It exposes the id-only title and timer picker views and
 * the DetectionVM variable.
 */
public abstract class VTimerDialogBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.NumberPicker timer;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected com.jalratix.moments.viewmodel.DetectionVM mDetectionVM;

    /**
     * Subclasses look up the views and pass them in. The local field count goes to the base class,
     * which sizes its observer slots with it.
     */
    protected VTimerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.NumberPicker timer
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timer = timer;
        this.tvTitle = tvTitle;
    }
    /**
     * The implementing class must store the model, track it and request a rebind; the getter only
     * returns the stored field.
     */
    public abstract void setDetectionVM(@Nullable com.jalratix.moments.viewmodel.DetectionVM DetectionVM);
    @Nullable
    public com.jalratix.moments.viewmodel.DetectionVM getDetectionVM() {
        return mDetectionVM;
    }
    @NonNull
    public static VTimerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component. A null root with
        // attachToRoot true has no parent to attach to.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VTimerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding class that matches this layout
        // id.
        return (VTimerDialogBinding)ViewDataBinding.inflateInternal(inflater, com.jalratix.moments.R.layout.v_timer_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VTimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VTimerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return (VTimerDialogBinding)ViewDataBinding.inflateInternal(inflater, com.jalratix.moments.R.layout.v_timer_dialog, null, false, bindingComponent);
    }
    public static VTimerDialogBinding bind(@NonNull View view) {
        // Uses the default component. The view must come from v_timer_dialog, or the cast in the
        // overload fails.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VTimerDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from v_timer_dialog; the result is cast to this type.
        return (VTimerDialogBinding)bind(bindingComponent, view, com.jalratix.moments.R.layout.v_timer_dialog);
    }
}
