/*
 * Concrete conclusion-fragment binding that wires the next button to the bound ConclusionVM and
 * drives the included session binding. Setting the view model registers it in local field slot 1,
 * sets dirty bit 0x2 and requests a rebind. A change notification from the view model, or from the
 * session binding in slot 0, sets that source's own bit. executeBindings snapshots and clears the
 * mask, rebuilds the button's click listener when the view-model bit or the catch-all bit is set,
 * and then runs the session binding. A single cached OnClickListenerImpl holds the current view
 * model between rebinds.
 */
package com.jalratix.moments.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalratix.moments.BR;

public class FragmentConclusionBindingImpl extends FragmentConclusionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 0 is the root RelativeLayout, slot 1 the ScrollView hosting the
        // include, slot 2 the next button and slot 3 the session binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The session layout is included inside slot 1, and its binding object fills slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"v_session"},
            new int[] {3},
            new int[] {com.jalratix.moments.R.layout.v_session});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    // listeners
    private OnClickListenerImpl mConclusionVMOnNextClickAndroidViewViewOnClickListener;

    public FragmentConclusionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentConclusionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the session binding and 1 for the view model, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (com.jalratix.moments.databinding.VSessionBinding) bindings[3]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the catch-all; the 0x6 checks in executeBindings include it, so a
                // full invalidate also rebuilds the listener.
                mDirtyFlags = 0x4L;
        }
        vSession.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own mask, so a pending session rebind also counts as pending here.
        if (vSession.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.conclusionVM maps to ConclusionVM, the same id notified in setConclusionVM. Other ids
        // return false.
        if (BR.conclusionVM == variableId) {
            setConclusionVM((com.jalratix.moments.viewmodel.ConclusionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConclusionVM(@Nullable com.jalratix.moments.viewmodel.ConclusionVM ConclusionVM) {
        // Registers the new view model in slot 1 in place of any earlier one, so that its
        // notifications reach onFieldChange.
        updateRegistration(1, ConclusionVM);
        this.mConclusionVM = ConclusionVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are notified first, and then the rebind that applies the
        // listener is scheduled.
        notifyPropertyChanged(BR.conclusionVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vSession.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes to the session handler and slot 1 to the view-model handler; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVSession((com.jalratix.moments.databinding.VSessionBinding) object, fieldId);
            case 1 :
                return onChangeConclusionVM((com.jalratix.moments.viewmodel.ConclusionVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVSession(com.jalratix.moments.databinding.VSessionBinding VSession, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeConclusionVM(com.jalratix.moments.viewmodel.ConclusionVM ConclusionVM, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy is taken so the listener is built from a single reference for the whole
        // pass.
        com.jalratix.moments.viewmodel.ConclusionVM conclusionVM = mConclusionVM;
        android.view.View.OnClickListener conclusionVMOnNextClickAndroidViewViewOnClickListener = null;

        // The mask 0x6 combines bit 1 (view model) and bit 2 (catch-all). After construction the
        // mask is 0x4, and 0x4 & 0x6 is non-zero, so the listener is built; a session-only change
        // of 0x1 skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model the listener stays null, so the button's previous click
                // handler is removed.
                if (conclusionVM != null) {
                    // read ConclusionVM::onNextClick
                    conclusionVMOnNextClickAndroidViewViewOnClickListener = (((mConclusionVMOnNextClickAndroidViewViewOnClickListener == null) ? (mConclusionVMOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mConclusionVMOnNextClickAndroidViewViewOnClickListener).setValue(conclusionVM));
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The same mask guards this call, so the button is touched only when the listener may
            // have changed.
            this.btnNext.setOnClickListener(conclusionVMOnNextClickAndroidViewViewOnClickListener);
        }
        // The session binding runs last regardless of the mask, since it tracks its own dirty
        // state.
        executeBindingsOn(vSession);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The cached listener instance is reused across rebinds, and only this reference changes.
         */
        private com.jalratix.moments.viewmodel.ConclusionVM value;
        /**
         * Returns null for a null view model, so the caller installs no listener at all.
         */
        public OnClickListenerImpl setValue(com.jalratix.moments.viewmodel.ConclusionVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current view model's onNextClick.
            this.value.onNextClick(arg0); 
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vSession
        flag 1 (0x2L): ConclusionVM
        flag 2 (0x4L): null
    flag mapping end*/
}
