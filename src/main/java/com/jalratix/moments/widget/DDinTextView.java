/*
 * TextView that draws with the D_DIN font from assets and turns off extra font padding. The
 * typeface is loaded the first time any instance is built and then cached in a static field for
 * every later instance.
 */
package com.jalratix.moments.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class DDinTextView extends AppCompatTextView {
    
    private static Typeface mTypeface;

    public DDinTextView(Context context) {
        this(context, null);
    }

    public DDinTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DDinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIncludeFontPadding(false);
        if (mTypeface == null) {
            mTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/D_DIN.ttf");
        }
        setTypeface(mTypeface);
    }
}
