/*
 * onCreate runs the base activity's setup first, then inflates the subclass's layout as the
 * content view and keeps the binding, so getBinding() returns null until onCreate has run.
 */
package com.jalratix.moments.view.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;

/**
 * An activity whose content view is the data-binding layout that getLayoutId names.
 */
public abstract class BindingActivity<T extends ViewDataBinding> extends BaseActivity {
    private T binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected T getBinding() {
        return binding;
    }
}
