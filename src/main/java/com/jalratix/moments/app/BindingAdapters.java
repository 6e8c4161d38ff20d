/*
 * Static adapters that let layout expressions set view properties by attribute name. Each method
 * receives the view and the evaluated expression and passes the value straight to one setter, with
 * no null or range checks.
 */
package com.jalratix.moments.app;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.jalratix.moments.widget.TextFloatingButton;
import com.github.curioustechizen.ago.RelativeTimeTextView;

/**
 * Class for storing adapter methods for data binding.
 */

public class BindingAdapters {

    /**
     * Takes a resource id rather than a Drawable, so an int expression bound to android:background
     * goes through setBackgroundResource.
     */
    @BindingAdapter("android:background")
    public static void setBackgroundResource(View view, int resource) {
        view.setBackgroundResource(resource);
    }

    @BindingAdapter("android:selected")
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter("backgroundColor")
    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    @BindingAdapter("floating_title")
    public static void setFloatingButtonText(TextFloatingButton button, String text) {
        button.setTitle(text);
    }

    @BindingAdapter("floating_icon")
    public static void setFloatingButtonIcon(TextFloatingButton button, Drawable drawable) {
        button.setLeftIconDrawable(drawable);
    }

    /**
     * The value is an epoch time in milliseconds, which the view displays relative to now.
     */
    @BindingAdapter("referenceTime")
    public static void setReferenceTime(RelativeTimeTextView relativeTimeTextView, long milliseconds) {
        relativeTimeTextView.setReferenceTime(milliseconds);
    }

}
