/*
 * Concrete binding for the main activity layout. It maps the inflated view tree into an eight-slot
 * array and passes the drawer, content frame, navigation view and three included layout bindings
 * up to ActivityMainBinding. A 64-bit dirty mask records pending work: invalidateAll sets the
 * catch-all bit and cascades into the included bindings, while onFieldChange sets one bit per
 * included binding that reports a change. executeBindings clears the mask under the object lock
 * and then runs each included binding, and hasPendingBindings checks this mask before asking the
 * included bindings.
 */
package com.jalratix.moments.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, matching the count passed to mapBindings: slot 0 is the root drawer, slots
        // 1 and 2 are the containers hosting includes, slots 3 to 5 are the included bindings, and
        // slots 6 and 7 are the id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 1, the RelativeLayout, hosts the toolbar include, and its binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"v_toolbar"},
            new int[] {3},
            new int[] {com.jalratix.moments.R.layout.v_toolbar});
        // Slot 2, the LinearLayout, hosts the header and body includes, which land in slots 4 and
        // 5 in that order; the three arrays must stay index-aligned.
        sIncludes.setIncludes(2, 
            new String[] {"v_nav_header", "v_nav_body"},
            new int[] {4, 5},
            new int[] {com.jalratix.moments.R.layout.v_nav_header,
                com.jalratix.moments.R.layout.v_nav_body});
        // These views are located by id rather than by binding tag, and their slot numbers must
        // match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalratix.moments.R.id.fl_content, 6);
        sViewsWithIds.put(com.jalratix.moments.R.id.nav_view, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on the slot layout above, and the local field count of 3 covers the three
     * included bindings that onFieldChange watches as ids 0 to 2.
     */
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.support.design.widget.NavigationView) bindings[7]
            , (com.jalratix.moments.databinding.VNavBodyBinding) bindings[5]
            , (com.jalratix.moments.databinding.VNavHeaderBinding) bindings[4]
            , (com.jalratix.moments.databinding.VToolbarBinding) bindings[3]
            );
        // Binding tags are cleared once each view has been captured into a field.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the included layouts bind once
        // before display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits 0x1 to 0x4 are
                // replaced by the catch-all bit 0x8.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated as well, because this binding's executeBindings
        // only forwards to them.
        vToolbar.invalidateAll();
        vNavHeader.invalidateAll();
        vNavBody.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked under the lock and the included bindings outside it; the
            // first one that returns true ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vToolbar.hasPendingBindings()) {
            return true;
        }
        if (vNavHeader.hasPendingBindings()) {
            return true;
        }
        if (vNavBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each included binding so that all of them observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        vToolbar.setLifecycleOwner(lifecycleOwner);
        vNavHeader.setLifecycleOwner(lifecycleOwner);
        vNavBody.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the header, 1 the body and 2 the toolbar;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVNavHeader((com.jalratix.moments.databinding.VNavHeaderBinding) object, fieldId);
            case 1 :
                return onChangeVNavBody((com.jalratix.moments.databinding.VNavBodyBinding) object, fieldId);
            case 2 :
                return onChangeVToolbar((com.jalratix.moments.databinding.VToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVNavHeader(com.jalratix.moments.databinding.VNavHeaderBinding VNavHeader, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind; any other field
        // id returns false.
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
    private boolean onChangeVNavBody(com.jalratix.moments.databinding.VNavBodyBinding VNavBody, int fieldId) {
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
    private boolean onChangeVToolbar(com.jalratix.moments.databinding.VToolbarBinding VToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // The mask is snapshotted and reset under the lock, so changes that arrive during the
            // rebind set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each included binding runs its own pending work, in toolbar, header, body order.
        executeBindingsOn(vToolbar);
        executeBindingsOn(vNavHeader);
        executeBindingsOn(vNavBody);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vNavHeader
        flag 1 (0x2L): vNavBody
        flag 2 (0x4L): vToolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
