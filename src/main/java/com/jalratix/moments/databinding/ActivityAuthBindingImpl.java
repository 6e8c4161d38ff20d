/*
 * Keeps the authentication screen in sync with an AuthVM. setAuthVM and property notifications
 * from the model set bits in mDirtyFlags, and executeBindings later reads the matching model
 * values and writes them to the views. Each group of views is tied to a bitmask, so a change to
 * one property refreshes only the views that depend on it, while a new model or invalidateAll
 * refreshes all of them. User input flows back through small reusable listener objects that
 * forward clicks and text changes to the model. The included toolbar binding is invalidated,
 * checked and executed alongside this one.
 */
package com.jalratix.moments.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalratix.moments.BR;
import com.jalratix.moments.R;

public class ActivityAuthBindingImpl extends ActivityAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots, covering every tracked view. Slot 0 is the root, 1 to 3 are the
        // text fields, 4 is the button, 5 is the hint, 6 is the toolbar include and 7 is the input
        // container, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root view in slot 0 contains the v_toolbar include, whose binding is placed in slot
        // 6 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"v_toolbar"},
            new int[] {6},
            new int[] {R.layout.v_toolbar});
        sViewsWithIds = new SparseIntArray();
        // ll_input is found by its resource id and stored in slot 7. No step in executeBindings
        // ever writes to it.
        sViewsWithIds.put(R.id.ll_input, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView3 are the name, account and password fields. This follows from the
     * text watchers and icons executeBindings assigns to each.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView3;
    // listeners
    private OnClickListenerImpl mAuthVMOnSigninClickAndroidViewViewOnClickListener;
    /**
     * These listener caches are created on the first bind that has a non-null model. Each later
     * rebind re-points them at the current model through setValue instead of building new objects.
     */
    private OnTextChangedImpl mAuthVMAccountChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl1 mAuthVMOnRegistrationClickAndroidViewViewOnClickListener;
    private OnTextChangedImpl1 mAuthVMNameChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl2 mAuthVMPwdChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAuthBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns the eight-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAuthBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Index 0 is the view model and index 1 the
        // toolbar binding, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.jalratix.moments.widget.HtmlTextView) bindings[5]
            , (com.jalratix.moments.databinding.VToolbarBinding) bindings[6]
            );
        // Tags are cleared once mapBindings has placed each view in its slot, so the views keep no
        // leftover binding markers.
        this.btnSignin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.tvHint.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view even before
        // any view model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: the flags become exactly 0x80, the full-refresh bit. Every mask in
     * executeBindings contains it, so all views are rewritten. The toolbar is invalidated
     * separately, and a rebind is scheduled afterwards.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        vToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any of this layout's own dirty bits remain or the included
        // toolbar still has work. The lock guards only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.authVM is the id of the authVM variable. Any other id returns false, telling the
        // caller the variable was not handled.
        if (BR.authVM == variableId) {
            // Any object that is not an AuthVM fails this cast with a ClassCastException, instead
            // of returning false.
            setAuthVM((com.jalratix.moments.viewmodel.AuthVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthVM(@Nullable com.jalratix.moments.viewmodel.AuthVM AuthVM) {
        // Moves the change-listener registration in slot 0 from the previous model to this one.
        // After that, only this model's property notifications reach onFieldChange. A null model
        // leaves slot 0 unregistered.
        updateRegistration(0, AuthVM);
        this.mAuthVM = AuthVM;
        synchronized(this) {
            // Bit 0x1 is part of every view-model mask. Setting a new model, or null, therefore
            // refreshes every bound view and re-points all listeners.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that authVM changed. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.authVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as the outer layout.
        vToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index: 0 for the view model and 1 for the toolbar
        // binding. Any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthVM((com.jalratix.moments.viewmodel.AuthVM) object, fieldId);
            case 1 :
                return onChangeVToolbar((com.jalratix.moments.databinding.VToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Dirty bits are: 0x1 new model or _all, 0x2 toolbar, 0x4 nameCompleted, 0x8 registerMode,
     * 0x10 accountCompleted, 0x20 pwdCompleted, 0x40 completed, 0x80 full refresh. A true return
     * means the property affects this layout. An unknown property id returns false and sets no
     * bit.
     */
    private boolean onChangeAuthVM(com.jalratix.moments.viewmodel.AuthVM AuthVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nameCompleted) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.registerMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.accountCompleted) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.pwdCompleted) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.completed) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVToolbar(com.jalratix.moments.databinding.VToolbarBinding VToolbar, int fieldId) {
        // Only a whole-object change of the toolbar is tracked. Bit 0x2 lies outside 0xfd and
        // outside every later mask, so on its own it updates no view in this layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locals start at false, 0 and null. When authVM is null, the dirty blocks below keep
        // these defaults: normal icons, gray button, log_in text, hidden name field, visible hint
        // and no listeners.
        long dirtyFlags = 0;
        String tvHintAndroidStringRegisterNowMTvHintAndroidStringLogInJavaLangStringBtnSigninAndroidStringRegisterNowMBtnSigninAndroidStringLogIn = null;
        int authVMIsRegisterModeViewGONEViewVISIBLE = 0;
        // The model reference is read once into a local. The whole pass therefore works against
        // one model, even if mAuthVM is replaced meanwhile.
        com.jalratix.moments.viewmodel.AuthVM authVM = mAuthVM;
        android.graphics.drawable.Drawable authVMIsPwdCompletedBoolean0MboundView3AndroidDrawableIcPwdPressedMboundView3AndroidDrawableIcPwdNormal = null;
        android.graphics.drawable.Drawable authVMIsCompletedBoolean0BtnSigninAndroidDrawableBtnBlueBtnSigninAndroidDrawableBtnGray = null;
        android.graphics.drawable.Drawable authVMIsNameCompletedBoolean0MboundView1AndroidDrawableIcNamePressedMboundView1AndroidDrawableIcNameNormal = null;
        android.graphics.drawable.Drawable authVMIsAccountCompletedBoolean0MboundView2AndroidDrawableIcAccountPressedMboundView2AndroidDrawableIcAccountNormal = null;
        boolean authVMIsPwdCompleted = false;
        android.view.View.OnClickListener authVMOnRegistrationClickAndroidViewViewOnClickListener = null;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged authVMPwdChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        boolean authVMIsNameCompleted = false;
        android.view.View.OnClickListener authVMOnSigninClickAndroidViewViewOnClickListener = null;
        boolean authVMIsRegisterMode = false;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged authVMAccountChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged authVMNameChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        int authVMIsRegisterModeViewVISIBLEViewGONE = 0;
        boolean authVMIsCompleted = false;
        boolean authVMIsAccountCompleted = false;

        // Flags are copied and cleared under the lock. Changes arriving while views are being
        // written set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xfd is every bit except the toolbar's 0x2, so all view-model reads are skipped when
        // only the toolbar changed.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Listeners depend only on which model is bound. They are re-pointed for a new model
            // (0x1) or a full refresh (0x80), never for a single property change.
            if (((dirtyFlags & 0x81L) != 0)) {
                    // With a null model the listener locals stay null. The click listeners and
                    // text watchers applied below are then cleared.
                    if (authVM != null) {
                        // read AuthVM::accountChanged
                        authVMAccountChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mAuthVMAccountChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mAuthVMAccountChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mAuthVMAccountChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(authVM));
                        // read AuthVM::nameChanged
                        authVMNameChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mAuthVMNameChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mAuthVMNameChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mAuthVMNameChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(authVM));
                        // read AuthVM::pwdChanged
                        authVMPwdChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mAuthVMPwdChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mAuthVMPwdChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl2()) : mAuthVMPwdChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(authVM));
                        // read AuthVM::onSigninClick
                        authVMOnSigninClickAndroidViewViewOnClickListener = (((mAuthVMOnSigninClickAndroidViewViewOnClickListener == null) ? (mAuthVMOnSigninClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAuthVMOnSigninClickAndroidViewViewOnClickListener).setValue(authVM));
                        // read AuthVM::onRegistrationClick
                        authVMOnRegistrationClickAndroidViewViewOnClickListener = (((mAuthVMOnRegistrationClickAndroidViewViewOnClickListener == null) ? (mAuthVMOnRegistrationClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAuthVMOnRegistrationClickAndroidViewViewOnClickListener).setValue(authVM));
                    }
            }
            // Password icon: refreshed for pwdCompleted (0x20), a new model or a full refresh. The
            // pressed icon is used when isPwdCompleted returns true, and the normal icon
            // otherwise, including for a null model.
            if ((dirtyFlags & 0xa1L) != 0) {


                    if (authVM != null) {
                        // read AuthVM::isPwdCompleted
                        authVMIsPwdCompleted = authVM.isPwdCompleted();
                    }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(authVMIsPwdCompleted) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                }
                    // read AuthVM::isPwdCompleted ? @drawable/ic_pwd_pressed : @drawable/ic_pwd_normal
                    authVMIsPwdCompletedBoolean0MboundView3AndroidDrawableIcPwdPressedMboundView3AndroidDrawableIcPwdNormal = authVMIsPwdCompleted ? getDrawableFromResource(mboundView3, R.drawable.ic_pwd_pressed) : getDrawableFromResource(mboundView3, R.drawable.ic_pwd_normal);
            }
            // Button background: blue once isCompleted is true, gray otherwise. A null model
            // counts as not completed.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (authVM != null) {
                        // read AuthVM::isCompleted
                        authVMIsCompleted = authVM.isCompleted();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(authVMIsCompleted) {
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x4000L;
                        }
                }
                    // read AuthVM::isCompleted ? @drawable/btn_blue : @drawable/btn_gray
                    authVMIsCompletedBoolean0BtnSigninAndroidDrawableBtnBlueBtnSigninAndroidDrawableBtnGray = authVMIsCompleted ? getDrawableFromResource(btnSignin, R.drawable.btn_blue) : getDrawableFromResource(btnSignin, R.drawable.btn_gray);
            }
            // registerMode drives three views at once. Example: a registerMode notification sets
            // only 0x8. That bit matches this mask 0x89 and none of 0x81, 0xa1, 0xc1, 0x85 or
            // 0x91. So only the button text, the name field visibility and the hint visibility
            // change in that pass.
            if ((dirtyFlags & 0x89L) != 0) {


                    // A null model leaves isRegisterMode false, which selects log-in mode: log_in
                    // text, name field GONE, hint VISIBLE.
                    if (authVM != null) {
                        // read AuthVM::isRegisterMode
                        authVMIsRegisterMode = authVM.isRegisterMode();
                    }
                if((dirtyFlags & 0x89L) != 0) {
                    if(authVMIsRegisterMode) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read AuthVM::isRegisterMode ? @string/register_now : @string/log_in
                    tvHintAndroidStringRegisterNowMTvHintAndroidStringLogInJavaLangStringBtnSigninAndroidStringRegisterNowMBtnSigninAndroidStringLogIn = authVMIsRegisterMode ? btnSignin.getResources().getString(R.string.register_now) : btnSignin.getResources().getString(R.string.log_in);
                    // read AuthVM::isRegisterMode ? View.VISIBLE : View.GONE
                    authVMIsRegisterModeViewVISIBLEViewGONE = ((authVMIsRegisterMode) ? View.VISIBLE : View.GONE);
                    // read AuthVM::isRegisterMode ? View.GONE : View.VISIBLE
                    authVMIsRegisterModeViewGONEViewVISIBLE = ((authVMIsRegisterMode) ? View.GONE : View.VISIBLE);
            }
            // Name field icon: mask 0x85 reacts to nameCompleted (0x4), a new model or a full
            // refresh. The pressed icon follows isNameCompleted.
            if ((dirtyFlags & 0x85L) != 0) {


                    if (authVM != null) {
                        // read AuthVM::isNameCompleted
                        authVMIsNameCompleted = authVM.isNameCompleted();
                    }
                if((dirtyFlags & 0x85L) != 0) {
                    if(authVMIsNameCompleted) {
                            dirtyFlags |= 0x20000L;
                        }
                        else {
                            dirtyFlags |= 0x10000L;
                        }
                }
                    // read AuthVM::isNameCompleted ? @drawable/ic_name_pressed : @drawable/ic_name_normal
                    authVMIsNameCompletedBoolean0MboundView1AndroidDrawableIcNamePressedMboundView1AndroidDrawableIcNameNormal = authVMIsNameCompleted ? getDrawableFromResource(mboundView1, R.drawable.ic_name_pressed) : getDrawableFromResource(mboundView1, R.drawable.ic_name_normal);
            }
            // Account field icon: mask 0x91 reacts to accountCompleted (0x10), a new model or a
            // full refresh. The pressed icon follows isAccountCompleted.
            if ((dirtyFlags & 0x91L) != 0) {


                    if (authVM != null) {
                        // read AuthVM::isAccountCompleted
                        authVMIsAccountCompleted = authVM.isAccountCompleted();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(authVMIsAccountCompleted) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                }
                    // read AuthVM::isAccountCompleted ? @drawable/ic_account_pressed : @drawable/ic_account_normal
                    authVMIsAccountCompletedBoolean0MboundView2AndroidDrawableIcAccountPressedMboundView2AndroidDrawableIcAccountNormal = authVMIsAccountCompleted ? getDrawableFromResource(mboundView2, R.drawable.ic_account_pressed) : getDrawableFromResource(mboundView2, R.drawable.ic_account_normal);
            }
        }
        // The second half applies the values computed above, using the same masks. A view is
        // written only when one of its inputs was marked dirty, and nothing is read from the model
        // again.
        if ((dirtyFlags & 0xc1L) != 0) {

            // The chosen drawable replaces the whole background of the sign-in button.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSignin, authVMIsCompletedBoolean0BtnSigninAndroidDrawableBtnBlueBtnSigninAndroidDrawableBtnGray);
        }
        // The three fields each get a watcher that forwards onTextChanged to the model.
        // Before-change and after-change callbacks and two-way updates are passed as null.
        if ((dirtyFlags & 0x81L) != 0) {

            this.btnSignin.setOnClickListener(authVMOnSigninClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, authVMNameChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, authVMAccountChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, authVMPwdChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            // Clicking the hint goes to onRegistrationClick. The sign-in button's clicks go to
            // onSigninClick.
            this.tvHint.setOnClickListener(authVMOnRegistrationClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // In register mode the button shows register_now, the name field is visible and the
            // hint is gone. Otherwise the button shows log_in, the name field is gone and the hint
            // is visible.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSignin, tvHintAndroidStringRegisterNowMTvHintAndroidStringLogInJavaLangStringBtnSigninAndroidStringRegisterNowMBtnSigninAndroidStringLogIn);
            this.mboundView1.setVisibility(authVMIsRegisterModeViewVISIBLEViewGONE);
            this.tvHint.setVisibility(authVMIsRegisterModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView1, authVMIsNameCompletedBoolean0MboundView1AndroidDrawableIcNamePressedMboundView1AndroidDrawableIcNameNormal);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView2, authVMIsAccountCompletedBoolean0MboundView2AndroidDrawableIcAccountPressedMboundView2AndroidDrawableIcAccountNormal);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView3, authVMIsPwdCompletedBoolean0MboundView3AndroidDrawableIcPwdPressedMboundView3AndroidDrawableIcPwdNormal);
        }
        // Runs the toolbar's own pending bindings after this layout's views, on every pass.
        executeBindingsOn(vToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalratix.moments.viewmodel.AuthVM value;
        /**
         * Returns null for a null model, so a missing model yields no listener rather than one
         * holding null. Otherwise it returns this instance, ready to install.
         */
        public OnClickListenerImpl setValue(com.jalratix.moments.viewmodel.AuthVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the model stored by the last setValue call.
            this.value.onSigninClick(arg0); 
        }
    }
    /**
     * Forwards text changes to accountChanged. It is installed on the account field, mboundView2.
     */
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.jalratix.moments.viewmodel.AuthVM value;
        public OnTextChangedImpl setValue(com.jalratix.moments.viewmodel.AuthVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // The four arguments are the text, start, before and count values of a text change,
            // passed through as they are.
            this.value.accountChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Forwards clicks to onRegistrationClick and is installed on the hint view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalratix.moments.viewmodel.AuthVM value;
        public OnClickListenerImpl1 setValue(com.jalratix.moments.viewmodel.AuthVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRegistrationClick(arg0); 
        }
    }
    /**
     * Forwards edits of the name field, mboundView1, to nameChanged.
     */
    public static class OnTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.jalratix.moments.viewmodel.AuthVM value;
        public OnTextChangedImpl1 setValue(com.jalratix.moments.viewmodel.AuthVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.nameChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Forwards edits of the password field, mboundView3, to pwdChanged.
     */
    public static class OnTextChangedImpl2 implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.jalratix.moments.viewmodel.AuthVM value;
        public OnTextChangedImpl2 setValue(com.jalratix.moments.viewmodel.AuthVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.pwdChanged(arg0, arg1, arg2, arg3); 
        }
    }
}
