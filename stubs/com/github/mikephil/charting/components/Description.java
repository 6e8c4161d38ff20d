package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served:
 * the chart's description text (never drawn).
 */
public class Description extends ComponentBase {
}
