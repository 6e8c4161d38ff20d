/*
 * Keeps a session layout in step with one AnalyzationVM. setAnalyzationVM puts the model in
 * observer slot 0, sets bit 0 and requests a rebind; later property changes reach onFieldChange,
 * which ORs in one bit per property. executeBindings takes and clears the flags under the lock,
 * calls only the getters whose mask matches, then writes only the views behind those masks. Two
 * reusable click listener objects forward clicks from two image views to whichever model is
 * current.
 */
package com.jalratix.moments.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalratix.moments.BR;
import com.jalratix.moments.R;
import com.jalratix.moments.viewmodel.AnalyzationVM;

/**
 * Binds one AnalyzationVM to the session layout of the conclusion screen. Each AnalyzationVM
 * property has its own bit in mDirtyFlags (see the flag mapping at the end), so a rebind touches
 * only the views whose inputs changed.
 */
public class VSessionBindingImpl extends VSessionBinding  {

    /**
     * No included layouts, so mapBindings looks only at this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 16 to 19 of the bindings
        // array. The constructor passes those slots to the superclass as the two charts, the card
        // and the chart container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_button_container, 16);
        sViewsWithIds.put(R.id.ll_chart, 17);
        sViewsWithIds.put(R.id.chart_att, 18);
        sViewsWithIds.put(R.id.chart_med, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1: shows the conclusion, which is an int passed to TextView.setText(int).
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 10: receives the wakefulness-info click listener; no property is written to it.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Slot 2: shows conclusionDesc, also an int.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 3: its background comes from conclusionIcon.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Slot 4: shows the stability text.
     */
    @NonNull
    private final com.jalratix.moments.widget.DDinTextView mboundView4;
    /**
     * Slot 5: receives the stability-info click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Slot 9: shows the wakefulness text.
     */
    @NonNull
    private final com.jalratix.moments.widget.DDinTextView mboundView9;
    // variables
    private OnClickListenerImpl mAnalyzationVMOnWakefulnessInfoClickAndroidViewViewOnClickListener;
    /**
     * Held across passes so the views keep the same listener objects; both stay null until a pass
     * runs with a non-null model.
     */
    private OnClickListenerImpl1 mAnalyzationVMOnStabilityInfoClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Public entry point; the private constructor does the casting once the bindings array exists.
     */
    public VSessionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: 0 to 15 hold the bound views, 16 to 19 the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private VSessionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot. Only analyzationVM is observed, at index 0, which matches
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.LineChart) bindings[18]
            , (com.github.mikephil.charting.charts.LineChart) bindings[19]
            , (android.support.v7.widget.CardView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Each bound view is taken from its slot and its tag reset to null once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.jalratix.moments.widget.DDinTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.jalratix.moments.widget.DDinTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Sets bit 14 and requests a rebind, so the first pass writes every view even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. That is harmless because bit 14 (0x4000) is part of
                // every mask in executeBindings, so it forces every read and every view write.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones start value, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but BR.analyzationVM and leaves the binding unchanged; a value
        // of the wrong type for that id makes the cast throw ClassCastException.
        boolean variableSet = true;
        // analyzationVM
        if (BR.analyzationVM == variableId) {
            setAnalyzationVM((AnalyzationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnalyzationVM(@Nullable AnalyzationVM AnalyzationVM) {
        // Moves observer slot 0 to the new model before the field is written, so its property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, AnalyzationVM);
        this.mAnalyzationVM = AnalyzationVM;
        synchronized(this) {
            // Bit 0 is in every read mask, so the next pass calls every getter on the new model
            // and rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its analyzationVM property changed.
        notifyPropertyChanged(BR.analyzationVM);
        // Schedules executeBindings instead of running it now, so several changes made before the
        // pass share one run.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; any other slot is ignored and returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeAnalyzationVM((AnalyzationVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnalyzationVM(AnalyzationVM AnalyzationVM, int fieldId) {
        // all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // conclusion
        else if (fieldId == BR.conclusion) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // conclusionDesc
        else if (fieldId == BR.conclusionDesc) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // conclusionIcon
        else if (fieldId == BR.conclusionIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // stability
        else if (fieldId == BR.stability) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // activeScore
        else if (fieldId == BR.activeScore) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // normalScore
        else if (fieldId == BR.normalScore) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // stableScore
        else if (fieldId == BR.stableScore) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // wakefulness
        else if (fieldId == BR.wakefulness) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // assleepScore
        else if (fieldId == BR.assleepScore) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // awakeScore
        else if (fieldId == BR.awakeScore) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // dreamScore
        else if (fieldId == BR.dreamScore) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // emoji
        else if (fieldId == BR.emoji) {
            // Example: an emoji change sets 0x1000; in executeBindings only the 0x5001 mask
            // matches it, so only getEmoji is called and only mboundView14 is written.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // note
        else if (fieldId == BR.note) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // A property this layout does not show returns false, so no bit is set and no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults that stay in place when the model is null; each is written only to the views
        // whose mask matches.
        java.lang.String analyzationVMWakefulness = null;
        int analyzationVMConclusion = 0;
        // Read into a local once, so every getter in this pass uses the same model reference.
        AnalyzationVM analyzationVM = mAnalyzationVM;
        java.lang.String analyzationVMDreamScore = null;
        OnClickListenerImpl1 analyzationVMOnStabilityInfoClick = null;
        java.lang.String analyzationVMActiveScore = null;
        OnClickListenerImpl analyzationVMOnWakefulnessInfoClick = null;
        java.lang.String analyzationVMStability = null;
        java.lang.String analyzationVMAwakeScore = null;
        java.lang.String analyzationVMEmoji = null;
        java.lang.String analyzationVMNote = null;
        java.lang.String analyzationVMStableScore = null;
        java.lang.String analyzationVMNormalScore = null;
        int analyzationVMConclusionDesc = 0;
        java.lang.String analyzationVMAssleepScore = null;
        android.graphics.drawable.Drawable analyzationVMConclusionIcon = null;

        // 0x7fff covers bits 0 to 14, so this block runs if any flag is set.
        if ((dirtyFlags & 0x7fffL) != 0) {

                // Each mask is the property's own bit, plus bit 0 (view model replaced) and bit 14
                // (invalidate all). For note: 0x2000 | 0x1 | 0x4000 = 0x6001. While analyzationVM
                // is null, every local keeps its null or 0 default.
                if ((dirtyFlags & 0x6001L) != 0 && analyzationVM != null) {
                    // read analyzationVM.note
                    analyzationVMNote = analyzationVM.getNote();
                }
                if ((dirtyFlags & 0x5001L) != 0 && analyzationVM != null) {
                    // read analyzationVM.emoji
                    analyzationVMEmoji = analyzationVM.getEmoji();
                }
                // activeScore is bit 5: 0x20 | 0x4001 = 0x4021.
                if ((dirtyFlags & 0x4021L) != 0 && analyzationVM != null) {
                    // read analyzationVM.activeScore
                    analyzationVMActiveScore = analyzationVM.getActiveScore();
                }
                // The click listeners depend only on which view model is bound, not on any
                // property, so only bits 0 and 14 matter. The two listener objects are created
                // once and then pointed at the current view model.
                if ((dirtyFlags & 0x4001L) != 0 && analyzationVM != null) {
                    // read analyzationVM::onWakefulnessInfoClick
                    if (mAnalyzationVMOnWakefulnessInfoClickAndroidViewViewOnClickListener == null) {
                        mAnalyzationVMOnWakefulnessInfoClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself here, because analyzationVM was checked
                    // non-null above.
                    analyzationVMOnWakefulnessInfoClick = mAnalyzationVMOnWakefulnessInfoClickAndroidViewViewOnClickListener.setValue(analyzationVM);
                    // read analyzationVM::onStabilityInfoClick
                    if (mAnalyzationVMOnStabilityInfoClickAndroidViewViewOnClickListener == null) {
                        mAnalyzationVMOnStabilityInfoClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    analyzationVMOnStabilityInfoClick = mAnalyzationVMOnStabilityInfoClickAndroidViewViewOnClickListener.setValue(analyzationVM);
                }
                // conclusion is bit 1: 0x2 | 0x4001 = 0x4003; the value is an int, not text.
                if ((dirtyFlags & 0x4003L) != 0 && analyzationVM != null) {
                    // read analyzationVM.conclusion
                    analyzationVMConclusion = analyzationVM.getConclusion();
                }
                if ((dirtyFlags & 0x4041L) != 0 && analyzationVM != null) {
                    // read analyzationVM.normalScore
                    analyzationVMNormalScore = analyzationVM.getNormalScore();
                }
                if ((dirtyFlags & 0x4081L) != 0 && analyzationVM != null) {
                    // read analyzationVM.stableScore
                    analyzationVMStableScore = analyzationVM.getStableScore();
                }
                // conclusionIcon is bit 3 (0x4009) and is a Drawable, used later as a background.
                if ((dirtyFlags & 0x4009L) != 0 && analyzationVM != null) {
                    // read analyzationVM.conclusionIcon
                    analyzationVMConclusionIcon = analyzationVM.getConclusionIcon();
                }
                if ((dirtyFlags & 0x4401L) != 0 && analyzationVM != null) {
                    // read analyzationVM.awakeScore
                    analyzationVMAwakeScore = analyzationVM.getAwakeScore();
                }
                if ((dirtyFlags & 0x4201L) != 0 && analyzationVM != null) {
                    // read analyzationVM.assleepScore
                    analyzationVMAssleepScore = analyzationVM.getAssleepScore();
                }
                // conclusionDesc is bit 2 (0x4005) and, like conclusion, is an int.
                if ((dirtyFlags & 0x4005L) != 0 && analyzationVM != null) {
                    // read analyzationVM.conclusionDesc
                    analyzationVMConclusionDesc = analyzationVM.getConclusionDesc();
                }
                if ((dirtyFlags & 0x4011L) != 0 && analyzationVM != null) {
                    // read analyzationVM.stability
                    analyzationVMStability = analyzationVM.getStability();
                }
                // wakefulness is bit 8: 0x100 | 0x4001 = 0x4101.
                if ((dirtyFlags & 0x4101L) != 0 && analyzationVM != null) {
                    // read analyzationVM.wakefulness
                    analyzationVMWakefulness = analyzationVM.getWakefulness();
                }
                if ((dirtyFlags & 0x4801L) != 0 && analyzationVM != null) {
                    // read analyzationVM.dreamScore
                    analyzationVMDreamScore = analyzationVM.getDreamScore();
                }
        }
        // View writes sit outside the null check: after setAnalyzationVM(null), bit 0 matches
        // every mask, so each view gets its null or 0 default and both click listeners are set to
        // null.
        if ((dirtyFlags & 0x4003L) != 0) {

            // The int overload of setText, so the value is taken as a string resource id.
            this.mboundView1.setText(analyzationVMConclusion);
        }
        if ((dirtyFlags & 0x4001L) != 0) {

            // Both listeners share mask 0x4001 and are always written together.
            this.mboundView10.setOnClickListener(analyzationVMOnWakefulnessInfoClick);
            this.mboundView5.setOnClickListener(analyzationVMOnStabilityInfoClick);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, analyzationVMAssleepScore);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, analyzationVMAwakeScore);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, analyzationVMDreamScore);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, analyzationVMEmoji);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, analyzationVMNote);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            this.mboundView2.setText(analyzationVMConclusionDesc);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            // The icon is set as the view's background, not as its image drawable.
            ViewBindingAdapter.setBackground(this.mboundView3, analyzationVMConclusionIcon);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, analyzationVMStability);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, analyzationVMActiveScore);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, analyzationVMNormalScore);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, analyzationVMStableScore);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, analyzationVMWakefulness);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks go to; replaced by setValue on each pass that sees a new model or
         * a full invalidate.
         */
        private AnalyzationVM value;
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the model's handler.
            this.value.onWakefulnessInfoClick(view); 
        }

        public OnClickListenerImpl setValue(AnalyzationVM value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener rather
            // than install one with no target.
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AnalyzationVM value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onStabilityInfoClick(view); 
        }

        /**
         * Same contract as OnClickListenerImpl.setValue, for the stability-info click.
         */
        public OnClickListenerImpl1 setValue(AnalyzationVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): analyzationVM
        flag 1 (0x2L): analyzationVM.conclusion
        flag 2 (0x4L): analyzationVM.conclusionDesc
        flag 3 (0x8L): analyzationVM.conclusionIcon
        flag 4 (0x10L): analyzationVM.stability
        flag 5 (0x20L): analyzationVM.activeScore
        flag 6 (0x40L): analyzationVM.normalScore
        flag 7 (0x80L): analyzationVM.stableScore
        flag 8 (0x100L): analyzationVM.wakefulness
        flag 9 (0x200L): analyzationVM.assleepScore
        flag 10 (0x400L): analyzationVM.awakeScore
        flag 11 (0x800L): analyzationVM.dreamScore
        flag 12 (0x1000L): analyzationVM.emoji
        flag 13 (0x2000L): analyzationVM.note
        flag 14 (0x4000L): invalidate all
    flag mapping end*/
}
