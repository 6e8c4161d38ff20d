/*
 * Declares the typed binding for fragment_note and the static entry points that inflate or bind
 * that layout. Every overload without a component forwards to the one that takes DataBindingUtil's
 * default component. The layout's implementation class supplies setNoteVM and passes the mapped
 * card view up through the constructor.
 */
package com.jalratix.moments.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base type for fragment_note: the card that holds the cancel and next buttons, and one NoteVM
 * variable.
 */
public abstract class FragmentNoteBinding extends android.databinding.ViewDataBinding {

    /**
     * Set once in the constructor from the view the implementation mapped; public so callers reach
     * the card without findViewById.
     */
    @NonNull
    public final android.support.v7.widget.CardView layoutButtonContainer;
    @Bindable
    protected com.jalratix.moments.viewmodel.NoteVM mNoteVM;

    /**
     * _localFieldCount sizes the observer slots. The implementation passes 1, for the model.
     */
    protected FragmentNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.CardView layoutButtonContainer) {
        // The superclass takes the component and root and sizes its observer slots before the card
        // view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutButtonContainer = layoutButtonContainer;
    }

    //variables
    public abstract void setNoteVM(@Nullable com.jalratix.moments.viewmodel.NoteVM NoteVM);
    /**
     * Null until setNoteVM is called, and afterwards whatever was last passed, null included.
     */
    @Nullable
    public com.jalratix.moments.viewmodel.NoteVM getNoteVM() {
        return mNoteVM;
    }

    //methods
    @NonNull
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_note and builds its binding through the mapper; the
        // cast holds because that layout id maps to this type. root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return (FragmentNoteBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalratix.moments.R.layout.fragment_note, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a root that is not attached, so the caller
        // must add it to a container.
        return (FragmentNoteBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalratix.moments.R.layout.fragment_note, null, false, bindingComponent);
    }
    public static FragmentNoteBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with DataBindingUtil's default component filled in.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNoteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated fragment_note.
        return (FragmentNoteBinding)bind(bindingComponent, view, com.jalratix.moments.R.layout.fragment_note);
    }
}
