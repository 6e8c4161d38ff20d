/*
 * Gives typed access to the fragment_measure_instruction layout, exposing its title TextView. Each
 * inflate and bind overload without a component fills in DataBindingUtil's default component and
 * delegates to the matching overload. That overload hands this layout's id to ViewDataBinding,
 * which creates the concrete binding.
 */
package com.jalratix.moments.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalratix.moments.R;

public abstract class FragmentMeasureInstructionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and tvTitle is the already-located
     * title view.
     */
    protected FragmentMeasureInstructionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentMeasureInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMeasureInstructionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller places the root view.
        return ViewDataBinding.<FragmentMeasureInstructionBinding>inflateInternal(inflater,
                R.layout.fragment_measure_instruction, null, false,
                component);
    }
    @NonNull
    public static FragmentMeasureInstructionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; attachToRoot decides whether the view is also added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMeasureInstructionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMeasureInstructionBinding>inflateInternal(inflater,
                R.layout.fragment_measure_instruction, root, attachToRoot,
                component);
    }
    public static FragmentMeasureInstructionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMeasureInstructionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the binding that ViewDataBinding finds or creates for this view under this layout
        // id.
        return (FragmentMeasureInstructionBinding)bind(component, view, R.layout.fragment_measure_instruction);
    }
}
