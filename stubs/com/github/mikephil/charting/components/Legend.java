package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served:
 * the chart's legend (only its on/off flag is kept).
 */
public class Legend extends ComponentBase {
}
