/*
 * Binds a SessionVM view model to the report layout's views. The constructor pulls the layout's
 * views into a 21-slot array, keeps the bound ones in fields and hands the chart and container
 * views to the superclass. setSessionVM and the view model's property notifications, routed
 * through onFieldChange, only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock, rereads only the getters whose bits are set and
 * pushes those values into the matching views. The two click-listener classes forward clicks to
 * the current view model and are created once, then reused.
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

public class VReportBindingImpl extends VReportBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no bound expression, so mapBindings places them by id into
        // slots 15 to 18 and the private constructor passes them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_button_container, 15);
        sViewsWithIds.put(R.id.ll_chart, 16);
        sViewsWithIds.put(R.id.chart_att, 17);
        sViewsWithIds.put(R.id.chart_med, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.jalratix.moments.widget.DDinTextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.jalratix.moments.widget.DDinTextView mboundView9;
    /**
     * Slots 19 and 20 come after the id-only slots 15 to 18; they receive the emoji text and the
     * emoji background.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    // variables
    private OnClickListenerImpl mSessionVMOnWakefulnessInfoClickAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null and are created on first use in executeBindings; later
     * passes reuse the same objects and only swap in the current view model through setValue.
     */
    private OnClickListenerImpl1 mSessionVMOnStabilityInfoClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public VReportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: 0 to 14 and 19 to 20 hold the bound views, 15 to 18 the id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private VReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the SessionVM that setSessionVM
        // registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.LineChart) bindings[17]
            , (com.github.mikephil.charting.charts.LineChart) bindings[18]
            , (android.support.v7.widget.CardView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found this view by its tag, so the tag is cleared once the view is captured,
        // as for every bound view below.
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
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings finds no
        // null views and pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 13, replacing the initial -1L; every mask in executeBindings includes
        // 0x2000, so one pass refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the initial -1L also counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than BR.sessionVM leave variableSet false, so the caller can tell the variable
        // did not belong to this layout.
        boolean variableSet = true;
        // sessionVM
        if (BR.sessionVM == variableId) {
            setSessionVM((com.jalratix.moments.viewmodel.SessionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSessionVM(@Nullable com.jalratix.moments.viewmodel.SessionVM SessionVM) {
        // Registers the view model as local field 0, so its property-change notifications arrive
        // at onFieldChange with localFieldId 0.
        updateRegistration(0, SessionVM);
        this.mSessionVM = SessionVM;
        synchronized(this) {
            // Bit 0 appears in every mask of executeBindings, so a new view model rereads every
            // getter and rebinds both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sessionVM);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id falls through to false and triggers no
        // rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeSessionVM((com.jalratix.moments.viewmodel.SessionVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each BR property id to its own dirty bit and returns true to ask for a rebind; an
     * unknown fieldId sets no bit and returns false. Bit 13 is skipped because invalidateAll owns
     * it.
     */
    private boolean onChangeSessionVM(com.jalratix.moments.viewmodel.SessionVM SessionVM, int fieldId) {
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
        // note
        else if (fieldId == BR.note) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.emojiDes) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.emojiIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during the binding pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null or 0 default when sessionVM is null or its bit is clear; with
        // a null view model the views below receive these defaults.
        java.lang.String sessionVMWakefulness = null;
        int sessionVMConclusion = 0;
        com.jalratix.moments.viewmodel.SessionVM sessionVM = mSessionVM;
        java.lang.String sessionVMDreamScore = null;
        OnClickListenerImpl1 sessionVMOnStabilityInfoClick = null;
        java.lang.String sessionVMActiveScore = null;
        OnClickListenerImpl sessionVMOnWakefulnessInfoClick = null;
        java.lang.String sessionVMStability = null;
        java.lang.String sessionVMAwakeScore = null;
        java.lang.String sessionVMNote = null;
        java.lang.String sessionVMStableScore = null;
        java.lang.String sessionVMNormalScore = null;
        int sessionVMConclusionDesc = 0;
        java.lang.String sessionVMAssleepScore = null;
        android.graphics.drawable.Drawable sessionVMConclusionIcon = null;
        java.lang.String sessionVMEmojiDes = null;
        android.graphics.drawable.Drawable sessionVMEmojiIcon = null;

        // 0xffff covers bits 0 to 15, so this block runs if any flag is set.
        if ((dirtyFlags & 0xffffL) != 0) {

                // Each mask is one property bit plus bit 0 (view model swapped) plus bit 13
                // (invalidate all). Example: a note change sets 0x1000; 0x1000 & 0x3001 is
                // nonzero, so only getNote runs, and of the view updates below only mboundView14
                // matches.
                if ((dirtyFlags & 0x3001L) != 0 && sessionVM != null) {
                    // read sessionVM.note
                    sessionVMNote = sessionVM.getNote();
                }
                if ((dirtyFlags & 0x2021L) != 0 && sessionVM != null) {
                    // read sessionVM.activeScore
                    sessionVMActiveScore = sessionVM.getActiveScore();
                }
                // The listeners depend only on which view model is set, so their mask 0x2001 has
                // no property bit.
                if ((dirtyFlags & 0x2001L) != 0 && sessionVM != null) {
                    // read sessionVM::onWakefulnessInfoClick
                    if (mSessionVMOnWakefulnessInfoClickAndroidViewViewOnClickListener == null) {
                        mSessionVMOnWakefulnessInfoClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    sessionVMOnWakefulnessInfoClick = mSessionVMOnWakefulnessInfoClickAndroidViewViewOnClickListener.setValue(sessionVM);
                    // read sessionVM::onStabilityInfoClick
                    if (mSessionVMOnStabilityInfoClickAndroidViewViewOnClickListener == null) {
                        mSessionVMOnStabilityInfoClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    sessionVMOnStabilityInfoClick = mSessionVMOnStabilityInfoClickAndroidViewViewOnClickListener.setValue(sessionVM);
                }
                if ((dirtyFlags & 0x2003L) != 0 && sessionVM != null) {
                    // read sessionVM.conclusion
                    sessionVMConclusion = sessionVM.getConclusion();
                }
                if ((dirtyFlags & 0x2041L) != 0 && sessionVM != null) {
                    // read sessionVM.normalScore
                    sessionVMNormalScore = sessionVM.getNormalScore();
                }
                if ((dirtyFlags & 0x2081L) != 0 && sessionVM != null) {
                    // read sessionVM.stableScore
                    sessionVMStableScore = sessionVM.getStableScore();
                }
                if ((dirtyFlags & 0x2009L) != 0 && sessionVM != null) {
                    // read sessionVM.conclusionIcon
                    sessionVMConclusionIcon = sessionVM.getConclusionIcon();
                }
                if ((dirtyFlags & 0x2401L) != 0 && sessionVM != null) {
                    // read sessionVM.awakeScore
                    sessionVMAwakeScore = sessionVM.getAwakeScore();
                }
                if ((dirtyFlags & 0x2201L) != 0 && sessionVM != null) {
                    // read sessionVM.assleepScore
                    sessionVMAssleepScore = sessionVM.getAssleepScore();
                }
                if ((dirtyFlags & 0x2005L) != 0 && sessionVM != null) {
                    // read sessionVM.conclusionDesc
                    sessionVMConclusionDesc = sessionVM.getConclusionDesc();
                }
                if ((dirtyFlags & 0x2011L) != 0 && sessionVM != null) {
                    // read sessionVM.stability
                    sessionVMStability = sessionVM.getStability();
                }
                if ((dirtyFlags & 0x2101L) != 0 && sessionVM != null) {
                    // read sessionVM.wakefulness
                    sessionVMWakefulness = sessionVM.getWakefulness();
                }
                if ((dirtyFlags & 0x2801L) != 0 && sessionVM != null) {
                    // read sessionVM.dreamScore
                    sessionVMDreamScore = sessionVM.getDreamScore();
                }
                if ((dirtyFlags & 0x6001L) != 0 && sessionVM != null) {
                    // read sessionVM.emojiDes
                    sessionVMEmojiDes = sessionVM.getEmojiDes();
                }
                if ((dirtyFlags & 0xa001L) != 0 && sessionVM != null) {
                    // read sessionVM.emojiIcon
                    sessionVMEmojiIcon = sessionVM.getEmojiIcon();
                }
        }
        // Each view update uses the same mask as its getter read, so a view is touched only when
        // its value was just reread. Example: a conclusionIcon change (0x8) matches only 0x2009,
        // so only mboundView3 is updated.
        if ((dirtyFlags & 0x2003L) != 0) {

            this.mboundView1.setText(sessionVMConclusion);
        }
        if ((dirtyFlags & 0x2001L) != 0) {

            // The wakefulness listener goes on image view 10 and the stability listener on image
            // view 5.
            this.mboundView10.setOnClickListener(sessionVMOnWakefulnessInfoClick);
            this.mboundView5.setOnClickListener(sessionVMOnStabilityInfoClick);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, sessionVMAssleepScore);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, sessionVMAwakeScore);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, sessionVMDreamScore);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, sessionVMNote);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            this.mboundView2.setText(sessionVMConclusionDesc);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView3, sessionVMConclusionIcon);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, sessionVMStability);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, sessionVMActiveScore);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, sessionVMNormalScore);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, sessionVMStableScore);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, sessionVMWakefulness);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView19, sessionVMEmojiDes);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView20, sessionVMEmojiIcon);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that a click on image view 10 is forwarded to; onClick dereferences it
         * without a check, which relies on setValue handing out this listener only for a non-null
         * value.
         */
        private com.jalratix.moments.viewmodel.SessionVM value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onWakefulnessInfoClick(view); 
        }

        public OnClickListenerImpl setValue(com.jalratix.moments.viewmodel.SessionVM value) {
            this.value = value;
            // Returning null for a null model makes the caller's setOnClickListener clear the
            // listener instead of attaching one that would fail on click.
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks on image view 5 to
     * onStabilityInfoClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalratix.moments.viewmodel.SessionVM value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onStabilityInfoClick(view); 
        }

        public OnClickListenerImpl1 setValue(com.jalratix.moments.viewmodel.SessionVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): sessionVM
        flag 1 (0x2L): sessionVM.conclusion
        flag 2 (0x4L): sessionVM.conclusionDesc
        flag 3 (0x8L): sessionVM.conclusionIcon
        flag 4 (0x10L): sessionVM.stability
        flag 5 (0x20L): sessionVM.activeScore
        flag 6 (0x40L): sessionVM.normalScore
        flag 7 (0x80L): sessionVM.stableScore
        flag 8 (0x100L): sessionVM.wakefulness
        flag 9 (0x200L): sessionVM.assleepScore
        flag 10 (0x400L): sessionVM.awakeScore
        flag 11 (0x800L): sessionVM.dreamScore
        flag 12 (0x1000L): sessionVM.note
        flag 13 (0x2000L): invalidate all
        flag 14 (0x4000L): sessionVM.emojiDes
        flag 15 (0x8000L): sessionVM.emojiIcon
    flag mapping end*/
}
