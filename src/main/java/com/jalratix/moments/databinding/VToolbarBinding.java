/*
 * Defines the binding for the v_toolbar layout: a Toolbar view plus one bindable ToolbarVM. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with R.layout.v_toolbar, and the
 * shorter ones supply DataBindingUtil's default component when none is given. The bind overloads
 * wrap an already inflated view the same way. Subclasses must implement setToolbarVM, which fills
 * the protected field that getToolbarVM reads.
 */
package com.jalratix.moments.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalratix.moments.R;
import com.jalratix.moments.viewmodel.ToolbarVM;

public abstract class VToolbarBinding extends ViewDataBinding {
  /**
   * Stays null until setToolbarVM runs, so getToolbarVM returns null on a fresh binding.
   */
  @Bindable
  protected ToolbarVM mToolbarVM;

  @NonNull
  public final Toolbar toolbar;

  protected VToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setToolbarVM(@Nullable ToolbarVM toolbarVM);

  @Nullable
  public ToolbarVM getToolbarVM() {
    return mToolbarVM;
  }

  @NonNull
  public static VToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<VToolbarBinding>inflateInternal(inflater, R.layout.v_toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the returned root is detached and its parent-relative
    // layout attributes are not applied until the caller adds it somewhere.
    return ViewDataBinding.<VToolbarBinding>inflateInternal(inflater, R.layout.v_toolbar, null, false, bindingComponent);
  }

  public static VToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast succeeds only when the view is the root of a v_toolbar layout, since that layout id
    // selects this binding type.
    return (VToolbarBinding)bind(bindingComponent, view, R.layout.v_toolbar);
  }
}
