package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served:
 * the horizontal axis of a LineChart.
 */
public class XAxis extends AxisBase {
}
