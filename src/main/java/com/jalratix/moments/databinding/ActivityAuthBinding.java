/*
 * Declares the typed view handle for the activity_auth layout. Public final fields give direct
 * access to the sign-in button, the input container, the hint text and the included toolbar's own
 * binding. mAuthVM holds the view model the layout reads. The static inflate and bind methods
 * create or attach an instance through ViewDataBinding, and a subclass supplies setAuthVM to store
 * the model and schedule a rebind.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.jalratix.moments.R;
import com.jalratix.moments.viewmodel.AuthVM;
import com.jalratix.moments.widget.HtmlTextView;

public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignin;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final HtmlTextView tvHint;

  @NonNull
  public final VToolbarBinding vToolbar;

  @Bindable
  protected AuthVM mAuthVM;

  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignin, LinearLayout llInput, HtmlTextView tvHint, VToolbarBinding vToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignin = btnSignin;
    this.llInput = llInput;
    this.tvHint = tvHint;
    this.vToolbar = vToolbar;
    // Registers the included toolbar binding as a child of this one. The subclass then forwards
    // invalidation, pending checks and the lifecycle owner to it.
    setContainedBinding(this.vToolbar);
  }

  public abstract void setAuthVM(@Nullable AuthVM authVM);

  @Nullable
  public AuthVM getAuthVM() {
    // Returns whatever setAuthVM last stored. It is null before the first call or after a null was
    // set.
    return mAuthVM;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the fixed activity_auth layout id. The overload without a
    // root never attaches the view.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  public static ActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_auth, because bind looks the binding
    // up by that layout id.
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
