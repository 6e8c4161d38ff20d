/*
 * Declares the binding type for the v_session layout: it holds the two line charts, the card
 * container and the chart row, plus a bindable AnalyzationVM field. A subclass must implement
 * setAnalyzationVM to store the model, while getAnalyzationVM only reads the stored field. The
 * static inflate and bind overloads all route to ViewDataBinding with R.layout.v_session; the
 * non-deprecated ones fill in DataBindingUtil's default component.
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

import com.jalratix.moments.R;
import com.jalratix.moments.viewmodel.AnalyzationVM;

public abstract class VSessionBinding extends ViewDataBinding {
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart chartAtt;
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart chartMed;
    @NonNull
    public final android.support.v7.widget.CardView layoutButtonContainer;
    @NonNull
    public final android.widget.LinearLayout llChart;
    /**
     * Written only through the abstract setter; it stays null until a subclass sets it.
     */
    @Bindable
    protected AnalyzationVM mAnalyzationVM;

    /**
     * The subclass supplies the views it found in the layout; _localFieldCount tells
     * ViewDataBinding how many observed fields to track.
     */
    protected VSessionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.LineChart chartAtt
        , com.github.mikephil.charting.charts.LineChart chartMed
        , android.support.v7.widget.CardView layoutButtonContainer
        , android.widget.LinearLayout llChart
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartAtt = chartAtt;
        this.chartMed = chartMed;
        this.layoutButtonContainer = layoutButtonContainer;
        this.llChart = llChart;
    }
    public abstract void setAnalyzationVM(@Nullable AnalyzationVM AnalyzationVM);
    @Nullable
    public AnalyzationVM getAnalyzationVM() {
        return mAnalyzationVM;
    }

    @NonNull
    public static VSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates v_session under the given parent and casts the result, which holds only if the
        // layout's generated binding extends this class.
        return (VSessionBinding)ViewDataBinding.<VSessionBinding>inflateInternal(inflater, R.layout.v_session, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means the inflated root is not attached anywhere.
        return (VSessionBinding)ViewDataBinding.<VSessionBinding>inflateInternal(inflater, R.layout.v_session, null, false, bindingComponent);
    }
    public static VSessionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VSessionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from v_session instead of inflating a new one.
        return (VSessionBinding)bind(bindingComponent, view, R.layout.v_session);
    }
}
