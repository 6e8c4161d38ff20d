/*
 * Declares the typed view handle for the activity_create_tester layout. It exposes the name
 * EditText and the included toolbar's binding as public final fields, and holds a TesterVM in
 * mTesterVM. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding with the activity_create_tester layout id. A subclass supplies setTesterVM to
 * store the model.
 */
package com.jalratix.moments.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalratix.moments.R;
import com.jalratix.moments.viewmodel.TesterVM;

public abstract class ActivityCreateTesterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final VToolbarBinding vToolbar;

  @Bindable
  protected TesterVM mTesterVM;

  protected ActivityCreateTesterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, VToolbarBinding vToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.vToolbar = vToolbar;
    // Registers the included toolbar binding as a child of this binding, so the child binding's
    // work is handled together with this layout's.
    setContainedBinding(this.vToolbar);
  }

  public abstract void setTesterVM(@Nullable TesterVM testerVM);

  @Nullable
  public TesterVM getTesterVM() {
    // Returns whatever setTesterVM last stored. It is null before the first call.
    return mTesterVM;
  }

  @NonNull
  public static ActivityCreateTesterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateTesterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTesterBinding>inflateInternal(inflater, R.layout.activity_create_tester, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateTesterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateTesterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The overload without a root passes null and false, so the inflated view is never attached to
    // a parent.
    return ViewDataBinding.<ActivityCreateTesterBinding>inflateInternal(inflater, R.layout.activity_create_tester, null, false, component);
  }

  public static ActivityCreateTesterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateTesterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_create_tester, because bind looks the
    // binding up by that layout id.
    return (ActivityCreateTesterBinding)bind(component, view, R.layout.activity_create_tester);
  }
}
