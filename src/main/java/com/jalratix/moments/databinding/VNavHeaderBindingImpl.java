/*
 * Binds a NavVM to a navigation header: clicking the header row calls the view model's auth
 * handler, and two text views show its user name and mail. Setting the variable, or a change
 * notification from the view model, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes only the affected
 * values to the views. The constructor maps four views from the root, clears their tags and marks
 * everything dirty, so the first pass fills every view.
 */
package com.jalratix.moments.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalratix.moments.BR;

public class VNavHeaderBindingImpl extends VNavHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private VNavHeaderBindingImpl.OnClickListenerImpl mNavVMOnAuthClickAndroidViewViewOnClickListener;

    public VNavHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array. Indexes 0 to 3 match the casts in the private
        // constructor, where index 1 is llHeader and is passed up to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VNavHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the NavVM registered in
        // setNavVM.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        this.llHeader.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which appears in every mask tested in executeBindings (0x9, 0xb,
                // 0xd), so a full invalidation rewrites the listener and both texts. Assigning
                // rather than OR-ing replaces any earlier bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from a NavVM notification that has not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.navVM returns false so the caller knows the variable was not taken.
        if (BR.navVM == variableId) {
            setNavVM((com.jalratix.moments.viewmodel.NavVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavVM(@Nullable com.jalratix.moments.viewmodel.NavVM NavVM) {
        // updateRegistration(0, ...) moves the observer in slot 0 to the new view model, which
        // routes its change notifications to onFieldChange with localFieldId 0.
        updateRegistration(0, NavVM);
        this.mNavVM = NavVM;
        synchronized(this) {
            // Flag 0 alone is enough because it is in all three masks, so a new view model
            // refreshes the listener, the name and the mail.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavVM((com.jalratix.moments.viewmodel.NavVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavVM(com.jalratix.moments.viewmodel.NavVM NavVM, int fieldId) {
        // BR._all sets flag 0, just as a new view model does. userName and userMail set only flag
        // 1 or flag 2, so just that text view is rewritten. Any other property returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.userMail) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String navVMUserName = null;
        java.lang.String navVMUserMail = null;
        com.jalratix.moments.viewmodel.NavVM NavVM = mNavVM;
        android.view.View.OnClickListener navVMOnAuthClickAndroidViewViewOnClickListener = null;

        // 0x9 is flags 0 and 3, so only a new view model or a full invalidation rebuilds the click
        // listener; userName or userMail changes leave it alone.
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null NavVM the listener stays null, so setOnClickListener below clears the
            // header's click handler. The single OnClickListenerImpl is created once and reused,
            // and setValue just points it at the current model.
            if (NavVM != null) {
                // read NavVM::onAuthClick
                navVMOnAuthClickAndroidViewViewOnClickListener = (((mNavVMOnAuthClickAndroidViewViewOnClickListener == null) ? (mNavVMOnAuthClickAndroidViewViewOnClickListener = new VNavHeaderBindingImpl.OnClickListenerImpl()) : mNavVMOnAuthClickAndroidViewViewOnClickListener).setValue(NavVM));
            }
        }
        // 0xb covers flags 0, 1 and 3, and 0xd covers flags 0, 2 and 3. For example, a userName
        // notification sets 0x2: 0x2 & 0xb is non-zero, but 0x2 & 0xd is zero, so only the name is
        // reread.
        if ((dirtyFlags & 0xbL) != 0) {

                navVMUserName = ((NavVM != null) ? NavVM.getUserName() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                navVMUserMail = ((NavVM != null) ? NavVM.getUserMail() : null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.llHeader.setOnClickListener(navVMOnAuthClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, navVMUserName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, navVMUserMail);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalratix.moments.viewmodel.NavVM value;
        /**
         * Returning null for a null model means the view gets no listener at all instead of a stub
         * with no model.
         */
        public OnClickListenerImpl setValue(com.jalratix.moments.viewmodel.NavVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAuthClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NavVM
        flag 1 (0x2L): navVM.userName
        flag 2 (0x4L): navVM.userMail
        flag 3 (0x8L): null
    flag mapping end*/
}
