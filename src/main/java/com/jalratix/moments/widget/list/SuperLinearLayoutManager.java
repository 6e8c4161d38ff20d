package com.jalratix.moments.widget.list;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The linear layout manager the lists of this app give their SuperRecyclerView. It is a
 * LinearLayoutManager, so SuperRecyclerView's load-more check can ask it for the last visible
 * position; the orientation is set by the caller (vertical by default).
 */
public class SuperLinearLayoutManager extends LinearLayoutManager {

    public SuperLinearLayoutManager(Context context) {
        super(context);
    }
}
