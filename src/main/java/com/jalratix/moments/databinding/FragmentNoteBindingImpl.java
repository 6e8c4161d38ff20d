/*
 * Keeps a note screen's views in step with a NoteVM: five clickable rows whose images switch
 * between a pressed and a selector drawable, a text field whose edits go to the view model, a
 * container hidden once a note exists, and two buttons, one enabled and colored by completion.
 * setNoteVM or setVariable registers the view model on observer slot 0 and marks bit 0x1 dirty.
 * After that, each property change reaches onChangeNoteVM, which sets one bit of mDirtyFlags per
 * property. executeBindings takes and clears those bits under the lock, recomputes only the values
 * whose masks meet that snapshot, and writes them to the views. Listener objects are created once
 * and reused, pointed at the current view model on each rebind.
 */
package com.jalratix.moments.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalratix.moments.BR;
import com.jalratix.moments.R;
import com.jalratix.moments.viewmodel.NoteVM;

/**
 * Every read or write of mDirtyFlags in this class happens inside synchronized(this), so a change
 * flagged by a callback while a binding pass runs is kept for the next pass.
 */
public class FragmentNoteBindingImpl extends FragmentNoteBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view id layout_button_container to slot 15 of the bindings array, which the
     * superclass receives as a CardView; slots 0 to 14 are matched by mapBindings without ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_button_container, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN field, starting with mboundView0 above, holds slot N of the bindings array.
     * The odd slots 1, 3, 5, 7 and 9 are the clickable LinearLayout rows, and the even slots 2 to
     * 10 are their ImageViews. Slot 11 is the note EditText, 12 the container toggled by hasNote,
     * and 13 and 14 the cancel and next buttons.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private OnClickListenerImpl mNoteVMOnCalmClickAndroidViewViewOnClickListener;
    /**
     * These listener caches, with the calm one above, are each created on the first bind that has
     * a non-null view model. After that they are only retargeted with setValue, so the same
     * listener object stays on its view across rebinds.
     */
    private OnClickListenerImpl1 mNoteVMOnNormalClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mNoteVMOnSlothClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mNoteVMOnTranquilClickAndroidViewViewOnClickListener;
    private OnTextChangedImpl mNoteVMNoteUpdatedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl4 mNoteVMOnCancelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mNoteVMOnNextStepClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mNoteVMOnAnxiousClickAndroidViewViewOnClickListener;

    /**
     * Passes 16 because the bindings array needs slots 0 through 15: fifteen located views plus
     * the layout_button_container view at slot 15.
     */
    public FragmentNoteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super sizes the observer registrations for a single observed object: slot 0,
     * the one used by updateRegistration in setNoteVM and matched in onFieldChange.
     */
    private FragmentNoteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each captured view has its tag cleared, so the tag used to locate it during mapBindings
        // does not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 rather than ORing them in. Every mask tested in
     * executeBindings includes 0x100, so the next pass recomputes and reapplies every value and
     * listener, whatever bits were pending before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports a pending rebind whenever any bit is set. The read takes the same lock that
     * executeBindings holds while it clears the flags.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.noteVM returns false, telling the caller this layout has no such
        // variable; nothing is changed then.
        boolean variableSet = true;
        if (BR.noteVM == variableId) {
            setNoteVM((NoteVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the slot 0 observer from any previous view model to this
     * one, so only the current object's property changes reach onFieldChange. Bit 0x1 is part of
     * every mask in executeBindings, so binding a new view model refreshes all listeners,
     * drawables, visibility and button state.
     */
    @Override
    public void setNoteVM(@Nullable NoteVM NoteVM) {
        updateRegistration(0, NoteVM);
        this.mNoteVM = NoteVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.noteVM is the same id that setVariable accepts.
        notifyPropertyChanged(BR.noteVM);
        // The pass this schedules consumes the 0x1 bit set above.
        super.requestRebind();
    }

    /**
     * Only slot 0, the view model, is observed, so any other slot returns false. The returned flag
     * tells the caller whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoteVM((NoteVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one property notification into one dirty bit, so the next pass redoes only that
     * property's work. For example, BR.calmSelected sets 0x10, and among the recompute masks only
     * 0x111 contains it, so just the calm image is recomputed. BR._all sets 0x1 and redoes
     * everything. An unknown property id returns false and marks nothing.
     */
    private boolean onChangeNoteVM(NoteVM NoteVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.normalSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.anxiousSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.slothSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.calmSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.tranquilSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.hasNote) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.completed) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads view model properties and resolves drawables and
     * visibility into locals; the second writes them to views. Both phases test the same masks, so
     * a view is touched only when one of its inputs, the view model bit 0x1, or the invalidate bit
     * 0x100 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a change flagged during this
        // pass sets a fresh bit for another pass instead of being wiped when this one ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean anxiousSelected = false;
        boolean slothSelected = false;
        boolean calmSelected = false;
        boolean completed = false;
        boolean tranquilSelected = false;
        android.graphics.drawable.Drawable mboundView10AndroidDrawableSelectorEmojiTranquilMboundView10AndroidDrawableIcEmojiTranquilPressed = null;
        android.graphics.drawable.Drawable mboundView8AndroidDrawableSelectorEmojiCalmMboundView8AndroidDrawableIcEmojiCalmPressed = null;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableSelectorEmojiAnxiousMboundView4AndroidDrawableIcEmojiAnxiousPressed = null;
        int hasNoteViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener mNoteVMOnCalmClickAndroidViewViewOnClickListener = null;
        boolean normalSelected = false;
        android.graphics.drawable.Drawable mboundView2AndroidDrawableSelectorEmojiNormalMboundView2AndroidDrawableIcEmojiNormalPressed = null;
        OnClickListenerImpl1 mNoteVMOnNormalClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 mNoteVMOnSlothClickAndroidViewViewOnClickListener = null;
        // Reading mNoteVM once keeps the whole pass on one object even if setNoteVM swaps it
        // meanwhile.
        NoteVM noteVM = mNoteVM;
        OnClickListenerImpl3 mNoteVMOnTranquilClickAndroidViewViewOnClickListener = null;
        OnTextChangedImpl mNoteVMNoteUpdatedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        boolean hasNote = false;
        OnClickListenerImpl4 mNoteVMOnCancelClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 mNoteVMOnNextStepClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 mNoteVMOnAnxiousClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable mboundView14AndroidDrawableBtnBlueMboundView14AndroidDrawableBtnGray = null;
        android.graphics.drawable.Drawable mboundView6AndroidDrawableSelectorEmojiSlothMboundView6AndroidDrawableIcEmojiSlothPressed = null;

        // 0x1ff covers bits 0 to 8, the only bits set outside this method, so a snapshot with none
        // of them skips every read.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // Listeners depend only on which view model is bound, so they are refreshed only
                // for bit 0x1 or 0x100. With a null view model the locals stay null, and the views
                // below lose their click and text callbacks.
                if ((dirtyFlags & 0x101L) != 0) {


                    if (noteVM != null) {
                        // noteVM::onCalmClick
                        if (this.mNoteVMOnCalmClickAndroidViewViewOnClickListener == null) {
                            this.mNoteVMOnCalmClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the listener itself here because noteVM is non-null;
                        // each following pair does the same for another callback.
                        mNoteVMOnCalmClickAndroidViewViewOnClickListener = this.mNoteVMOnCalmClickAndroidViewViewOnClickListener.setValue(noteVM);
                        // noteVM::onNormalClick
                        if (this.mNoteVMOnNormalClickAndroidViewViewOnClickListener == null) {
                            this.mNoteVMOnNormalClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        mNoteVMOnNormalClickAndroidViewViewOnClickListener = this.mNoteVMOnNormalClickAndroidViewViewOnClickListener.setValue(noteVM);
                        // noteVM::onSlothClick
                        if (this.mNoteVMOnSlothClickAndroidViewViewOnClickListener == null) {
                            this.mNoteVMOnSlothClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        mNoteVMOnSlothClickAndroidViewViewOnClickListener = this.mNoteVMOnSlothClickAndroidViewViewOnClickListener.setValue(noteVM);
                        // noteVM::onTranquilClick
                        if (this.mNoteVMOnTranquilClickAndroidViewViewOnClickListener == null) {
                            this.mNoteVMOnTranquilClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        mNoteVMOnTranquilClickAndroidViewViewOnClickListener = this.mNoteVMOnTranquilClickAndroidViewViewOnClickListener.setValue(noteVM);
                        // noteVM::noteUpdated
                        if (this.mNoteVMNoteUpdatedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                            this.mNoteVMNoteUpdatedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                        }
                        mNoteVMNoteUpdatedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = this.mNoteVMNoteUpdatedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(noteVM);
                        // noteVM::onCancelClick
                        if (this.mNoteVMOnCancelClickAndroidViewViewOnClickListener == null) {
                            this.mNoteVMOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                        }
                        mNoteVMOnCancelClickAndroidViewViewOnClickListener = this.mNoteVMOnCancelClickAndroidViewViewOnClickListener.setValue(noteVM);
                        // noteVM::onNextStepClick
                        if (this.mNoteVMOnNextStepClickAndroidViewViewOnClickListener == null) {
                            this.mNoteVMOnNextStepClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                        }
                        mNoteVMOnNextStepClickAndroidViewViewOnClickListener = this.mNoteVMOnNextStepClickAndroidViewViewOnClickListener.setValue(noteVM);
                        // noteVM::onAnxiousClick
                        if (this.mNoteVMOnAnxiousClickAndroidViewViewOnClickListener == null) {
                            this.mNoteVMOnAnxiousClickAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                        }
                        mNoteVMOnAnxiousClickAndroidViewViewOnClickListener = this.mNoteVMOnAnxiousClickAndroidViewViewOnClickListener.setValue(noteVM);
                    }


                }
                // Example: with normalSelected true the row image becomes ic_emoji_normal_pressed.
                // When it is false, or when no view model is bound so the default false stands,
                // the image becomes selector_emoji_normal.
                if ((dirtyFlags & 0x103L) != 0) {
                    if (noteVM != null) {
                        // read noteVM.isNormalSelected()
                        normalSelected = noteVM.isNormalSelected();
                    }
                    if((dirtyFlags & 0x103L) != 0) {
                        if(normalSelected) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read normalSelected ? @drawable/ic_emoji_normal_pressed : @drawable/selector_emoji_normal
                    mboundView2AndroidDrawableSelectorEmojiNormalMboundView2AndroidDrawableIcEmojiNormalPressed = ((normalSelected) ? (getDrawableFromResource(mboundView2, R.drawable.ic_emoji_normal_pressed)) : (getDrawableFromResource(mboundView2, R.drawable.selector_emoji_normal)));
                }
                // Same pattern for the anxious image, recomputed when bit 0x4, 0x1 or 0x100 is set
                // (mask 0x105).
                if ((dirtyFlags & 0x105L) != 0) {
                    if (noteVM != null) {
                        // read noteVM.isAnxiousSelected()
                        anxiousSelected = noteVM.isAnxiousSelected();
                    }
                    if((dirtyFlags & 0x105L) != 0) {
                        if(anxiousSelected) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    // read anxiousSelected ? @drawable/ic_emoji_anxious_pressed : @drawable/selector_emoji_anxious
                    mboundView4AndroidDrawableSelectorEmojiAnxiousMboundView4AndroidDrawableIcEmojiAnxiousPressed = ((anxiousSelected) ? (getDrawableFromResource(mboundView4, R.drawable.ic_emoji_anxious_pressed)) : (getDrawableFromResource(mboundView4, R.drawable.selector_emoji_anxious)));
                }
                // Same pattern for the sloth image, driven by bit 0x8 under mask 0x109.
                if ((dirtyFlags & 0x109L) != 0) {
                    if (noteVM != null) {
                        // read noteVM.isSlothSelected()
                        slothSelected = noteVM.isSlothSelected();
                    }
                    if((dirtyFlags & 0x109L) != 0) {
                        if(slothSelected) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read slothSelected ? @drawable/ic_emoji_sloth_pressed : @drawable/selector_emoji_sloth
                    mboundView6AndroidDrawableSelectorEmojiSlothMboundView6AndroidDrawableIcEmojiSlothPressed = ((slothSelected) ? (getDrawableFromResource(mboundView6, R.drawable.ic_emoji_sloth_pressed)) : (getDrawableFromResource(mboundView6, R.drawable.selector_emoji_sloth)));
                }
                // Same pattern for the calm image, driven by bit 0x10 under mask 0x111.
                if ((dirtyFlags & 0x111L) != 0) {
                    if (noteVM != null) {
                        // read noteVM.isCalmSelected()
                        calmSelected = noteVM.isCalmSelected();
                    }
                    if((dirtyFlags & 0x111L) != 0) {
                        if(calmSelected) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // read calmSelected ? @drawable/ic_emoji_calm_pressed : @drawable/selector_emoji_calm
                    mboundView8AndroidDrawableSelectorEmojiCalmMboundView8AndroidDrawableIcEmojiCalmPressed = ((calmSelected) ? (getDrawableFromResource(mboundView8, R.drawable.ic_emoji_calm_pressed)) : (getDrawableFromResource(mboundView8, R.drawable.selector_emoji_calm)));
                }
                // Driven by bit 0x80 under mask 0x181. The value read here also sets the next
                // button's enabled state below. Without a view model, completed stays false,
                // giving btn_gray and a disabled button.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (noteVM != null) {
                        // read noteVM.isCompleted()
                        completed = noteVM.isCompleted();
                    }
                    if((dirtyFlags & 0x181L) != 0) {
                        if(completed) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read completed ? @drawable/btn_blue : @drawable/btn_gray
                    mboundView14AndroidDrawableBtnBlueMboundView14AndroidDrawableBtnGray = ((completed) ? (getDrawableFromResource(mboundView14, R.drawable.btn_blue)) : (getDrawableFromResource(mboundView14, R.drawable.btn_gray)));
                }
                // Same pattern for the tranquil image, driven by bit 0x20 under mask 0x121.
                if ((dirtyFlags & 0x121L) != 0) {
                    if (noteVM != null) {
                        // read noteVM.isTranquilSelected()
                        tranquilSelected = noteVM.isTranquilSelected();
                    }
                    if((dirtyFlags & 0x121L) != 0) {
                        if(tranquilSelected) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read tranquilSelected ? @drawable/ic_emoji_tranquil_pressed : @drawable/selector_emoji_tranquil
                    mboundView10AndroidDrawableSelectorEmojiTranquilMboundView10AndroidDrawableIcEmojiTranquilPressed = ((tranquilSelected) ? (getDrawableFromResource(mboundView10, R.drawable.ic_emoji_tranquil_pressed)) : (getDrawableFromResource(mboundView10, R.drawable.selector_emoji_tranquil)));
                }
                // hasNote true maps to View.GONE and false to View.VISIBLE. So the container at
                // slot 12 disappears once a note exists, and is shown when no view model is bound.
                if ((dirtyFlags & 0x141L) != 0) {
                    if (noteVM != null) {
                        // read noteVM.isHasNote()
                        hasNote = noteVM.isHasNote();
                    }
                    if((dirtyFlags & 0x141L) != 0) {
                        if(hasNote) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read hasNote ? View.GONE : View.VISIBLE
                    hasNoteViewGONEViewVISIBLE = ((hasNote) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Applies the listeners under the same 0x101 mask that computed them, so null locals from
        // a pass where that mask is clear never overwrite listeners already on the views.
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView1.setOnClickListener(mNoteVMOnNormalClickAndroidViewViewOnClickListener);
            // Only the on-text-changed callback is installed; the before, after and inverse slots
            // are passed as null. Edits reach noteUpdated, and this class sets no text on the
            // field.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mNoteVMNoteUpdatedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            this.mboundView13.setOnClickListener(mNoteVMOnCancelClickAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(mNoteVMOnNextStepClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(mNoteVMOnAnxiousClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(mNoteVMOnSlothClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(mNoteVMOnCalmClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(mNoteVMOnTranquilClickAndroidViewViewOnClickListener);
        }
        // Each apply block below repeats its compute mask; if a mask here differed from its
        // compute mask, a view could receive a default null drawable or value that was never
        // computed.
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, mboundView10AndroidDrawableSelectorEmojiTranquilMboundView10AndroidDrawableIcEmojiTranquilPressed);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The value is View.GONE or View.VISIBLE from the hasNote step.
            this.mboundView12.setVisibility(hasNoteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Background and enabled state come from the same completed read, so within a pass the
            // drawable and the enabled flag cannot disagree.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, mboundView14AndroidDrawableBtnBlueMboundView14AndroidDrawableBtnGray);
            this.mboundView14.setEnabled(completed);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidDrawableSelectorEmojiNormalMboundView2AndroidDrawableIcEmojiNormalPressed);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4AndroidDrawableSelectorEmojiAnxiousMboundView4AndroidDrawableIcEmojiAnxiousPressed);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6AndroidDrawableSelectorEmojiSlothMboundView6AndroidDrawableIcEmojiSlothPressed);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8AndroidDrawableSelectorEmojiCalmMboundView8AndroidDrawableIcEmojiCalmPressed);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to, replaced on each rebind that has a non-null
         * view model.
         */
        private NoteVM value;
        /**
         * Returns null for a null view model, so the caller installs no listener; otherwise it
         * returns this same instance.
         */
        public OnClickListenerImpl setValue(NoteVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click, with its view, to onCalmClick on the stored view model; this
         * listener sits on the row at slot 7.
         */
        @Override
        public void onClick(android.view.View view) { 
            this.value.onCalmClick(view); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding to onNormalClick; installed on the row at slot
     * 1.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private NoteVM value;
        public OnClickListenerImpl1 setValue(NoteVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onNormalClick(view); 
        }
    }
    /**
     * Same shape, forwarding to onSlothClick; installed on the row at slot 5.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private NoteVM value;
        public OnClickListenerImpl2 setValue(NoteVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onSlothClick(view); 
        }
    }
    /**
     * Same shape, forwarding to onTranquilClick; installed on the row at slot 9.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private NoteVM value;
        public OnClickListenerImpl3 setValue(NoteVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onTranquilClick(view); 
        }
    }
    /**
     * Adapts text changes for TextViewBindingAdapter.setTextWatcher, passing the text and its
     * start, before and count values unchanged to noteUpdated on the stored view model.
     */
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private NoteVM value;
        public OnTextChangedImpl setValue(NoteVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) { 
            this.value.noteUpdated(text, start, before, count); 
        }
    }
    /**
     * Same shape, forwarding to onCancelClick; installed on the button at slot 13.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private NoteVM value;
        public OnClickListenerImpl4 setValue(NoteVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onCancelClick(view); 
        }
    }
    /**
     * Same shape, forwarding to onNextStepClick; installed on the button at slot 14, which is
     * enabled only while completed is true.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private NoteVM value;
        public OnClickListenerImpl5 setValue(NoteVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onNextStepClick(view); 
        }
    }
    /**
     * Same shape, forwarding to onAnxiousClick; installed on the row at slot 3.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private NoteVM value;
        public OnClickListenerImpl6 setValue(NoteVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onAnxiousClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noteVM
        flag 1 (0x2L): noteVM.normalSelected
        flag 2 (0x4L): noteVM.anxiousSelected
        flag 3 (0x8L): noteVM.slothSelected
        flag 4 (0x10L): noteVM.calmSelected
        flag 5 (0x20L): noteVM.tranquilSelected
        flag 6 (0x40L): noteVM.hasNote
        flag 7 (0x80L): noteVM.completed
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): completed ? @drawable/btn_blue : @drawable/btn_gray, false branch
        flag 10 (0x400L): completed ? @drawable/btn_blue : @drawable/btn_gray, true branch
        flag 11 (0x800L): normalSelected ? @drawable/ic_emoji_normal_pressed : @drawable/selector_emoji_normal, false branch
        flag 12 (0x1000L): normalSelected ? @drawable/ic_emoji_normal_pressed : @drawable/selector_emoji_normal, true branch
        flag 13 (0x2000L): tranquilSelected ? @drawable/ic_emoji_tranquil_pressed : @drawable/selector_emoji_tranquil, false branch
        flag 14 (0x4000L): tranquilSelected ? @drawable/ic_emoji_tranquil_pressed : @drawable/selector_emoji_tranquil, true branch
        flag 15 (0x8000L): slothSelected ? @drawable/ic_emoji_sloth_pressed : @drawable/selector_emoji_sloth, false branch
        flag 16 (0x10000L): slothSelected ? @drawable/ic_emoji_sloth_pressed : @drawable/selector_emoji_sloth, true branch
        flag 17 (0x20000L): hasNote ? View.GONE : View.VISIBLE, false branch
        flag 18 (0x40000L): hasNote ? View.GONE : View.VISIBLE, true branch
        flag 19 (0x80000L): calmSelected ? @drawable/ic_emoji_calm_pressed : @drawable/selector_emoji_calm, false branch
        flag 20 (0x100000L): calmSelected ? @drawable/ic_emoji_calm_pressed : @drawable/selector_emoji_calm, true branch
        flag 21 (0x200000L): anxiousSelected ? @drawable/ic_emoji_anxious_pressed : @drawable/selector_emoji_anxious, false branch
        flag 22 (0x400000L): anxiousSelected ? @drawable/ic_emoji_anxious_pressed : @drawable/selector_emoji_anxious, true branch
    flag mapping end*/
}
