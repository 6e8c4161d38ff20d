/*
 * Callback that receives the number of the page to load next.
 */
package com.jalratix.moments.widget.list;

public interface OnLoadMoreListener {
    void onLoadMore(int currentPage);
}
