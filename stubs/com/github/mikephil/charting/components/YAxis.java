package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served:
 * a vertical axis of a LineChart (the left one sets the drawn value range).
 */
public class YAxis extends AxisBase {
}
