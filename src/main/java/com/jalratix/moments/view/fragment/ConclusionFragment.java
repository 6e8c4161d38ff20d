/*
 * Results screen that runs one analysis request and plots it on two line charts. launch() binds
 * the view models, styles both charts with an empty data set, and then starts the request while
 * the progress dialog shows. Each Analyzation received sets the session view model and adds the
 * stability values to the att chart and the wakefulness values to the med chart, one entry at a
 * time. The request lives in the shared subscription, so it ends when the view is destroyed.
 */
package com.jalratix.moments.view.fragment;

import com.jalratix.moments.R;
import com.jalratix.moments.databinding.FragmentConclusionBinding;
import com.jalratix.moments.model.Analyzation;
import com.jalratix.moments.networking.ApiSubscriber;
import com.jalratix.moments.viewmodel.AnalyzationVM;
import com.jalratix.moments.viewmodel.ConclusionVM;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

public class ConclusionFragment extends BindingFragment<FragmentConclusionBinding> {
    private AnalyzationVM analyzationVM;

    public ConclusionFragment() {
    }

    public static ConclusionFragment newInstance() {
        ConclusionFragment fragment = new ConclusionFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conclusion;
    }

    @Override
    protected void launch() {
        // The view model is kept in a field because analyzeData() and the onNext callback read it.
        getBinding().vSession.setAnalyzationVM(analyzationVM = new AnalyzationVM(getContext()));
        getBinding().setConclusionVM(new ConclusionVM());
        // The charts must hold a data set before analyzeData() starts, because addChartData() only
        // adds entries when getLineData() is not null.
        initChart();
        analyzeData();
    }

    private void analyzeData() {
        showProgress();
        getSubscription().add(analyzationVM.analyzeData(new ApiSubscriber<Analyzation>(getActivity()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
                // super.onCompleted() runs first here, while onError dismisses first, so the
                // dialog is closed before the base error handling in either case.
                dismissProgress();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgress();
                super.onError(e);
            }

            @Override
            public void onNext(Analyzation analyzation) {
                super.onNext(analyzation);
                // A null result is skipped, which leaves both charts empty.
                if (analyzation != null) {
                    analyzationVM.setAnalyzation(analyzation);
                    addAtts(analyzation.getStability().getData());
                    addMeds(analyzation.getWakefulness().getData());
                }
            }
        }));
    }

    private void addAtts(ArrayList<Integer> atts) {
        for (Integer att : atts) {
            addChartData(getBinding().vSession.chartAtt, att);
        }
    }

    private void addMeds(ArrayList<Integer> meds) {
        for (Integer med : meds) {
            addChartData(getBinding().vSession.chartMed, med);
        }
    }

    private void initChart() {
        setChartStyle(getBinding().vSession.chartAtt, R.color.att_normal_blue);
        setChartStyle(getBinding().vSession.chartMed, R.color.med_normal_yellow);
    }

    /**
     * entryX is used as the y value, and x is the current entry count plus one; for values 40 then
     * 55 the points are (1, 40) and (2, 55).
     */
    private void addChartData(LineChart chart, float entryX) {
        LineData data = chart.getLineData();

        // Data is null only if setChartStyle() was not run on this chart, and in that case the
        // value is dropped but the chart still redraws.
        if (data != null) {
            ILineDataSet set = data.getDataSetByIndex(0);
            data.addEntry(new Entry(set.getEntryCount() + 1, entryX), 0);
        }

        // let the chart know it's data has changed
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    private void setChartStyle(LineChart chart, int dataColor) {
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setNoDataText("");
        chart.setDrawBorders(false);
        chart.getLegend().setEnabled(false);
        chart.getXAxis().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getDescription().setEnabled(false);
        // Touch, zoom, legend, axes and description are all turned off, so each chart shows only a
        // line over its background sheet.
        chart.setViewPortOffsets(15f, 2f, 15f, 2f);

        chart.animateX(2500);

        chart.setDrawGridBackground(false);
        // The background is chosen by comparing view ids, so any chart other than chartAtt gets
        // the med sheet.
        if (chart.getId() == getBinding().vSession.chartAtt.getId()) {
            chart.setBackgroundResource(R.drawable.img_att_sheet);
        } else {
            chart.setBackgroundResource(R.drawable.img_med_sheet);
        }

        chart.setData(setLineDataStyle(dataColor));
    }

    private LineData setLineDataStyle(int dataColor) {
        // A null entry list starts the set empty, and addChartData() fills it later.
        LineDataSet set1 = new LineDataSet(null, "");
        set1.setDrawCircles(false);
        set1.setDrawCircleHole(false);
        set1.setLineWidth(1.5f);
        set1.setColor(getResources().getColor(dataColor));

        set1.setDrawValues(false);
        // CUBIC_BEZIER smooths the line between points, and with circles and values turned off
        // only the curve is drawn.
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        LineData data = new LineData(set1);
        return data;
    }
}
