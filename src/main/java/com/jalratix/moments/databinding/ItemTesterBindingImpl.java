/*
 * Binds a TesterVM to a list row made of a root layout and one text view: the name text, a click
 * handler on that text, and a background color showing selection. Changes to selected and name set
 * separate bits, so executeBindings rewrites only the view that a change affects. A new view model
 * or a full invalidation rewrites all three. Both views are private to this binding; the base
 * class exposes no view fields.
 */
package com.jalratix.moments.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalratix.moments.BR;
import com.jalratix.moments.R;

public class ItemTesterBindingImpl extends ItemTesterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    private ItemTesterBindingImpl.OnClickListenerImpl mTesterVMOnTesterClickAndroidViewViewOnClickListener;

    /**
     * All bits set until the constructor's invalidateAll assigns 0x8.
     */
    private long mDirtyFlags = -1;
    public ItemTesterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the name text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTesterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the base class, only the count of one observed slot.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside masks 0x9, 0xb and 0xd, so a full invalidation refreshes
                // listener, color and name together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than testerVM returns false and changes nothing.
        if (BR.testerVM == variableId) {
            setTesterVM((com.jalratix.moments.viewmodel.TesterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTesterVM(@Nullable com.jalratix.moments.viewmodel.TesterVM TesterVM) {
        // Slot 0 registration makes the view model's selected and name notifications reach
        // onFieldChange.
        updateRegistration(0, TesterVM);
        this.mTesterVM = TesterVM;
        synchronized(this) {
            // 0x1 lies in all three masks, so a new view model rewrites listener, color and text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.testerVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; true asks the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTesterVM((com.jalratix.moments.viewmodel.TesterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTesterVM(com.jalratix.moments.viewmodel.TesterVM TesterVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            // A selection change (0x2) only matches mask 0xb, so only the background color is
            // rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            // A name change (0x4) only matches mask 0xd, so only the text is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids are ignored and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidViewColorGray_f7AndroidViewColorGray_a3 = 0;
        boolean selected = false;
        com.jalratix.moments.viewmodel.TesterVM testerVM = mTesterVM;
        java.lang.String name = null;
        ItemTesterBindingImpl.OnClickListenerImpl testerVMOnTesterClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Only a new view model or a full invalidation (0x1, 0x8) rebuilds the click
                // listener.
                if ((dirtyFlags & 0x9L) != 0) {

                        // read testerVM.onTesterClick(android.view.View)
                        if (testerVM != null) {
                            // One listener instance is created lazily and reused, with setValue
                            // pointing it at the current view model.
                            testerVMOnTesterClickAndroidViewViewOnClickListener = (((mTesterVMOnTesterClickAndroidViewViewOnClickListener == null) ? (mTesterVMOnTesterClickAndroidViewViewOnClickListener = new ItemTesterBindingImpl.OnClickListenerImpl()) : mTesterVMOnTesterClickAndroidViewViewOnClickListener));
                            testerVMOnTesterClickAndroidViewViewOnClickListener = testerVMOnTesterClickAndroidViewViewOnClickListener.setValue(testerVM);
                        }
                }
                // Selected gives gray_a3; unselected or a null view model gives gray_f7, both
                // resolved through the root view's resources.
                if ((dirtyFlags & 0xbL) != 0) {

                        // read testerVM.selected
                        selected = testerVM != null ? testerVM.isSelected() : false;
                    if((dirtyFlags & 0xbL) != 0) {
                        if(selected) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read testerVM.selected ? @color/gray_a3 : @color/gray_f7
                        androidViewColorGray_f7AndroidViewColorGray_a3 = (selected) ? (getColorFromResource(mboundView0, R.color.gray_a3)) : (getColorFromResource(mboundView0, R.color.gray_f7));
                }
                // Trace for a name-only change, dirty 0x4: masks 0x9 and 0xb miss it, 0xd matches,
                // so only setText runs.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read testerVM.name
                        name = testerVM != null ? testerVM.getName() : null;
                }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // The resolved color int is handed to BindingAdapters.setBackgroundColor on the row
            // root.
            com.jalratix.moments.app.BindingAdapters.setBackgroundColor(this.mboundView0, androidViewColorGray_f7AndroidViewColorGray_a3);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The listener sits on the text view, not the row root, so only taps on the name reach
            // onTesterClick; null removes it.
            this.mboundView1.setOnClickListener(testerVMOnTesterClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null view model yields a null name here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalratix.moments.viewmodel.TesterVM value;
        public ItemTesterBindingImpl.OnClickListenerImpl setValue(com.jalratix.moments.viewmodel.TesterVM value) {
            this.value = value;
            // Returns null for a null value so no listener is installed; otherwise returns this
            // instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the view model's onTesterClick.
            value.onTesterClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): testerVM._all
        flag 1 (0x2L): testerVM.selected
        flag 2 (0x4L): testerVM.name
        flag 3 (0x8L): null
	flag mapping end*/
}
