/*
 * Binds a TesterVM to a picker dialog in which two text views act as buttons, one calling the view
 * model's cancel handler and the other its finish handler. Setting the variable, or an
 * all-properties change from the view model, sets a dirty bit and requests a rebind.
 * executeBindings then clears the bits under the lock and installs or clears both listeners
 * together. The picker is mapped by id and handed to the superclass, but no values are bound to it
 * here.
 */
package com.jalratix.moments.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalratix.moments.BR;
import com.jalratix.moments.R;

public class VPickerDialogBindingImpl extends VPickerDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The picker has an id but no bound expressions, so this table places it at bindings index
        // 3, apart from indexes 0 to 2, which hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.picker, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private VPickerDialogBindingImpl.OnClickListenerImpl mTesterVMOnPickerFinishClickAndroidViewViewOnClickListener;
    private VPickerDialogBindingImpl.OnClickListenerImpl1 mTesterVMOnPickerCancelClickAndroidViewViewOnClickListener;

    public VPickerDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root, two text views and the picker at index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VPickerDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, slot 0, which holds TesterVM.
        super(bindingComponent, root, 1
            , (com.jalratix.moments.widget.CustomNumberPicker) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 and falls inside the 0x3 mask tested in executeBindings, so a full
                // invalidation reinstalls both listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.testerVM is TesterVM's variable id. Any other id returns false so the caller knows the
        // variable was not taken.
        if (BR.testerVM == variableId) {
            setTesterVM((com.jalratix.moments.viewmodel.TesterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTesterVM(@Nullable com.jalratix.moments.viewmodel.TesterVM TesterVM) {
        // Registers the new model in observer slot 0 in place of the previous one, so only the
        // current model's notifications reach onFieldChange.
        updateRegistration(0, TesterVM);
        this.mTesterVM = TesterVM;
        synchronized(this) {
            // Flag 0 falls inside the 0x3 mask, so this one bit refreshes both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.testerVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTesterVM((com.jalratix.moments.viewmodel.TesterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTesterVM(com.jalratix.moments.viewmodel.TesterVM TesterVM, int fieldId) {
        // Only BR._all is acted on. A change to a single named property returns false and causes
        // no rebind, because the bindings here read no TesterVM property, only its click handlers.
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
            // The snapshot and reset happen under the lock, so bits set during this pass trigger a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalratix.moments.viewmodel.TesterVM TesterVM = mTesterVM;
        android.view.View.OnClickListener testerVMOnPickerFinishClick = null;
        android.view.View.OnClickListener testerVMOnPickerCancelClick = null;
        // Both listeners depend on the same flags, so they are built in one block; either 0x1 or
        // 0x2 passes the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // If TesterVM is null, both listeners stay null and the text views lose their
                // click handlers below. Each stub object is created once and reused, with setValue
                // pointing it at the current model.
                if (TesterVM != null) {
                    // read TesterVM::onPickerFinishClick
                    testerVMOnPickerFinishClick = (((mTesterVMOnPickerFinishClickAndroidViewViewOnClickListener == null) ? (mTesterVMOnPickerFinishClickAndroidViewViewOnClickListener = new VPickerDialogBindingImpl.OnClickListenerImpl()) : mTesterVMOnPickerFinishClickAndroidViewViewOnClickListener).setValue(TesterVM));
                    // read TesterVM::onPickerCancelClick
                    testerVMOnPickerCancelClick = (((mTesterVMOnPickerCancelClickAndroidViewViewOnClickListener == null) ? (mTesterVMOnPickerCancelClickAndroidViewViewOnClickListener = new VPickerDialogBindingImpl.OnClickListenerImpl1()) : mTesterVMOnPickerCancelClickAndroidViewViewOnClickListener).setValue(TesterVM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 gets the cancel handler and mboundView2 the finish handler; swapping
            // these lines would swap the buttons' actions.
            this.mboundView1.setOnClickListener(testerVMOnPickerCancelClick);
            this.mboundView2.setOnClickListener(testerVMOnPickerFinishClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalratix.moments.viewmodel.TesterVM value;
        /**
         * Returning null for a null model lets the caller install no listener at all.
         */
        public OnClickListenerImpl setValue(com.jalratix.moments.viewmodel.TesterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPickerFinishClick(view); 
        }
    }
    /**
     * This is a separate stub class because it forwards to onPickerCancelClick instead of
     * onPickerFinishClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalratix.moments.viewmodel.TesterVM value;
        public OnClickListenerImpl1 setValue(com.jalratix.moments.viewmodel.TesterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPickerCancelClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TesterVM
        flag 1 (0x2L): null
    flag mapping end*/
}
