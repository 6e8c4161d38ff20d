/*
 * Base binding type for the v_picker_dialog layout: it exposes the picker view and the TesterVM
 * variable. Its static inflate and bind methods create a binding for that layout or attach one to
 * an existing view. The plain overloads pass DataBindingUtil's default component to the deprecated
 * ones, which do the work. setTesterVM is left to the concrete subclass, which also stores the
 * value that getTesterVM returns.
 */
package com.jalratix.moments.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class VPickerDialogBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.jalratix.moments.widget.CustomNumberPicker picker;
    // variables
    @Bindable
    protected com.jalratix.moments.viewmodel.TesterVM mTesterVM;

    /**
     * _localFieldCount tells the superclass how many observable fields the subclass tracks. picker
     * arrives already located in the inflated layout.
     */
    protected VPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jalratix.moments.widget.CustomNumberPicker picker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picker = picker;
    }
    public abstract void setTesterVM(@Nullable com.jalratix.moments.viewmodel.TesterVM TesterVM);
    @Nullable
    public com.jalratix.moments.viewmodel.TesterVM getTesterVM() {
        return mTesterVM;
    }
    @NonNull
    public static VPickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VPickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by id and returns its binding, attaching it to root
        // only when attachToRoot is true. The cast holds because the id is this layout's.
        return (VPickerDialogBinding)ViewDataBinding.inflateInternal(inflater, com.jalratix.moments.R.layout.v_picker_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VPickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (VPickerDialogBinding)ViewDataBinding.inflateInternal(inflater, com.jalratix.moments.R.layout.v_picker_dialog, null, false, bindingComponent);
    }
    public static VPickerDialogBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VPickerDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view that was already inflated from v_picker_dialog; the layout id makes the
        // lookup return this binding type.
        return (VPickerDialogBinding)bind(bindingComponent, view, com.jalratix.moments.R.layout.v_picker_dialog);
    }
}
