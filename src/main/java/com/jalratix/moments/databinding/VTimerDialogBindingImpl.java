/*
 * Sets the two text views of the timer dialog to call a DetectionVM's finish and cancel click
 * methods. setDetectionVM registers the model in observer slot 0, sets dirty bit 0x1 and requests
 * a rebind. executeBindings then takes and clears the dirty flags under the object lock and points
 * the two listener objects at the current model. It installs those listeners on the views. The
 * dirty flags are the state these methods share: bit 0x1 marks a model change and bit 0x2 a full
 * invalidation.
 */
package com.jalratix.moments.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalratix.moments.BR;
import com.jalratix.moments.R;

/**
 * Binds DetectionVM click handlers onto the two text views of the timer dialog.
 */
public class VTimerDialogBindingImpl extends VTimerDialogBinding  {

    /**
     * No other binding layout is included, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and the timer have ids but no binding expression, so they are looked up by id
        // into slots 3 and 4, after the three tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.timer, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Gets the cancel listener in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Gets the finish listener in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private VTimerDialogBindingImpl.OnClickListenerImpl mDetectionVMOnPickerFinishClickAndroidViewViewOnClickListener;
    /**
     * Both listener objects are made on the first pass with a non-null model and then kept. Later
     * passes only change the model they call.
     */
    private VTimerDialogBindingImpl.OnClickListenerImpl1 mDetectionVMOnPickerCancelClickAndroidViewViewOnClickListener;

    public VTimerDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = three tagged views plus the title and the timer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array is filled by mapBindings: slots 0 to 2 hold the tagged views, 3 the title
     * and 4 the timer.
     */
    private VTimerDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field means one observer slot. Slot 0 is used by updateRegistration in
        // setDetectionVM and by the case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.NumberPicker) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Makes the first pass run even if no model is ever set. Both views then get null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits. 0x2 alone still passes the 0x3 mask in
                // executeBindings, so every binding reruns.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; executeBindings clears them all to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.detectionVM is DetectionVM's variable id. Any other id returns false so the caller
        // knows the variable was not taken.
        if (BR.detectionVM == variableId) {
            setDetectionVM((com.jalratix.moments.viewmodel.DetectionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetectionVM(@Nullable com.jalratix.moments.viewmodel.DetectionVM DetectionVM) {
        // Replaces whatever object was observed in slot 0. Notices from the old model stop, and
        // notices from the new one reach onFieldChange.
        updateRegistration(0, DetectionVM);
        this.mDetectionVM = DetectionVM;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detectionVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeDetectionVM((com.jalratix.moments.viewmodel.DetectionVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetectionVM(com.jalratix.moments.viewmodel.DetectionVM DetectionVM, int fieldId) {
        // Only fieldId 0 (all properties) forces a rebind. The layout reads no DetectionVM
        // property, only its click methods, so single-property changes are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing inside the lock means a change made during the pass sets bits
            // for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalratix.moments.viewmodel.DetectionVM DetectionVM = mDetectionVM;
        android.view.View.OnClickListener detectionVMOnPickerFinishClick = null;
        android.view.View.OnClickListener detectionVMOnPickerCancelClick = null;
        // Mask 0x3 covers both causes. For example, flags 0x1 after setDetectionVM pass, and flags
        // 0x2 after invalidateAll pass too.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null DetectionVM leaves both listeners null, which clears both click handlers.
                if (DetectionVM != null) {
                    // read DetectionVM::onPickerFinishClick
                    detectionVMOnPickerFinishClick = (((mDetectionVMOnPickerFinishClickAndroidViewViewOnClickListener == null) ? (mDetectionVMOnPickerFinishClickAndroidViewViewOnClickListener = new VTimerDialogBindingImpl.OnClickListenerImpl()) : mDetectionVMOnPickerFinishClickAndroidViewViewOnClickListener).setValue(DetectionVM));
                    // read DetectionVM::onPickerCancelClick
                    detectionVMOnPickerCancelClick = (((mDetectionVMOnPickerCancelClickAndroidViewViewOnClickListener == null) ? (mDetectionVMOnPickerCancelClickAndroidViewViewOnClickListener = new VTimerDialogBindingImpl.OnClickListenerImpl1()) : mDetectionVMOnPickerCancelClickAndroidViewViewOnClickListener).setValue(DetectionVM));
                }
        }
        // Runs even when both listeners are null, which removes earlier handlers after the model
        // is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(detectionVMOnPickerCancelClick);
            this.mboundView2.setOnClickListener(detectionVMOnPickerFinishClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalratix.moments.viewmodel.DetectionVM value;
        public OnClickListenerImpl setValue(com.jalratix.moments.viewmodel.DetectionVM value) {
            this.value = value;
            // With a null model this returns null, so the view gets no listener while the stored
            // value is also null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // No null check is needed. The listener sits on a view only when setValue returned it,
            // and a pass that nulls the model also removes it.
            this.value.onPickerFinishClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalratix.moments.viewmodel.DetectionVM value;
        public OnClickListenerImpl1 setValue(com.jalratix.moments.viewmodel.DetectionVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The clicked view is handed to the model unchanged.
            this.value.onPickerCancelClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DetectionVM
        flag 1 (0x2L): null
    flag mapping end*/
}
