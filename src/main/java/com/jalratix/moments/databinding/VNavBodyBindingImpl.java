/*
 * Keeps a navigation panel of six clickable rows (detection, history, mind wave, measure, about,
 * logout) in step with a NavVM view model. setNavVM and the property callbacks (onFieldChange,
 * then onChangeNavVM) only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits in one locked step, reads only the NavVM
 * getters the bits call for, and then writes the results into the views. Bit 0x1 marks a replaced
 * NavVM, 0x2 to 0x40 each mark one NavVM property, and 0x80 marks a full refresh, so each view
 * group is refreshed when its own bit, 0x1 or 0x80 is set.
 */
package com.jalratix.moments.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalratix.moments.BR;
import com.jalratix.moments.R;
import com.jalratix.moments.app.BindingAdapters;

public class VNavBodyBindingImpl extends VNavBodyBinding  {

    /**
     * Both are null, which tells mapBindings that this layout has no included layouts and no extra
     * views known only by id.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.LinearLayout detectionRow;
    @NonNull
    private final android.widget.LinearLayout measureRow;
    @NonNull
    private final android.widget.ImageView measureIcon;
    @NonNull
    private final android.widget.TextView measureLabel;
    @NonNull
    private final android.widget.LinearLayout aboutRow;
    @NonNull
    private final android.widget.ImageView aboutIcon;
    @NonNull
    private final android.widget.TextView aboutLabel;
    @NonNull
    private final android.widget.LinearLayout logoutRow;
    @NonNull
    private final android.widget.ImageView detectionIcon;
    @NonNull
    private final android.widget.TextView detectionLabel;
    @NonNull
    private final android.widget.LinearLayout historyRow;
    @NonNull
    private final android.widget.ImageView historyIcon;
    @NonNull
    private final android.widget.TextView historyLabel;
    @NonNull
    private final android.widget.LinearLayout mindWaveRow;
    @NonNull
    private final android.widget.ImageView mindWaveIcon;
    @NonNull
    private final android.widget.TextView mindWaveLabel;
    // listeners
    private OnClickListenerImpl5 aboutClickListener;
    /**
     * Created on the first bind that has a non-null NavVM and reused on later binds, so a rebind
     * only swaps the NavVM each one forwards clicks to.
     */
    private OnClickListenerImpl3 detectionClickListener;
    private OnClickListenerImpl logoutClickListener;
    private OnClickListenerImpl2 measureInstructionClickListener;
    private OnClickListenerImpl4 mindWaveInstructionClickListener;
    private OnClickListenerImpl1 sessionHistoryClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings already reports work before the
     * constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public VNavBodyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 17 views into an array, indices 0 to 16, which the
        // private constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private VNavBodyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 holds the NavVM, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            );
        // Index map: 0 is the container, 1 to 3 detection row, icon and label, 4 to 6 history, 7
        // to 9 mind wave, 10 to 12 measure, 13 to 15 about, 16 the logout row.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.detectionRow = (android.widget.LinearLayout) bindings[1];
        this.detectionRow.setTag(null);
        this.measureRow = (android.widget.LinearLayout) bindings[10];
        this.measureRow.setTag(null);
        this.measureIcon = (android.widget.ImageView) bindings[11];
        this.measureIcon.setTag(null);
        this.measureLabel = (android.widget.TextView) bindings[12];
        this.measureLabel.setTag(null);
        this.aboutRow = (android.widget.LinearLayout) bindings[13];
        this.aboutRow.setTag(null);
        this.aboutIcon = (android.widget.ImageView) bindings[14];
        this.aboutIcon.setTag(null);
        this.aboutLabel = (android.widget.TextView) bindings[15];
        this.aboutLabel.setTag(null);
        this.logoutRow = (android.widget.LinearLayout) bindings[16];
        this.logoutRow.setTag(null);
        this.detectionIcon = (android.widget.ImageView) bindings[2];
        this.detectionIcon.setTag(null);
        this.detectionLabel = (android.widget.TextView) bindings[3];
        this.detectionLabel.setTag(null);
        this.historyRow = (android.widget.LinearLayout) bindings[4];
        this.historyRow.setTag(null);
        this.historyIcon = (android.widget.ImageView) bindings[5];
        this.historyIcon.setTag(null);
        this.historyLabel = (android.widget.TextView) bindings[6];
        this.historyLabel.setTag(null);
        this.mindWaveRow = (android.widget.LinearLayout) bindings[7];
        this.mindWaveRow.setTag(null);
        this.mindWaveIcon = (android.widget.ImageView) bindings[8];
        this.mindWaveIcon.setTag(null);
        this.mindWaveLabel = (android.widget.TextView) bindings[9];
        this.mindWaveLabel.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings fills every view, even before any NavVM is set,
        // using the defaults for a null NavVM.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x80, so any other pending bit would change nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.navVM is handled; any other id returns false so the caller knows this binding
        // ignored it.
        if (BR.navVM == variableId) {
            // A value for BR.navVM that is not a NavVM fails this cast with ClassCastException.
            setNavVM((com.jalratix.moments.viewmodel.NavVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavVM(@Nullable com.jalratix.moments.viewmodel.NavVM NavVM) {
        // Moves property-change observation in slot 0 from the previous NavVM to this one, so its
        // later changes reach onFieldChange.
        updateRegistration(0, NavVM);
        this.mNavVM = NavVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNavVM((com.jalratix.moments.viewmodel.NavVM) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property sets only its own bit and returns true, so only the views that
     * depend on it are refreshed; an unknown field id sets no bit and returns false.
     */
    private boolean onChangeNavVM(com.jalratix.moments.viewmodel.NavVM NavVM, int fieldId) {
        // Field id BR._all signals that all properties may have changed, so it is treated like
        // replacing the NavVM.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.detectionVisible) {
            // detection visible
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.historyVisible) {
            // history visible
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.mindWaveInstructionVisible) {
            // mind wave instruction visible
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.measureInstructionVisible) {
            // measure instruction visible
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.aboutVisible) {
            // about visible
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.signed) {
            // signed
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen together under the lock, so a change that arrives while
        // views are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalratix.moments.viewmodel.NavVM navVM = mNavVM;
        OnClickListenerImpl logoutListener = null;
        OnClickListenerImpl1 sessionHistoryListener = null;
        OnClickListenerImpl2 measureInstructionListener = null;
        OnClickListenerImpl3 detectionListener = null;
        OnClickListenerImpl4 mindWaveInstructionListener = null;
        OnClickListenerImpl5 aboutListener = null;
        // These defaults are what the views get when navVM is null: icons unselected, labels
        // gray_70, logout row GONE.
        boolean navVMIsAboutVisible = false;
        boolean navVMIsDetectionVisible = false;
        boolean navVMIsMeasureInstructionVisible = false;
        boolean navVMIsSigned = false;
        boolean navVMIsMindWaveInstructionVisible = false;
        boolean navVMIsHistoryVisible = false;
        int aboutLabelAndroidColorLightBlueLabelGray70 = 0;
        int detectionLabelAndroidColorLightBlueLabelGray70 = 0;
        int measureLabelAndroidColorLightBlueLabelGray70 = 0;
        int navVMIsSignedViewVISIBLEViewGONE = 0;
        int mindWaveLabelAndroidColorLightBlueLabelGray70 = 0;
        int historyLabelAndroidColorLightBlueLabelGray70 = 0;

        // 0xff covers bits 0x1 through 0x80, so when none are set, every read is skipped.
        if ((dirtyFlags & 0xffL) != 0) {

            // With a null navVM the listeners stay null, so the write step below clears every
            // row's click handler; for example, setNavVM(null) sets 0x1, this mask matches, and
            // all six rows lose their listeners.
            if ((dirtyFlags & 0x81L) != 0 && navVM != null) {
                logoutListener = ((logoutClickListener == null) ? (logoutClickListener = new OnClickListenerImpl()) : logoutClickListener).setValue(navVM);
                sessionHistoryListener = ((sessionHistoryClickListener == null) ? (sessionHistoryClickListener = new OnClickListenerImpl1()) : sessionHistoryClickListener).setValue(navVM);
                measureInstructionListener = ((measureInstructionClickListener == null) ? (measureInstructionClickListener = new OnClickListenerImpl2()) : measureInstructionClickListener).setValue(navVM);
                detectionListener = ((detectionClickListener == null) ? (detectionClickListener = new OnClickListenerImpl3()) : detectionClickListener).setValue(navVM);
                mindWaveInstructionListener = ((mindWaveInstructionClickListener == null) ? (mindWaveInstructionClickListener = new OnClickListenerImpl4()) : mindWaveInstructionClickListener).setValue(navVM);
                aboutListener = ((aboutClickListener == null) ? (aboutClickListener = new OnClickListenerImpl5()) : aboutClickListener).setValue(navVM);
            }
            // 0xa1 is 0x80 plus 0x20 plus 0x1: a full refresh, a change of aboutVisible, or a new
            // NavVM. A change of historyVisible alone (0x4) skips this block.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (navVM != null) {
                    navVMIsAboutVisible = navVM.isAboutVisible();
                }
                if(navVMIsAboutVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // An active entry gets the light_blue label colour and any other gets gray_70; the
                // colour is resolved through the label view.
                aboutLabelAndroidColorLightBlueLabelGray70 = ((navVMIsAboutVisible) ? (getColorFromResource(aboutLabel, R.color.light_blue)) : (getColorFromResource(aboutLabel, R.color.gray_70)));
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (navVM != null) {
                    navVMIsDetectionVisible = navVM.isDetectionVisible();
                }
                if(navVMIsDetectionVisible) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }

                detectionLabelAndroidColorLightBlueLabelGray70 = ((navVMIsDetectionVisible) ? (getColorFromResource(detectionLabel, R.color.light_blue)) : (getColorFromResource(detectionLabel, R.color.gray_70)));
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (navVM != null) {
                    navVMIsMeasureInstructionVisible = navVM.isMeasureInstructionVisible();
                }
                if(navVMIsMeasureInstructionVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                measureLabelAndroidColorLightBlueLabelGray70 = ((navVMIsMeasureInstructionVisible) ? (getColorFromResource(measureLabel, R.color.light_blue)) : (getColorFromResource(measureLabel, R.color.gray_70)));
            }
            // 0xc1 combines the signed bit 0x40 with 0x80 and 0x1, and only this value decides
            // whether the logout row is shown.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (navVM != null) {
                    navVMIsSigned = navVM.isSigned();
                }
                if(navVMIsSigned) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                // read navVM.isSigned ? View.VISIBLE : View.GONE
                navVMIsSignedViewVISIBLEViewGONE = ((navVMIsSigned) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (navVM != null) {
                    navVMIsMindWaveInstructionVisible = navVM.isMindWaveInstructionVisible();
                }
                if(navVMIsMindWaveInstructionVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                mindWaveLabelAndroidColorLightBlueLabelGray70 = ((navVMIsMindWaveInstructionVisible) ? (getColorFromResource(mindWaveLabel, R.color.light_blue)) : (getColorFromResource(mindWaveLabel, R.color.gray_70)));
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (navVM != null) {
                    navVMIsHistoryVisible = navVM.isHistoryVisible();
                }
                if(navVMIsHistoryVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                historyLabelAndroidColorLightBlueLabelGray70 = ((navVMIsHistoryVisible) ? (getColorFromResource(historyLabel, R.color.light_blue)) : (getColorFromResource(historyLabel, R.color.gray_70)));
            }
        }
        // Writes come after all reads and use the same masks, so a view is written only when its
        // value was computed in this pass; otherwise the untouched defaults would overwrite
        // correct state.
        if ((dirtyFlags & 0x81L) != 0) {
            this.detectionRow.setOnClickListener(detectionListener);
            this.measureRow.setOnClickListener(measureInstructionListener);
            this.aboutRow.setOnClickListener(aboutListener);
            this.logoutRow.setOnClickListener(logoutListener);
            this.historyRow.setOnClickListener(sessionHistoryListener);
            this.mindWaveRow.setOnClickListener(mindWaveInstructionListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            BindingAdapters.setSelected(this.measureIcon, navVMIsMeasureInstructionVisible);
            this.measureLabel.setTextColor(measureLabelAndroidColorLightBlueLabelGray70);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            BindingAdapters.setSelected(this.aboutIcon, navVMIsAboutVisible);
            this.aboutLabel.setTextColor(aboutLabelAndroidColorLightBlueLabelGray70);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // GONE takes the logout row out of the layout while not signed, rather than leaving an
            // empty gap.
            this.logoutRow.setVisibility(navVMIsSignedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            BindingAdapters.setSelected(this.detectionIcon, navVMIsDetectionVisible);
            this.detectionLabel.setTextColor(detectionLabelAndroidColorLightBlueLabelGray70);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            BindingAdapters.setSelected(this.historyIcon, navVMIsHistoryVisible);
            this.historyLabel.setTextColor(historyLabelAndroidColorLightBlueLabelGray70);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            BindingAdapters.setSelected(this.mindWaveIcon, navVMIsMindWaveInstructionVisible);
            this.mindWaveLabel.setTextColor(mindWaveLabelAndroidColorLightBlueLabelGray70);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The NavVM that receives the click; replaced on every bind with a non-null model.
         */
        private com.jalratix.moments.viewmodel.NavVM value;
        /**
         * Returns null for a null NavVM, so the caller attaches no listener instead of one that
         * has no target.
         */
        public OnClickListenerImpl setValue(com.jalratix.moments.viewmodel.NavVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set here, because executeBindings attaches this listener only after
            // setValue has received a non-null NavVM.
            this.value.onLogoutClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalratix.moments.viewmodel.NavVM value;
        public OnClickListenerImpl1 setValue(com.jalratix.moments.viewmodel.NavVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as the logout listener, forwarding the clicked view to
            // onSessionHistoryClick.
            this.value.onSessionHistoryClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.jalratix.moments.viewmodel.NavVM value;
        public OnClickListenerImpl2 setValue(com.jalratix.moments.viewmodel.NavVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onMeasureInstructionClick on the current NavVM.
            this.value.onMeasureInstructionClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.jalratix.moments.viewmodel.NavVM value;
        public OnClickListenerImpl3 setValue(com.jalratix.moments.viewmodel.NavVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onDetectionClick on the current NavVM.
            this.value.onDetectionClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.jalratix.moments.viewmodel.NavVM value;
        public OnClickListenerImpl4 setValue(com.jalratix.moments.viewmodel.NavVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onMindWaveInstructionClick on the current NavVM.
            this.value.onMindWaveInstructionClick(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.jalratix.moments.viewmodel.NavVM value;
        public OnClickListenerImpl5 setValue(com.jalratix.moments.viewmodel.NavVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onAboutClick on the current NavVM.
            this.value.onAboutClick(arg0);
        }
    }
}
