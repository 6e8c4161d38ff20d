/*
 * Keeps the detection fragment's timer button, floating button and time text in step with a
 * DetectionVM. setDetectionVM registers the model as observed field 1 and marks bit 0x2. Later
 * property callbacks reach onChangeDetectionVM, which sets one bit per property in mDirtyFlags
 * under the object lock. executeBindings takes and clears those bits in one locked step and reads
 * only the properties they cover. It then combines recording, recorded, waiting and dataReceived
 * into visibility and button style, and writes just the views whose inputs changed; high bits
 * marked in its local copy steer which later reads run.
 */
package com.jalratix.moments.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalratix.moments.BR;
import com.jalratix.moments.R;
import com.jalratix.moments.viewmodel.DetectionVM;

public class FragmentDetectionBindingImpl extends FragmentDetectionBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 8 of the array filled by mapBindings; slots 0 to 3 (root,
     * tvTime, btnTimer, floatingButton) are not listed by id and are the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_timer, 4);
        sViewsWithIds.put(R.id.ll_chart, 5);
        sViewsWithIds.put(R.id.chart_stability, 6);
        sViewsWithIds.put(R.id.chart_wakefulness, 7);
        sViewsWithIds.put(R.id.ll_action, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.jalratix.moments.widget.TextFloatingButton floatingButton;
    // listeners
    private OnClickListenerImpl1 detectClickListener;
    /**
     * Listener objects are created on the first pass that has a view model and then kept, so later
     * passes only re-point them at the current model through setValue.
     */
    private OnClickListenerImpl2 detectTimerClickListener;
    private OnClickListenerImpl waitingTimerClickListener;

    public FragmentDetectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, matching the highest index 8 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDetectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: index 0 for the MindWaveVM and index 1 for the DetectionVM, as
        // onFieldChange dispatches them; the slot order here must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[6]
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.jalratix.moments.widget.DDinTextView) bindings[1]
            );
        this.btnTimer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.floatingButton = (com.jalratix.moments.widget.TextFloatingButton) bindings[3];
        this.floatingButton.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass finds all views in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x400 is part of every primary mask in
                // executeBindings, so all properties are re-read and every view rewritten whatever
                // other bits were pending.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the MindWaveVM's 0x1, on which executeBindings
            // writes nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than BR.mwVM and BR.detectionVM return false, so the caller knows the variable
        // is not part of this layout.
        boolean variableSet = true;
        if (BR.mwVM == variableId) {
            setMwVM((com.jalratix.moments.viewmodel.MindWaveVM) variable);
        }
        else if (BR.detectionVM == variableId) {
            setDetectionVM((com.jalratix.moments.viewmodel.DetectionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMwVM(@Nullable com.jalratix.moments.viewmodel.MindWaveVM MwVM) {
        // Only stores the reference: no observation is registered, no dirty bit is set and no
        // rebind is requested.
        this.mMwVM = MwVM;
    }
    @Override
    public void setDetectionVM(@Nullable com.jalratix.moments.viewmodel.DetectionVM DetectionVM) {
        // Ties the model to local field 1, so its property changes arrive through onFieldChange.
        updateRegistration(1, DetectionVM);
        this.mDetectionVM = DetectionVM;
        synchronized(this) {
            // Bit 0x2 is in every primary mask, so a new model refreshes all views and the three
            // click listeners.
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding itself see the new detectionVM.
        notifyPropertyChanged(BR.detectionVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fields 0 and 1 exist; any other index returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMwVM((com.jalratix.moments.viewmodel.MindWaveVM) object, fieldId);
            case 1 :
                return onChangeDetectionVM((com.jalratix.moments.viewmodel.DetectionVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMwVM(com.jalratix.moments.viewmodel.MindWaveVM MwVM, int fieldId) {
        // Only a whole-object change is handled; specific MindWaveVM properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit map: 0x2 model replaced or changed as a whole, 0x4 detectTimeStr, 0x8 dataReceived, 0x10
     * recording, 0x20 recorded, 0x40 waiting, 0x80 btnState, 0x100 hasWaitingTime, 0x200
     * waitingTimeStr; 0x400 comes from invalidateAll and 0x1 from the MindWaveVM. Returning true
     * asks for a rebind, and unknown ids return false.
     */
    private boolean onChangeDetectionVM(com.jalratix.moments.viewmodel.DetectionVM DetectionVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.detectTimeStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.dataReceived) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.recording) {
            synchronized(this) {
                    // recording, recorded and waiting feed both the floating button visibility and
                    // the timer button style.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.recorded) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.waiting) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.btnState) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.hasWaitingTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.waitingTimeStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving while views
            // are written sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // detectionVM
        com.jalratix.moments.viewmodel.DetectionVM detectionVM = mDetectionVM;
        // detectionVM.recording
        boolean detectionVMRecording = false;
        // !detectionVM.recording
        boolean detectionVMRecordingNot = false;
        // detectionVM::onWaitingTimerClick
        OnClickListenerImpl detectionVMOnWaitingTimerClickListener = null;
        // detectionVM::onDetectClick
        OnClickListenerImpl1 detectionVMOnDetectClickListener = null;
        // detectionVM::onDetectTimerClick
        OnClickListenerImpl2 detectionVMOnDetectTimerClickListener = null;
        // detectionVM.hasWaitingTime
        boolean detectionVMHasWaitingTime = false;
        // !detectionVM.hasWaitingTime ? @drawable/ic_timer : null
        android.graphics.drawable.Drawable detectionVMHasWaitingTimeNotIcTimer = null;
        // detectionVM.waitingTimeStr
        java.lang.String detectionVMWaitingTimeStr = null;
        // detectionVM.detectTimeStr
        java.lang.String detectionVMDetectTimeStr = null;
        // detectionVM.btnState
        int detectionVMBtnState = 0;
        // detectionVM.dataReceived
        boolean detectionVMDataReceived = false;
        // detectionVM.dataReceived ? !detectionVM.recording : false
        boolean detectionVMDataReceivedRecordingNot = false;
        // detectionVM != null ? !detectionVM.isRecorded() : true
        boolean detectionVMRecordedNot = false;
        // dataReceived && !recording && !recorded
        boolean detectionVMDataReceivedIdle = false;
        // !recording && !recorded
        boolean detectionVMIdle = false;
        // detectionVM != null ? !detectionVM.isWaiting() : true
        boolean detectionVMWaitingNot = false;
        // visibility of the floating button
        int floatingButtonVisibility = 0;
        // dataReceived && !recording && !recorded && !waiting
        boolean btnTimerActive = false;
        // btnTimerActive ? @drawable/btn_blue : @drawable/btn_white
        android.graphics.drawable.Drawable btnTimerBackground = null;
        // btnTimerActive ? @color/white : @color/dark_red
        int btnTimerTextColor = 0;

        // 0x7fe is every input bit except 0x1, so a pass with only the MindWaveVM bit reads and
        // writes nothing.
        if ((dirtyFlags & 0x7feL) != 0) {


            // 0x472 covers recording, recorded, waiting, model replaced and invalidateAll: the
            // inputs of the floating button's visibility.
            if ((dirtyFlags & 0x472L) != 0) {

                    if (detectionVM != null) {
                        // read detectionVM.recording
                        detectionVMRecording = detectionVM.isRecording();
                    }
                    // read !detectionVM.recording
                    detectionVMRecordingNot = !detectionVMRecording;
                // Branch markers such as 0x400000 (!recording true) and 0x200000 (false) live only
                // in the local copy; 0x400000 later gates the isRecorded read.
                if((dirtyFlags & 0x472L) != 0) {
                    if(detectionVMRecordingNot) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }

            // With a null model the listener locals stay null and all three click listeners are
            // cleared; that same pass with invalidateAll also leaves the floating button visible
            // with ic_timer, and the timer button white, dark red and disabled.
            if (((dirtyFlags & 0x402L) != 0) && (detectionVM != null)) {

                    // read detectionVM::onWaitingTimerClick
                    detectionVMOnWaitingTimerClickListener = ((waitingTimerClickListener == null) ? (waitingTimerClickListener = new OnClickListenerImpl()) : waitingTimerClickListener).setValue(detectionVM);
                    // read detectionVM::onDetectClick
                    detectionVMOnDetectClickListener = ((detectClickListener == null) ? (detectClickListener = new OnClickListenerImpl1()) : detectClickListener).setValue(detectionVM);
                    // read detectionVM::onDetectTimerClick
                    detectionVMOnDetectTimerClickListener = ((detectTimerClickListener == null) ? (detectTimerClickListener = new OnClickListenerImpl2()) : detectTimerClickListener).setValue(detectionVM);
            }


            // The icon is ic_timer only when there is no waiting time, and null otherwise; the
            // drawable is resolved through floatingButton.
            if ((dirtyFlags & 0x502L) != 0) {

                    if (detectionVM != null) {
                        // read detectionVM.hasWaitingTime
                        detectionVMHasWaitingTime = detectionVM.isHasWaitingTime();
                    }
                if((dirtyFlags & 0x502L) != 0) {
                    if(detectionVMHasWaitingTime) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // read !detectionVM.hasWaitingTime ? @drawable/ic_timer : null
                detectionVMHasWaitingTimeNotIcTimer = !detectionVMHasWaitingTime ? getDrawableFromResource(floatingButton, R.drawable.ic_timer) : null;
            }


            // A null model leaves this text null, and null is what the floating button receives.
            if (((dirtyFlags & 0x602L) != 0) && (detectionVM != null)) {

                    // read detectionVM.waitingTimeStr
                    detectionVMWaitingTimeStr = detectionVM.getWaitingTimeStr();
            }


            if (((dirtyFlags & 0x406L) != 0) && (detectionVM != null)) {

                    // read detectionVM.detectTimeStr
                    detectionVMDetectTimeStr = detectionVM.getDetectTimeStr();
            }


            // btnState goes to setText(int), which takes a string resource id rather than text.
            if (((dirtyFlags & 0x482L) != 0) && (detectionVM != null)) {

                    // read detectionVM.btnState
                    detectionVMBtnState = detectionVM.getBtnState();
            }


            // 0x47a adds dataReceived (0x8) to the 0x472 inputs, which is everything the timer
            // button style depends on; true marks 0x1000.
            if ((dirtyFlags & 0x47aL) != 0) {

                    if (detectionVM != null) {
                        // read detectionVM.dataReceived
                        detectionVMDataReceived = detectionVM.isDataReceived();
                    }
                if((dirtyFlags & 0x47aL) != 0) {
                    if(detectionVMDataReceived) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }

        // Covers passes where only dataReceived changed: 0x472 misses, so recording was not read
        // above, yet dataReceived && !recording needs it. Example: dirty 0x8 with dataReceived
        // true marks 0x1000 and recording is read here; with dataReceived false the conjunction is
        // false anyway.
        if((dirtyFlags & 0x1000L) != 0) {

                if (detectionVM != null) {
                    // read detectionVM.recording
                    detectionVMRecording = detectionVM.isRecording();
                }
                // read !detectionVM.recording
                detectionVMRecordingNot = !detectionVMRecording;
            if((dirtyFlags & 0x472L) != 0) {
                if(detectionVMRecordingNot) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }

        // True marks 0x4000, which is one of the two conditions that make the isRecorded read
        // below run.
        if((dirtyFlags & 0x47aL) != 0) {

                // read detectionVM.dataReceived ? !detectionVM.recording : false
                detectionVMDataReceivedRecordingNot = detectionVMDataReceived ? detectionVMRecordingNot : false;
            if((dirtyFlags & 0x47aL) != 0) {
                if(detectionVMDataReceivedRecordingNot) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // isRecorded is read only when a conjunction still needs it, 0x400000 (!recording) or
        // 0x4000 (dataReceived && !recording); a null model counts as not recorded.
        if((dirtyFlags & 0x404000L) != 0) {

                // read detectionVM != null ? !detectionVM.isRecorded() : true
                detectionVMRecordedNot = (detectionVM != null) ? !detectionVM.isRecorded() : true;
        }

        if((dirtyFlags & 0x47aL) != 0) {

                // read (dataReceived && !recording) ? !recorded : false
                detectionVMDataReceivedIdle = detectionVMDataReceivedRecordingNot ? detectionVMRecordedNot : false;
            if((dirtyFlags & 0x47aL) != 0) {
                if(detectionVMDataReceivedIdle) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }

        // Unlike the value above, idle ignores dataReceived; it drives only the floating button,
        // and true marks 0x100000.
        if((dirtyFlags & 0x472L) != 0) {

                // read !recording ? !recorded : false
                detectionVMIdle = detectionVMRecordingNot ? detectionVMRecordedNot : false;
            if((dirtyFlags & 0x472L) != 0) {
                if(detectionVMIdle) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }

        // isWaiting is read only if idle (0x100000) or dataReceived-and-idle (0x1000000) is true;
        // a null model counts as not waiting.
        if((dirtyFlags & 0x1100000L) != 0) {

                // read detectionVM != null ? !detectionVM.isWaiting() : true
                detectionVMWaitingNot = (detectionVM != null) ? !detectionVM.isWaiting() : true;
        }

        // Example: recording true makes idle false, so the button is GONE and takes no layout
        // space, unlike INVISIBLE.
        if((dirtyFlags & 0x472L) != 0) {

                // read idle ? !waiting : false
                boolean floatingButtonShown = detectionVMIdle ? detectionVMWaitingNot : false;
            if((dirtyFlags & 0x472L) != 0) {
                if(floatingButtonShown) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                floatingButtonVisibility = floatingButtonShown ? View.VISIBLE : View.GONE;
        }

        // Worked example: dataReceived true with recording, recorded and waiting all false gives
        // true, so btnTimer gets btn_blue with white text; recording true flips it to btn_white
        // with dark_red text.
        if((dirtyFlags & 0x47aL) != 0) {

                // read (dataReceived && idle) ? !waiting : false
                btnTimerActive = detectionVMDataReceivedIdle ? detectionVMWaitingNot : false;
            if((dirtyFlags & 0x47aL) != 0) {
                if(btnTimerActive) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000L;
                }
            }

                btnTimerBackground = getDrawableFromResource(this.btnTimer, btnTimerActive ? R.drawable.btn_blue : R.drawable.btn_white);
                btnTimerTextColor = getColorFromResource(this.btnTimer, btnTimerActive ? R.color.white : R.color.dark_red);
        }

    // Each write has its own mask, so only the views whose inputs changed are touched.
    if ((dirtyFlags & 0x47aL) != 0) {

        android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnTimer, btnTimerBackground);
    this.btnTimer.setTextColor(btnTimerTextColor);
    }
    // Enabled follows dataReceived alone: while recording with data received, the button stays
    // clickable but is drawn white with dark red text.
    if ((dirtyFlags & 0x40aL) != 0) {

        this.btnTimer.setEnabled(detectionVMDataReceived);
    }
    if ((dirtyFlags & 0x402L) != 0) {

        this.btnTimer.setOnClickListener(detectionVMOnDetectClickListener);
        this.floatingButton.setOnClickListener(detectionVMOnWaitingTimerClickListener);
        this.tvTime.setOnClickListener(detectionVMOnDetectTimerClickListener);
    }
    if ((dirtyFlags & 0x482L) != 0) {

        this.btnTimer.setText(detectionVMBtnState);
    }
    if ((dirtyFlags & 0x472L) != 0) {

        this.floatingButton.setVisibility(floatingButtonVisibility);
    }
    if ((dirtyFlags & 0x502L) != 0) {

        com.jalratix.moments.app.BindingAdapters.setFloatingButtonIcon(this.floatingButton, detectionVMHasWaitingTimeNotIcTimer);
    }
    if ((dirtyFlags & 0x602L) != 0) {

        com.jalratix.moments.app.BindingAdapters.setFloatingButtonText(this.floatingButton, detectionVMWaitingTimeStr);
    }
    if ((dirtyFlags & 0x406L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, detectionVMDetectTimeStr);
    }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DetectionVM value;
        /**
         * Returns null for a null model, so the view gets no listener; the same instance serves
         * each pass and only its target changes.
         */
        public OnClickListenerImpl1 setValue(DetectionVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is set before the listener is attached, and executeBindings passes only
            // non-null models here.
            this.value.onDetectClick(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private DetectionVM value;
        /**
         * Same pattern as OnClickListenerImpl1; this one is bound to tvTime and forwards to
         * onDetectTimerClick.
         */
        public OnClickListenerImpl2 setValue(DetectionVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDetectTimerClick(view); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DetectionVM value;
        /**
         * Same pattern again; bound to floatingButton and forwarding to onWaitingTimerClick.
         */
        public OnClickListenerImpl setValue(DetectionVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onWaitingTimerClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
