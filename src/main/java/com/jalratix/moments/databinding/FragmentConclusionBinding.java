/*
 * Abstract binding type for the conclusion fragment layout, exposing its next button, the included
 * session binding and a bindable ConclusionVM variable. Subclasses supply setConclusionVM, and
 * getConclusionVM returns the protected field that setter assigns. The static inflate and bind
 * overloads either inflate the conclusion layout or attach to an existing view. When no component
 * is given, they default it from DataBindingUtil.
 */
package com.jalratix.moments.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentConclusionBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final com.jalratix.moments.databinding.VSessionBinding vSession;
    /**
     * This field is assigned through setConclusionVM and may be null, in which case the
     * implementation installs no click listener on the button.
     */
    @Bindable
    protected com.jalratix.moments.viewmodel.ConclusionVM mConclusionVM;

    /**
     * Marks the session binding as contained in this one, whose executeBindings runs it.
     */
    protected FragmentConclusionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnNext, com.jalratix.moments.databinding.VSessionBinding vSession) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.vSession = vSession;
        setContainedBinding(this.vSession);
    }

    //variables
    public abstract void setConclusionVM(@Nullable com.jalratix.moments.viewmodel.ConclusionVM ConclusionVM);
    @Nullable
    public com.jalratix.moments.viewmodel.ConclusionVM getConclusionVM() {
        return mConclusionVM;
    }

    //methods
    @NonNull
    public static FragmentConclusionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overload that uses the default component and otherwise mirrors the four-argument
        // version.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentConclusionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentConclusionBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalratix.moments.R.layout.fragment_conclusion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentConclusionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentConclusionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated without a parent, so the caller must attach the returned root.
        return (FragmentConclusionBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalratix.moments.R.layout.fragment_conclusion, null, false, bindingComponent);
    }
    public static FragmentConclusionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConclusionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only if the view was inflated from the conclusion layout.
        return (FragmentConclusionBinding)bind(bindingComponent, view, com.jalratix.moments.R.layout.fragment_conclusion);
    }
}
