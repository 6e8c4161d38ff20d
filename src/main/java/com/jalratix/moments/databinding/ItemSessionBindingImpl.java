/*
 * Binds one SessionsVM to a list row: the icon background, emoji, note, relative timestamp and
 * duration text, plus a click handler on the whole row. Setting the view model or a whole-object
 * notification sets bit 0x1, and a full invalidation sets 0x2. executeBindings treats both bits
 * alike, reading every value again and writing every view. There is no per-property dirty
 * tracking, so the row always refreshes as a unit.
 */
package com.jalratix.moments.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalratix.moments.BR;

public class ItemSessionBindingImpl extends ItemSessionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private ItemSessionBindingImpl.OnClickListenerImpl mSessionsVMOnSessionClickAndroidViewViewOnClickListener;

    /**
     * All bits set until the constructor's invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = -1;
    public ItemSessionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five bound views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSessionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: ivAnimal 1, tvEmoji 2, tvNote 3, timestamp 4,
        // tvDuration 5; changing an index would cast the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.github.curioustechizen.ago.RelativeTimeTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAnimal.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timestamp.setTag(null);
        this.tvDuration.setTag(null);
        this.tvEmoji.setTag(null);
        this.tvNote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the only mask, 0x3, so a full invalidation rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than sessionsVM returns false and leaves the binding unchanged.
        if (BR.sessionsVM == variableId) {
            setSessionsVM((com.jalratix.moments.viewmodel.SessionsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSessionsVM(@Nullable com.jalratix.moments.viewmodel.SessionsVM SessionsVM) {
        // Registration in slot 0 routes the view model's change notifications to onFieldChange and
        // replaces any earlier registration.
        updateRegistration(0, SessionsVM);
        this.mSessionsVM = SessionsVM;
        synchronized(this) {
            // 0x1 is also inside mask 0x3, so a new view model triggers the same full rewrite as
            // an invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sessionsVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSessionsVM((com.jalratix.moments.viewmodel.SessionsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSessionsVM(com.jalratix.moments.viewmodel.SessionsVM SessionsVM, int fieldId) {
        // Only field id BR._all is handled. A change to a single SessionsVM property returns false
        // and redraws nothing; only a whole-object notification or a new view model refreshes the
        // row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sessionsVMEmoji = null;
        java.lang.String sessionsVMNote  = null;
        com.jalratix.moments.viewmodel.SessionsVM sessionsVM = mSessionsVM;
        long sessionsVMTimeStamp = 0;
        java.lang.String sessionsVMDuration = null;
        android.graphics.drawable.Drawable sessionsVMConclusionIcon = null;
        ItemSessionBindingImpl.OnClickListenerImpl sessionsVMOnSessionClickAndroidViewViewOnClickListener = null;

        // Either dirty bit leads here; with a null view model every local keeps its default (null
        // strings and icon, timestamp 0, no listener), and those defaults are still written to the
        // views below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (sessionsVM != null) {
                    // read sessionsVM.emoji
                    sessionsVMEmoji = sessionsVM.getEmoji();
                    // read sessionsVM.conclusionIcon
                    sessionsVMConclusionIcon = sessionsVM.getConclusionIcon();
                    // read sessionsVM.note
                    sessionsVMNote = sessionsVM.getNote();
                    // read sessionsVM.timeStamp
                    sessionsVMTimeStamp = sessionsVM.getTimeStamp();
                    // read sessionsVM.duration
                    sessionsVMDuration = sessionsVM.getDuration();
                            // One listener instance is created on first need and reused on later
                            // passes.
                            mSessionsVMOnSessionClickAndroidViewViewOnClickListener = (mSessionsVMOnSessionClickAndroidViewViewOnClickListener == null) ? (mSessionsVMOnSessionClickAndroidViewViewOnClickListener = new ItemSessionBindingImpl.OnClickListenerImpl()) : mSessionsVMOnSessionClickAndroidViewViewOnClickListener;
                    // setValue returns the same instance here, since sessionsVM is non-null inside
                    // this branch.
                    sessionsVMOnSessionClickAndroidViewViewOnClickListener = mSessionsVMOnSessionClickAndroidViewViewOnClickListener.setValue(sessionsVM);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Nothing is compared with the previous values, so all six setters run on every pass
            // that has 0x1 or 0x2 set.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ivAnimal, sessionsVMConclusionIcon);
            // A tap anywhere on the row root reaches onSessionClick; a null listener, from a null
            // view model, removes the handler.
            this.mboundView0.setOnClickListener(sessionsVMOnSessionClickAndroidViewViewOnClickListener);
            // The timestamp is passed as a raw long; it is 0 when the view model is null.
            com.jalratix.moments.app.BindingAdapters.setReferenceTime(this.timestamp, sessionsVMTimeStamp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, sessionsVMDuration);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmoji, sessionsVMEmoji);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, sessionsVMNote);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalratix.moments.viewmodel.SessionsVM value;
        /**
         * Returns null for a null value so no listener is installed; otherwise returns this
         * instance.
         */
        public ItemSessionBindingImpl.OnClickListenerImpl setValue(com.jalratix.moments.viewmodel.SessionsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's onSessionClick.
            value.onSessionClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): sessionsVM
        flag 1 (0x2L): null
	flag mapping end*/
}
