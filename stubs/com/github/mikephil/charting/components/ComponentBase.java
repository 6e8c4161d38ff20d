package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served:
 * the base of the chart's parts (axes, legend, description) that can be switched on and off.
 * The plain LineChart stand-in draws none of these parts, so the switch does nothing.
 */
public abstract class ComponentBase {

    public void setEnabled(boolean enabled) {
    }
}
