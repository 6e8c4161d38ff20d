package com.jalratix.moments.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalratix.moments.R;
import com.jalratix.moments.viewmodel.TesterVM;

/**
 * This binding extends the {@link ViewDataBinding} abstract class.
 */
public abstract class ItemTesterBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected TesterVM mTesterVM;

    /**
     * Instantiates the bindings.
     *
     * @param bindingComponent The binding component (if any).
     * @param root The root view that the bindings are associated with.
     * @param localFieldCount The number of field bindings.
     */
    protected ItemTesterBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount is the number of observer slots; ItemTesterBindingImpl passes 1.
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The implementation registers observation, stores mTesterVM and schedules a rebind. Writing
     * mTesterVM directly skips all three.
     */
    public abstract void setTesterVM(@Nullable TesterVM TesterVM);

    @Nullable
    public TesterVM getTesterVM() {
        // Returns the last value given to setTesterVM, or null before any call.
        return mTesterVM;
    }

    /**
     * Inflates the view.
     *
     * @param inflater The layout inflater.
     * @param parent The parent that the view will be added to.
     * @param attachToParent A value indicating whether the view should be attached
     *                       to the parent or not.
     * @return The binding of the inflated view.
     */
    @NonNull
    public static ItemTesterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the default component from DataBindingUtil, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view.
     *
     * @param inflater The layout inflater.
     * @param parent The parent that the view will be added to.
     * @param attachToParent A value indicating whether the view should be attached
     *                       to the parent or not.
     * @param bindingComponent The binding component to be passed to the super
     *                         constructor.
     * @return The binding of the inflated view.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemTesterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only because item_tester maps to this binding class.
        return (ItemTesterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tester, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view.
     *
     * @param inflater The layout inflater.
     * @return The binding of the inflated view.
     */
    @NonNull
    public static ItemTesterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view.
     *
     * @param inflater The layout inflater.
     * @param bindingComponent The binding component to be passed to the super
     *                         constructor.
     * @return The binding of the inflated view.
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ItemTesterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the root's layout parameters are not applied at inflation time.
        return (ItemTesterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tester, null, false, bindingComponent);
    }
    /**
     * Gets a binding for the view.
     *
     * @param view The view.
     * @return The binding instance.
     */
    public static ItemTesterBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets a binding for the view.
     *
     * @param view The view.
     * @param bindingComponent The binding component to be passed to the super
     *                         constructor.
     * @return The binding instance.
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ItemTesterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated item_tester layout.
        return (ItemTesterBinding)bind(bindingComponent, view, R.layout.item_tester);
    }
}
