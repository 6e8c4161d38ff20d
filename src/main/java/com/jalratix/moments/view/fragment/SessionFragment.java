/*
 * Shows one session's analysis as two line charts, chartAtt and chartMed. newInstance stores the
 * session id in the arguments. launch binds a SessionVM, gives each chart an empty data set and
 * then requests the session. When the result arrives, it goes to the view model. Each stability
 * value is then appended to chartAtt and each wakefulness value to chartMed, one point per value.
 */
package com.jalratix.moments.view.fragment;

import android.os.Bundle;

import com.jalratix.moments.R;
import com.jalratix.moments.databinding.FragmentSessionBinding;
import com.jalratix.moments.model.Analyzation;
import com.jalratix.moments.networking.ApiSubscriber;
import com.jalratix.moments.viewmodel.SessionVM;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

/**
 * Show session details with charts
 */
public class SessionFragment extends BindingFragment<FragmentSessionBinding> {

    /**
     * Bundle key under which newInstance stores the session id and fetechSession reads it back.
     */
    private static final String BUNDLE_SESSION_ID = "SESSION_ID";

    private SessionVM sessionVM;

    public static SessionFragment newInstance(String sessionId) {
        SessionFragment fragment = new SessionFragment();
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_SESSION_ID, sessionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_session;
    }

    @Override
    protected void launch() {
        // The order matters. The view model is assigned before fetechSession uses it, and
        // initChart runs first so each chart already holds the data set at index 0 that
        // addChartData appends to.
        getBinding().vSession.setSessionVM(sessionVM = new SessionVM(getContext()));
        initChart();
        fetechSession();
    }

    /**
     * Fetch detailed session information
     */
    private void fetechSession() {
        showProgress();
        // The id was stored with putSerializable, so it is read back with getSerializable and cast
        // to String. The returned subscription is added to getSubscription.
        getSubscription().add(sessionVM.fetchSession((String) getArguments().getSerializable(BUNDLE_SESSION_ID), new ApiSubscriber<Analyzation>(getActivity()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgress();
            }

            @Override
            public void onError(Throwable e) {
                // Progress is dismissed before the base subscriber handles the error, so the
                // indicator closes on failure too.
                dismissProgress();
                super.onError(e);
            }

            @Override
            public void onNext(Analyzation analyzation) {
                super.onNext(analyzation);
                // A null result leaves the view model and both charts untouched.
                if (null != analyzation) {
                    sessionVM.setAnalyzation(analyzation);
                    addAttDatas(analyzation.getResult().getStability().getData());
                    addMedDatas(analyzation.getResult().getWakefulness().getData());
                }
            }
        }));
    }

    private void addAttDatas(ArrayList<Integer> data) {
        for (Integer att : data) {
            addChartData(getBinding().vSession.chartAtt, att);
        }
    }

    private void addMedDatas(ArrayList<Integer> data) {
        for (Integer med : data) {
            addChartData(getBinding().vSession.chartMed, med);
        }
    }

    private void initChart() {
        setupChart(getBinding().vSession.chartAtt, R.color.att_normal_blue);
        setupChart(getBinding().vSession.chartMed, R.color.med_normal_yellow);
    }

    /**
     * Add new chart data
     *
     * @param chart The chart
     * @param value New value
     */
    private void addChartData(LineChart chart, float value) {
        LineData lineData = chart.getLineData();
        ILineDataSet set = lineData.getDataSetByIndex(0);
        // X positions are 1-based and consecutive: on an empty set the first value gets x = 1 and
        // the next x = 2. The charts therefore plot values in arrival order rather than against
        // time.
        Entry entry = new Entry((set.getEntryCount() + 1), value);
        lineData.addEntry(entry, 0);
        // notifyDataSetChanged makes the chart recompute its ranges to include the new entry, and
        // invalidate requests a redraw; without both, the new point would not show.
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    /**
     * Setup chart parameters
     *
     * @param chart The chart
     * @param color Color
     */
    private void setupChart(LineChart chart, int color) {
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setNoDataText("");

        chart.setDrawGridBackground(false);
        // Both charts share this method, so the background image is picked by comparing the view
        // id with chartAtt's; any other chart gets the med sheet.
        if (chart.getId() == getBinding().vSession.chartAtt.getId()) {
            chart.setBackgroundResource(R.drawable.img_att_sheet);
        } else {
            chart.setBackgroundResource(R.drawable.img_med_sheet);
        }

        chart.setDrawBorders(false);

        chart.getLegend().setEnabled(false);
        chart.getXAxis().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getDescription().setEnabled(false);

        // Fixed offsets around the plot area, in left, top, right, bottom order. Setting them
        // stops the chart from working out its own offsets.
        chart.setViewPortOffsets(15f, 2f, 15f, 2f);

        // Animates the drawing along the x axis over 2500 ms.
        chart.animateX(2500);

        chart.setData(getLineData(color));
    }

    private LineData getLineData(int color) {
        // A null entry list gives an empty set, which addChartData later fills. The empty label
        // never shows because the legend is disabled.
        LineDataSet dataSet = new LineDataSet(null, "");
        dataSet.setDrawCircles(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setLineWidth(1.5f);
        // color is a colour resource id, so it is resolved to an actual colour value here.
        dataSet.setColor(getResources().getColor(color));
        dataSet.setDrawValues(false);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        return new LineData(dataSet);
    }
}
