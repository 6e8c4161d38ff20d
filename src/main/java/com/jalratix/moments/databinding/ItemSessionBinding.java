package com.jalratix.moments.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalratix.moments.R;
import com.jalratix.moments.viewmodel.SessionsVM;
import com.github.curioustechizen.ago.RelativeTimeTextView;

/**
 * This binding extends the {@link ViewDataBinding} abstract class.
 */
public abstract class ItemSessionBinding extends ViewDataBinding {
    /**
     * The field bindings.
     */
    // views
    @NonNull public final ImageView ivAnimal;
    @NonNull public final RelativeTimeTextView timestamp;
    @NonNull public final TextView tvDuration;
    @NonNull public final TextView tvEmoji;
    @NonNull public final TextView tvNote;
    // variables
    @Bindable
    protected SessionsVM mSessionsVM;

    /**
     * Instantiates the bindings.
     *
     * @param bindingComponent The binding component (if any).
     * @param root The root view that the bindings are associated with.
     * @param localFieldCount The number of field bindings.
     */
    protected ItemSessionBinding(Object bindingComponent, View root, int localFieldCount,
        @NonNull ImageView ivAnimal,
        @NonNull RelativeTimeTextView timestamp,
        @NonNull TextView tvDuration,
        @NonNull TextView tvEmoji,
        @NonNull TextView tvNote) {
        // localFieldCount is the number of observer slots; ItemSessionBindingImpl passes 1.
        super(bindingComponent, root, localFieldCount);
        // The view references are assigned once here and never reassigned.
        this.ivAnimal = ivAnimal;
        this.timestamp = timestamp;
        this.tvDuration = tvDuration;
        this.tvEmoji = tvEmoji;
        this.tvNote = tvNote;
    }

    /**
     * The implementation registers observation, stores mSessionsVM and schedules a rebind. Writing
     * mSessionsVM directly does none of these.
     */
    public abstract void setSessionsVM(@Nullable SessionsVM SessionsVM);

    @Nullable
    public SessionsVM getSessionsVM() {
        // Returns the last value given to setSessionsVM, or null before any call.
        return mSessionsVM;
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
    public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the component last set as the default in DataBindingUtil, which may be null.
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
    public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only because item_session maps to this binding class.
        return (ItemSessionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_session, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view.
     *
     * @param inflater The layout inflater.
     * @return The binding of the inflated view.
     */
    @NonNull
    public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the root's layout parameters are not applied at inflation time.
        return (ItemSessionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_session, null, false, bindingComponent);
    }
    /**
     * Gets a binding for the view.
     *
     * @param view The view.
     * @return The binding instance.
     */
    public static ItemSessionBinding bind(@NonNull View view) {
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
    public static ItemSessionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated item_session layout. The layout id selects
        // which binding is built.
        return (ItemSessionBinding)bind(bindingComponent, view, R.layout.item_session);
    }
}
