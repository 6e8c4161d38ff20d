/*
 * Base for fragments whose layout comes from data binding. Each subclass supplies a layout id, and
 * the binding is inflated before BaseFragment.onCreateView runs launch(), so subclasses can use
 * getBinding() there.
 */
package com.jalratix.moments.view.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BindingFragment<T extends ViewDataBinding> extends BaseFragment {
    private T binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created first because super.onCreateView calls launch(), and launch()
        // reads getBinding().
        binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                getLayoutId(), container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding's root becomes the fragment's view, and the value returned by super is
        // discarded.
        return getBinding().getRoot();
    }

    /**
     * Subclasses return the layout resource that DataBindingUtil inflates into their binding type
     * T.
     */
    @LayoutRes
    protected abstract int getLayoutId();

    protected T getBinding() {
        return binding;
    }

}
