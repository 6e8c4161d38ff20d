/*
 * TextView that parses HTML into styled text, from the htmlText XML attribute or from setHtmlText.
 * It installs LinkMovementMethod so links in that HTML respond to taps.
 */
package com.jalratix.moments.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import com.jalratix.moments.R;

public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context) {
        this(context, null);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A view built in code without attributes gets no HTML and no link handling until
        // setHtmlText is called.
        if (attrs != null) {

            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HtmlTextView);
            String text = typedArray.getString(R.styleable.HtmlTextView_htmlText);

            if (text != null) {
                setText(Html.fromHtml(text));
            }
            setMovementMethod(LinkMovementMethod.getInstance());
            // Recycled only after the attribute has been read, since the TypedArray cannot be used
            // afterwards.
            typedArray.recycle();
        }
    }

    public void setHtmlText(String html) {
        setText(Html.fromHtml(html));
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
