/*
 * Keeps the upload-session layout's action button in step with a TesterVM: its background
 * drawable, its enabled state and its click handler. Setters and property-change callbacks only OR
 * bits into mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears
 * those bits, then updates just the button properties whose inputs changed. The view model is
 * observed through local field slot 0, so its testerSelected and uploading notifications arrive at
 * onChangeTesterVM. The recycler view is only looked up and exposed, never bound to data here.
 */
package com.jalratix.moments.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalratix.moments.BR;
import com.jalratix.moments.R;

public class FragmentUploadSessionBindingImpl extends FragmentUploadSessionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The rv_tester view is looked up by id and placed at bindings[2], which the constructor
        // hands to the base class as the recycler view.
        sViewsWithIds.put(R.id.rv_tester, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private FragmentUploadSessionBindingImpl.OnClickListenerImpl mTesterVMOnUploadClickEventAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1;
    public FragmentUploadSessionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root layout, 1 the button, 2 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUploadSessionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives a single observable slot, index 0, which holds the view model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.jalratix.moments.widget.list.SuperRecyclerView) bindings[2]
            );
        this.btnAction.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every branch, since no button property is set
        // before then.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask used in executeBindings (0x9, 0xb, 0xf), so a full
                // invalidation refreshes listener, background and enabled state. Assigning rather
                // than ORing loses nothing, because this bit already covers the others.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, as it has no included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false and changes nothing for any variable id other than testerVM.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.testerVM == variableId) {
            setTesterVM((com.jalratix.moments.viewmodel.TesterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTesterVM(@Nullable com.jalratix.moments.viewmodel.TesterVM TesterVM) {
        // Registers the view model in slot 0 so its property changes come back through
        // onFieldChange; a new object replaces the previous registration.
        updateRegistration(0, TesterVM);
        this.mTesterVM = TesterVM;
        synchronized(this) {
            // Bit 0x1 lies in all three masks, so a new view model rebuilds the click listener as
            // well as the background and enabled state.
            mDirtyFlags |= 0x1L;
        }
        // BR.testerVM is the same variable id that setVariable accepts.
        notifyPropertyChanged(BR.testerVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; returning true asks the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTesterVM((com.jalratix.moments.viewmodel.TesterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTesterVM(com.jalratix.moments.viewmodel.TesterVM TesterVM, int fieldId) {
        // Field id BR._all means all properties changed, which is marked the same as replacing the
        // view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.testerSelected) {
            // 0x2 is in masks 0xb and 0xf but not 0x9: a selection change redraws background and
            // enabled state and keeps the current click listener.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.uploading) {
            // 0x4 is only in mask 0xf, so an upload change recomputes nothing but whether the
            // button is enabled.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id is ignored and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change arriving while views update sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable btnActionBackground = null;
        com.jalratix.moments.viewmodel.TesterVM testerVM = mTesterVM;
        boolean isTesterSelected = false;
        boolean buttonEnabled = false;
        boolean isTesterSelectedButtonEnabled = false;
        FragmentUploadSessionBindingImpl.OnClickListenerImpl testerVMOnUploadClickEventAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Only a new view model or a full invalidation (0x1, 0x8) rebuilds the listener;
                // with a null view model the local stays null and the button's listener is cleared
                // below.
                if ((dirtyFlags & 0x9L) != 0) {

                        // read testerVM.onUploadClickEvent(android.view.View)
                        if (testerVM != null) {
                            // One listener object is created lazily and reused across passes;
                            // setValue points it at the current view model.
                            testerVMOnUploadClickEventAndroidViewViewOnClickListener = (((mTesterVMOnUploadClickEventAndroidViewViewOnClickListener == null) ? (mTesterVMOnUploadClickEventAndroidViewViewOnClickListener = new FragmentUploadSessionBindingImpl.OnClickListenerImpl()) : mTesterVMOnUploadClickEventAndroidViewViewOnClickListener));
                            testerVMOnUploadClickEventAndroidViewViewOnClickListener = testerVMOnUploadClickEventAndroidViewViewOnClickListener.setValue(testerVM);
                        }
                }

                        // read testerVM.isTesterSelected()
                        isTesterSelected = testerVM != null ? testerVM.isTesterSelected() : false;
                    // Bits 0x10 and 0x20 exist only in this local copy and record which drawable
                    // branch was taken.
                    if((dirtyFlags & 0xbL) != 0) {
                        if(isTesterSelected) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // 0x80 marks the selected branch, 0x40 the unselected one; the later uploading
                    // read tests 0x80.
                    if((dirtyFlags & 0xfL) != 0) {
                        if(isTesterSelected) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                // The background depends only on selection, so an uploading change alone (0x4)
                // leaves it untouched; selected gives btn_blue, otherwise btn_gray.
                if ((dirtyFlags & 0xbL) != 0) {
                        // read testerVM.isTesterSelected() ? @drawable/btn_blue : @drawable/btn_gray
                        btnActionBackground = isTesterSelected ? getDrawableFromResource(btnAction, R.drawable.btn_blue) : getDrawableFromResource(btnAction, R.drawable.btn_gray);
                }
        }
        // the upload state is only read while a tester is selected
        if ((dirtyFlags & 0x80L) != 0) {
                // read !testerVM.isUploading()
                buttonEnabled = (testerVM != null) ? !(testerVM.isUploading()) : true;
        }
        // Enabled only when a tester is selected and no upload is running: selected and uploading
        // gives false, unselected gives false whatever the upload state, and a null view model
        // reads as unselected, so false.
        if ((dirtyFlags & 0xfL) != 0) {
                // read testerVM.isTesterSelected() ? !testerVM.isUploading() : false
                isTesterSelectedButtonEnabled = isTesterSelected ? buttonEnabled : false;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnAction, btnActionBackground);
        }
        // Trace for dirty 0x4 alone: listener and background are skipped, isTesterSelected is
        // still read, 0x80 is set if selected, and only this setEnabled call runs.
        if ((dirtyFlags & 0xfL) != 0) {
            this.btnAction.setEnabled(isTesterSelectedButtonEnabled);
        }
        // When the view model is null this passes null and removes the click handler.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnAction.setOnClickListener(testerVMOnUploadClickEventAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalratix.moments.viewmodel.TesterVM value;
        /**
         * Returns null for a null value, so the binding sets no listener; otherwise returns this
         * same instance.
         */
        public FragmentUploadSessionBindingImpl.OnClickListenerImpl setValue(com.jalratix.moments.viewmodel.TesterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click on the button, with the clicked view, to the view model's
            // onUploadClickEvent.
            value.onUploadClickEvent(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): testerVM
        flag 1 (0x2L): testerVM.isTesterSelected
        flag 2 (0x4L): testerVM.isUploading
        flag 3 (0x8L): null
        flag 4 (0x10L): testerVM.isTesterSelected() ? @drawable/btn_blue : @drawable/btn_gray
        flag 5 (0x20L): testerVM.isTesterSelected() ? @drawable/btn_blue : @drawable/btn_gray
        flag 6 (0x40L): testerVM.isTesterSelected() ? !testerVM.isUploading() : false
        flag 7 (0x80L): testerVM.isTesterSelected() ? !testerVM.isUploading() : false
	flag mapping end*/
}
