package com.jalratix.moments.widget.list;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A {@link RecyclerView} whose items can be touched while it is still settling:
 * a touch down stops the scroll instead of being intercepted.
 */
public class ClickableRecyclerView extends RecyclerView {

    public ClickableRecyclerView(Context context) {
        super(context);
    }

    public ClickableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Read before super, which on a down event turns a settling scroll into a drag.
        boolean settling = getScrollState() == 2;

        boolean result = super.onInterceptTouchEvent(e);

        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && settling) {
            // Undo the parent lock that super requested, halt the fling, and let the child receive
            // the tap.
            getParent().requestDisallowInterceptTouchEvent(false);
            stopScroll();
            return false;
        } else {
            return result;
        }
    }
}
