/*
 * Connects the create-tester screen's views to a TesterVM view model and to an included toolbar
 * binding. Setting the view model, or a change in one of its observed properties, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose mask matches. Bit 0x1 stands for the view model itself,
 * 0x2 for the toolbar, 0x4 through 0x100 for gender, yearOfBirth, exp, hasExp, expYear, expHour
 * and completed, and 0x200 for a full refresh. Clicks and name edits go back to the view model
 * through small reusable listener objects, each holding the current TesterVM.
 */
package com.jalratix.moments.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalratix.moments.BR;
import com.jalratix.moments.R;

public class ActivityCreateTesterBindingImpl extends ActivityCreateTesterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills 15 slots; the root in slot 0 includes the v_toolbar layout, whose
        // binding goes into slot 14, which is where the constructor reads vToolbar from.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"v_toolbar"},
            new int[] {14},
            new int[] {com.jalratix.moments.R.layout.v_toolbar});
        // No views are looked up by id alone, so every view used here is reached through its slot
        // number.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Its clicks call onCancelClick on the view model.
     */
    @NonNull
    private final android.widget.Button mboundView12;
    /**
     * Its clicks call onCreateClick; its background and enabled state follow the completed
     * property.
     */
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnTextChangedImpl mTesterVMNameChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Each listener field starts null, is created on the first pass with a non-null view model,
     * and is then reused, pointed at the current view model by setValue on later passes.
     */
    private OnClickListenerImpl2 mTesterVMOnAgeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mTesterVMOnCancelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mTesterVMOnCreateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mTesterVMOnExpClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mTesterVMOnExpHourClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mTesterVMOnExpYearClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mTesterVMOnGenderClickAndroidViewViewOnClickListener;
    // others
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and returns the 15 views and bindings by slot, which the
     * private constructor casts; if the layout moved a view to another slot these casts would
     * fail.
     */
    public ActivityCreateTesterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCreateTesterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers field 0, the view model, and field 1, the toolbar
        // binding, matching the ids that onFieldChange switches on; slot 1 is the name EditText
        // and slot 14 the included toolbar.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.jalratix.moments.databinding.VToolbarBinding) bindings[14]
            );
        // Each mapped view's tag is reset to null once mapBindings has located it.
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag ties this binding to the root view; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x200 instead of OR-ing it in; since every mask in executeBindings contains 0x200,
     * the next pass rewrites every view. The toolbar binding is invalidated too before a rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        vToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set, the toolbar bit 0x2 included, or if the toolbar
     * binding has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Only the testerVM id is accepted; any other id returns false and changes nothing, and an
     * object that is not a TesterVM makes the cast throw.
     */
    @Override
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

    @Override
    public void setTesterVM(@Nullable com.jalratix.moments.viewmodel.TesterVM testerVM) {
        // Registering on local field 0 means later property changes of this view model arrive in
        // onFieldChange with id 0.
        updateRegistration(0, testerVM);
        this.mTesterVM = testerVM;
        synchronized(this) {
            // Bit 0x1 is in every view-model mask, so a new or null view model refreshes every
            // view except the toolbar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.testerVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by the local field id given at registration; an unknown id returns false, so
     * no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTesterVM((com.jalratix.moments.viewmodel.TesterVM) object, fieldId);
            case 1 :
                return onChangeVToolbar((com.jalratix.moments.databinding.VToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observed property id to its own bit so the next pass re-reads just that property;
     * for example BR.exp sets 0x10, which only masks 0x3fd and 0x211 contain, so only the exp text
     * in mboundView7 is rewritten. Any other property returns false and is ignored.
     */
    private boolean onChangeTesterVM(com.jalratix.moments.viewmodel.TesterVM TesterVM, int fieldId) {
        // whole object
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // gender
        else if (fieldId == BR.gender) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // yearOfBirth
        else if (fieldId == BR.yearOfBirth) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // exp
        else if (fieldId == BR.exp) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // hasExp
        else if (fieldId == BR.hasExp) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // expYear
        else if (fieldId == BR.expYear) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // expHour
        else if (fieldId == BR.expHour) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // completed
        else if (fieldId == BR.completed) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the toolbar is recorded, as bit 0x2, which no view-model mask
     * includes.
     */
    private boolean onChangeVToolbar(com.jalratix.moments.databinding.VToolbarBinding VToolbar, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false and stay so when the view model is null, which gives null
        // texts, no listeners, GONE experience rows and a gray, disabled create button.
        java.lang.String yearOfBirthTesterVM = null;
        java.lang.String expTesterVM = null;
        boolean isCompleted = false;
        android.graphics.drawable.Drawable btnBgRes = null;
        boolean hasExpTesterVM = false;
        com.jalratix.moments.viewmodel.TesterVM testerVM = mTesterVM;
        int isHasExpViewVISIBLEViewGONE = 0;
        java.lang.String expHourTesterVM = null;
        android.view.View.OnClickListener TesterVMOnExpClickAndroidViewViewOnClickListener = null;
        java.lang.String expYearTesterVM = null;
        android.view.View.OnClickListener TesterVMOnExpHourClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener TesterVMOnGenderClickAndroidViewViewOnClickListener = null;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged TesterVMNameChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        java.lang.String genderTesterVM = null;
        android.view.View.OnClickListener TesterVMOnCreateClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener TesterVMOnExpYearClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener TesterVMOnCancelClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener TesterVMOnAgeClickAndroidViewViewOnClickListener = null;

        // 0x3fd holds every bit up to 0x200 except 0x2, so a toolbar-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0x3fdL) != 0) {

            // Listeners depend only on which view model is bound, so they are refreshed only for
            // bit 0x1 or 0x200.
            if((dirtyFlags & 0x201L) != 0) {

                        if (testerVM != null) {
                            // read TesterVM::onExpClick
                            TesterVMOnExpClickAndroidViewViewOnClickListener = (((mTesterVMOnExpClickAndroidViewViewOnClickListener == null) ? (mTesterVMOnExpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTesterVMOnExpClickAndroidViewViewOnClickListener).setValue(testerVM));
                            // read TesterVM::onExpYearClick
                            TesterVMOnExpYearClickAndroidViewViewOnClickListener = (((mTesterVMOnExpYearClickAndroidViewViewOnClickListener == null) ? (mTesterVMOnExpYearClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mTesterVMOnExpYearClickAndroidViewViewOnClickListener).setValue(testerVM));
                            // read TesterVM::onAgeClick
                            TesterVMOnAgeClickAndroidViewViewOnClickListener = (((mTesterVMOnAgeClickAndroidViewViewOnClickListener == null) ? (mTesterVMOnAgeClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mTesterVMOnAgeClickAndroidViewViewOnClickListener).setValue(testerVM));
                            // read TesterVM::nameChanged
                            TesterVMNameChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mTesterVMNameChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mTesterVMNameChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mTesterVMNameChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(testerVM));
                            // read TesterVM::onCreateClick
                            TesterVMOnCreateClickAndroidViewViewOnClickListener = (((mTesterVMOnCreateClickAndroidViewViewOnClickListener == null) ? (mTesterVMOnCreateClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mTesterVMOnCreateClickAndroidViewViewOnClickListener).setValue(testerVM));
                            // read TesterVM::onCancelClick
                            TesterVMOnCancelClickAndroidViewViewOnClickListener = (((mTesterVMOnCancelClickAndroidViewViewOnClickListener == null) ? (mTesterVMOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mTesterVMOnCancelClickAndroidViewViewOnClickListener).setValue(testerVM));
                            // read TesterVM::onExpHourClick
                            TesterVMOnExpHourClickAndroidViewViewOnClickListener = (((mTesterVMOnExpHourClickAndroidViewViewOnClickListener == null) ? (mTesterVMOnExpHourClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mTesterVMOnExpHourClickAndroidViewViewOnClickListener).setValue(testerVM));
                            // read TesterVM::onGenderClick
                            TesterVMOnGenderClickAndroidViewViewOnClickListener = (((mTesterVMOnGenderClickAndroidViewViewOnClickListener == null) ? (mTesterVMOnGenderClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mTesterVMOnGenderClickAndroidViewViewOnClickListener).setValue(testerVM));
                        }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (testerVM != null) {
                    // read TesterVM.yearOfBirth
                    yearOfBirthTesterVM = testerVM.getYearOfBirth();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (testerVM != null) {
                    // read TesterVM.exp
                    expTesterVM = testerVM.getExp();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                if (testerVM != null) {
                    // read TesterVM.expHour
                    expHourTesterVM = testerVM.getExpHour();
                }
            }
            // With hasExp true the expYear row (mboundView8) and expHour row (mboundView10) get
            // View.VISIBLE; with false, or with no view model, both become GONE.
            if ((dirtyFlags & 0x221L) != 0) {
                if (testerVM != null) {
                    // read TesterVM.hasExp
                    hasExpTesterVM = testerVM.isHasExp();
                }
                if(hasExpTesterVM) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // read (TesterVM.hasExp) ? (View.VISIBLE) : (View.GONE)
                isHasExpViewVISIBLEViewGONE = ((hasExpTesterVM) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (testerVM != null) {
                    // read TesterVM.expYear
                    expYearTesterVM = testerVM.getExpYear();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                if (testerVM != null) {
                    // read TesterVM.gender
                    genderTesterVM = testerVM.getGender();
                }
            }
            // The drawable is loaded only when 0x1, 0x100 or 0x200 is set; completed true picks
            // btn_blue and enables mboundView13, false picks btn_gray and disables it.
            if ((dirtyFlags & 0x301L) != 0) {
                if (testerVM != null) {
                    // read TesterVM.isCompleted
                    isCompleted = testerVM.isCompleted();
                }
                if(isCompleted) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if(isCompleted) {
                    btnBgRes = getDrawableFromResource(this.mboundView13, R.drawable.btn_blue);
                }
                else {
                    btnBgRes = getDrawableFromResource(this.mboundView13, R.drawable.btn_gray);
                }
            }
        }
        // Reattaches the name watcher and all seven click listeners together; with a null view
        // model the locals are still null here, so every listener is removed.
        if ((dirtyFlags & 0x201L) != 0) {

            // Only the on-change callback is supplied, so edits reach nameChanged on the view
            // model, while nothing here writes a name back into etName.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)TesterVMNameChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            this.mboundView10.setOnClickListener(TesterVMOnExpHourClickAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(TesterVMOnCancelClickAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(TesterVMOnCreateClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(TesterVMOnGenderClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(TesterVMOnAgeClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(TesterVMOnExpClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(TesterVMOnExpYearClickAndroidViewViewOnClickListener);
        }
        // Each block below writes views from values read above under the same mask, so a
        // property's read and its view update always run together.
        if ((dirtyFlags & 0x221L) != 0) {

            this.mboundView10.setVisibility(isHasExpViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(isHasExpViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, expHourTesterVM);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, btnBgRes);
            this.mboundView13.setEnabled(isCompleted);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, genderTesterVM);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, yearOfBirthTesterVM);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, expTesterVM);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, expYearTesterVM);
        }
        // The toolbar's own bindings are executed on every pass, whatever bits were set here.
        executeBindingsOn(vToolbar);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The view model that events are forwarded to; it is replaced on each binding pass through
         * setValue.
         */
        private com.jalratix.moments.viewmodel.TesterVM value;
        /**
         * Returns null for a null view model so a caller would attach no listener; the stub still
         * keeps the null reference.
         */
        public OnTextChangedImpl setValue(com.jalratix.moments.viewmodel.TesterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards each text change with its start, before and count values to nameChanged on the
         * held view model.
         */
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count){ 
            this.value.nameChanged(text, start, before, count); 
        }
    }
    /**
     * Attached to the gender row (mboundView2); forwards its clicks to onGenderClick.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.jalratix.moments.viewmodel.TesterVM value;
        public OnClickListenerImpl6 setValue(com.jalratix.moments.viewmodel.TesterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onGenderClick(view); 
        }
    }
    /**
     * Attached to the expYear row (mboundView8); forwards its clicks to onExpYearClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalratix.moments.viewmodel.TesterVM value;
        public OnClickListenerImpl1 setValue(com.jalratix.moments.viewmodel.TesterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onExpYearClick(view); 
        }
    }
    /**
     * Attached to the cancel button (mboundView12); forwards its clicks to onCancelClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.jalratix.moments.viewmodel.TesterVM value;
        public OnClickListenerImpl4 setValue(com.jalratix.moments.viewmodel.TesterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onCancelClick(view); 
        }
    }
    /**
     * Attached to the expHour row (mboundView10); forwards its clicks to onExpHourClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.jalratix.moments.viewmodel.TesterVM value;
        public OnClickListenerImpl5 setValue(com.jalratix.moments.viewmodel.TesterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onExpHourClick(view); 
        }
    }
    /**
     * Attached to the create button (mboundView13); forwards its clicks to onCreateClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.jalratix.moments.viewmodel.TesterVM value;
        public OnClickListenerImpl3 setValue(com.jalratix.moments.viewmodel.TesterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onCreateClick(view); 
        }
    }
    /**
     * Attached to the age row (mboundView4); forwards its clicks to onAgeClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.jalratix.moments.viewmodel.TesterVM value;
        public OnClickListenerImpl2 setValue(com.jalratix.moments.viewmodel.TesterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onAgeClick(view); 
        }
    }
    /**
     * Attached to the exp row (mboundView6); forwards its clicks to onExpClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalratix.moments.viewmodel.TesterVM value;
        public OnClickListenerImpl setValue(com.jalratix.moments.viewmodel.TesterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onExpClick(view); 
        }
    }
}
