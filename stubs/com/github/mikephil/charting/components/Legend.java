package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served:
 * the chart's legend (never drawn).
 */
public class Legend extends ComponentBase {
}
