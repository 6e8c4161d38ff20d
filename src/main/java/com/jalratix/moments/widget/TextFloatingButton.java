package com.jalratix.moments.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A clickable button that shows an icon on the left of its title. Either part may be empty: a null
 * title shows the icon alone, a null icon the title alone.
 */
public class TextFloatingButton extends AppCompatTextView {

    public TextFloatingButton(Context context) {
        this(context, null);
    }

    public TextFloatingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextFloatingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setGravity(Gravity.CENTER);
        setCompoundDrawablePadding((int) (4 * getResources().getDisplayMetrics().density));
    }

    public void setTitle(String title) {
        setText(title);
    }

    public void setLeftIconDrawable(Drawable drawable) {
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}
