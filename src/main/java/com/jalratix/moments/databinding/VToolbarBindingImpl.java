/*
 * Keeps the toolbar title in step with ToolbarVM using dirty bits in mDirtyFlags. setToolbarVM
 * sets 0x1, a title change on the observed model sets 0x2 through onFieldChange, and invalidateAll
 * sets 0x4; each path then requests a rebind. executeBindings takes and clears the flags in one
 * step. If any of the three bits was set, it reads getTitle, or uses null when there is no model,
 * and passes the result to toolbar.setTitle.
 */
package com.jalratix.moments.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalratix.moments.BR;
import com.jalratix.moments.viewmodel.ToolbarVM;

public class VToolbarBindingImpl extends VToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.support.design.widget.AppBarLayout mboundView0;

  public VToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are mapped: bindings[0] is the root AppBarLayout and bindings[1] the toolbar, as
    // the private constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private VToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, id 0, which setToolbarVM registers for the model.
    super(bindingComponent, root, 1
        , (android.support.v7.widget.Toolbar) bindings[1]
        );
    this.mboundView0 = (android.support.design.widget.AppBarLayout) bindings[0];
    // Drops the tags that were used to locate these views.
    this.mboundView0.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass sets the title even before a model exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing because 0x4 alone passes the 0x7 mask and forces the full
        // rebind.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // BR.toolbarVM is the same id passed to notifyPropertyChanged. Any other id returns false so
      // the caller knows it was not handled.
      if (BR.toolbarVM == variableId) {
        setToolbarVM((ToolbarVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setToolbarVM(@Nullable ToolbarVM ToolbarVM) {
    // Local field 0 now observes the new model and stops observing the previous one, so its
    // changes arrive in onFieldChange with id 0.
    updateRegistration(0, ToolbarVM);
    this.mToolbarVM = ToolbarVM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.toolbarVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false for any other id means no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarVM((ToolbarVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarVM(ToolbarVM ToolbarVM, int fieldId) {
    // BR._all means the whole model changed; any property other than title returns false and
    // causes no redraw.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.title) {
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
    // Swapping under the lock means a flag set after this point starts a new pass instead of being
    // erased.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String toolbarVMTitle = null;
    com.jalratix.moments.viewmodel.ToolbarVM toolbarVM = mToolbarVM;

    // Example: after only a title change dirtyFlags is 0x2, and 0x2 & 0x7 = 2, so the title is
    // read again; with 0 both blocks are skipped.
    if ((dirtyFlags & 0x7L) != 0) {


      if (toolbarVM != null) {
        // read toolbarVM.title
        toolbarVMTitle = toolbarVM.getTitle();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // With no model, toolbarVMTitle stays null and the title is cleared.
      this.toolbar.setTitle(toolbarVMTitle);
    }
  }
  /**
   * Starts with all bits set, so hasPendingBindings reports true from construction on.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): toolbarVM
        flag 1 (0x2L): toolbarVM.title
        flag 2 (0x4L): null
    flag mapping end*/
}
