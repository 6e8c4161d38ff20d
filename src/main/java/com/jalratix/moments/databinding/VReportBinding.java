/*
 * Base binding type for the v_report layout: it exposes two line charts, a card container and a
 * chart row, and holds a SessionVM variable. The static inflate and bind methods create a binding
 * from the layout or attach one to an existing view. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones. setSessionVM is abstract, so
 * assigning mSessionVM, which getSessionVM returns, is left to a subclass.
 */
package com.jalratix.moments.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class VReportBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart chartAtt;
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart chartMed;
    @NonNull
    public final android.support.v7.widget.CardView layoutButtonContainer;
    @NonNull
    public final android.widget.LinearLayout llChart;
    // variables
    @Bindable
    protected com.jalratix.moments.viewmodel.SessionVM mSessionVM;

    /**
     * The four views arrive already located in the inflated layout and are stored in final fields,
     * so they cannot be reassigned after construction.
     */
    protected VReportBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public abstract void setSessionVM(@Nullable com.jalratix.moments.viewmodel.SessionVM SessionVM);
    @Nullable
    public com.jalratix.moments.viewmodel.SessionVM getSessionVM() {
        // Returns null until a session model has been set, or after null was set.
        return mSessionVM;
    }
    @NonNull
    public static VReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates v_report and returns its binding. When attachToRoot is false, root only
        // supplies layout parameters.
        return (VReportBinding)ViewDataBinding.inflateInternal(inflater, com.jalratix.moments.R.layout.v_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (VReportBinding)ViewDataBinding.inflateInternal(inflater, com.jalratix.moments.R.layout.v_report, null, false, bindingComponent);
    }
    public static VReportBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VReportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for a view already inflated from v_report; the cast holds because
        // the layout id selects this binding type.
        return (VReportBinding)bind(bindingComponent, view, com.jalratix.moments.R.layout.v_report);
    }
}
