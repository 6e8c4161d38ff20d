/*
 * Wraps a RecyclerView in a FrameLayout, together with a swipe-to-refresh container and an
 * optional empty-state layout, all inflated from one layout resource. Padding, clipping and the
 * empty layout come from XML attributes, which are read before the child views are built. On each
 * vertical scroll, a listener counts the items past the last visible one. At or under a threshold,
 * it calls the load-more listener with the next page number, then sends no more requests until the
 * loading flag is cleared. An adapter must be set before the load-more setters, which switch that
 * adapter's footer. An observer on the adapter shows or hides the empty layout as item ranges are
 * inserted or removed.
 */
package com.jalratix.moments.widget.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.jalratix.moments.R;

public class SuperRecyclerView extends FrameLayout {
    /**
     * Placeholder from the inflated layout; once inflated, setting its visibility shows or hides
     * the inflated empty view.
     */
    protected ViewStub emptyStub;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected ClickableRecyclerView recyclerView;
    protected boolean clipToPadding;
    protected int padding;
    protected int paddingTop;
    protected int paddingBottom;
    protected int paddingLeft;
    protected int paddingRight;
    /**
     * Set only when an empty layout was given, and null otherwise; getEmptyView returns it as is.
     */
    protected View emptyView;
    /**
     * A value of 0 means no empty layout, and then every empty-view update below is skipped.
     */
    protected int emptyResId;
    /**
     * Kept so its observer can be removed when it is replaced, and so the load-more setters can
     * switch its footer; those setters need it set first.
     */
    private SuperRecyclerViewAdapter adapter;
    private RecyclerView.AdapterDataObserver adapterObserver;

    /**
     * Number of items left from the bottom of the last shown item
     * in the RecyclerView before we decide to load more.
     */
    protected int ITEM_LEFT_TO_LOAD_MORE = 10;
    /**
     * Set when a page is requested and cleared by setLoadComplete or setLoadingMore(false); while
     * it is set, scrolling requests nothing.
     */
    protected boolean isLoadingMore;
    /**
     * Starts true, so initView ends in the loaded state; the empty-view observer acts only while
     * this is true.
     */
    protected boolean isLoaded = true;

    protected OnLoadMoreListener onLoadMoreListener;
    /**
     * A single optional listener that receives every scroll event after the internal load-more
     * check.
     */
    protected RecyclerView.OnScrollListener delegateOnScrollListener;
    /**
     * Page counter passed to the load-more listener; the first page is 1.
     */
    private int currentPage = 1;

    /**
     * Without attributes, the paddings stay 0, clipping stays false and no empty layout is used.
     */
    public SuperRecyclerView(Context context) {
        super(context);
        initView();
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        initView();
    }

    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        initView();
    }

    /**
     * Must run before initView, which reads these fields; the finally block recycles the
     * TypedArray even if a read throws.
     */
    protected void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.superrecyclerview);
        try {
            clipToPadding = typedArray.getBoolean(R.styleable.superrecyclerview_recyclerClipToPadding, false);
            padding = (int) typedArray.getDimension(R.styleable.superrecyclerview_recyclerPadding, 0.0f);
            paddingTop = (int) typedArray.getDimension(R.styleable.superrecyclerview_recyclerPaddingTop, 0.0f);
            paddingBottom = (int) typedArray.getDimension(R.styleable.superrecyclerview_recyclerPaddingBottom, 0.0f);
            paddingLeft = (int) typedArray.getDimension(R.styleable.superrecyclerview_recyclerPaddingLeft, 0.0f);
            paddingRight = (int) typedArray.getDimension(R.styleable.superrecyclerview_recyclerPaddingRight, 0.0f);
            // Gives 0 when the attribute is absent, which turns off all empty-view handling.
            emptyResId = typedArray.getResourceId(R.styleable.superrecyclerview_layout_empty, 0);
        } finally {
            typedArray.recycle();
        }
    }

    protected void initView() {
        // In the layout editor nothing is inflated, so the child view fields stay null.
        if (isInEditMode()) {
            return;
        }

        // Inflates into this FrameLayout itself; with a root given, inflate returns that root, so
        // v is this view.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.v_rv, this);
        swipeRefreshLayout = v.findViewById(R.id.swipe_container);
        // Pull-to-refresh stays off until setRefreshListener gets a non-null listener.
        swipeRefreshLayout.setEnabled(false);

        emptyStub = v.findViewById(R.id.empty);

        // The empty layout is inflated once, here; after this, only its visibility changes.
        if (emptyResId != 0) {
            emptyStub.setLayoutResource(emptyResId);
            emptyView = emptyStub.inflate();
        }

        initRecyclerView(v);

        // isLoaded is still its initial true here, so this shows the list and stops the spinner;
        // with no adapter yet, the empty view is left alone.
        if (isLoaded) setLoadComplete();
    }

    protected void initRecyclerView(View v) {
        // Looked up by the platform list id and cast to ClickableRecyclerView.
        recyclerView = v.findViewById(android.R.id.list);
        recyclerView.setClipToPadding(clipToPadding);
        // Only the four side paddings are applied, and each defaults to 0.
        recyclerView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Horizontal scrolls and layout passes report dy as 0, so they do not trigger the
                // load-more check.
                if (dy != 0) processOnMore();
                if (delegateOnScrollListener != null) {
                    delegateOnScrollListener.onScrolled(recyclerView, dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (delegateOnScrollListener != null) {
                    delegateOnScrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }
        });
    }

    private void processOnMore() {
        // A missing layout manager falls through to the unsupported-manager exception below.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int lastVisibleItem = getLastVisibleItemPosition(layoutManager);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // Example: 50 items with position 42 as the last visible one leave 8, and with the default
        // threshold of 10 that requests a page; the count includes the footer row when it is
        // enabled.
        int lastItemLeft = totalItemCount - lastVisibleItem;
        if ((lastItemLeft <= ITEM_LEFT_TO_LOAD_MORE || (lastItemLeft == 0 && totalItemCount > visibleItemCount)) && !isLoadingMore) {
            // The flag is set even with no listener, so nothing more is requested until it is
            // cleared.
            isLoadingMore = true;
            // Pre-increment: the first request passes 2, since page 1 counts as already loaded.
            if (onLoadMoreListener != null) onLoadMoreListener.onLoadMore(++currentPage);
        }
    }

    /**
     * A buffer, reused across calls, for the staggered grid's last position in each span; it is
     * sized by the span count at first use.
     */
    private int[] lastScrollPositions;

    private int getLastVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
        int lastVisibleItemPosition;
        // GridLayoutManager is a LinearLayoutManager subclass, and both branches call the same
        // method.
        if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            if (lastScrollPositions == null) {
                lastScrollPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            }
            staggeredGridLayoutManager.findLastVisibleItemPositions(lastScrollPositions);
            // The largest per-span value counts as the last visible position; for example, spans
            // reporting 17 and 19 give 19.
            lastVisibleItemPosition = findMax(lastScrollPositions);
        } else {
            throw new RuntimeException("Unsupported LayoutManager used. Valid ones are WrapLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
        }
        return lastVisibleItemPosition;
    }

    /**
     * Returns Integer.MIN_VALUE for an empty array.
     */
    private int findMax(int[] lastVisibleItemPositions) {
        int max = Integer.MIN_VALUE;
        for (int value : lastVisibleItemPositions) {
            if (value > max) max = value;
        }
        return max;
    }

    /**
     * Shows the list, clears the load-more flag and stops the spinner without touching isLoaded.
     * With an empty layout and an adapter, it shows the empty view only when the adapter has no
     * items of its own.
     */
    public void setLoadComplete() {
        recyclerView.setVisibility(View.VISIBLE);
        isLoadingMore = false;
        swipeRefreshLayout.setRefreshing(false);
        if (emptyResId != 0 && adapter != null) {
            emptyStub.setVisibility(adapter.getAdapterItemCount() != 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Hides the list with INVISIBLE, which keeps its size, while the spinner runs; isLoaded and
     * isLoadingMore stay unchanged.
     */
    public void setLoading() {
        swipeRefreshLayout.setRefreshing(true);
        recyclerView.setVisibility(View.INVISIBLE);
        if (emptyResId != 0) {
            emptyStub.setVisibility(View.INVISIBLE);
        }
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    /**
     * The field changes only after the views are updated; while it is false, the adapter observer
     * leaves the empty view as setLoading set it.
     */
    public void setLoaded(boolean isLoaded) {
        if (isLoaded) {
            setLoadComplete();
        } else {
            setLoading();
        }

        this.isLoaded = isLoaded;
    }

    /**
     * Replaces any earlier delegate; only one is kept, and it is called after the internal
     * load-more check.
     */
    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        delegateOnScrollListener = listener;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Enables load-more on the adapter and sets the listener together with
     * the number of remaining items at which more is requested.
     *
     * <p>To remove the listener, call {@link #removeOnLoadMoreListener()}.
     *
     * @see #setOnLoadMoreListener(OnLoadMoreListener)
     */
    public void setupOnLoadMoreListener(OnLoadMoreListener listener, int numBeforeLastItem) {
        // Requires an adapter already set, since the footer is switched on it.
        adapter.setEnableLoadMore(true);
        onLoadMoreListener = listener;
        ITEM_LEFT_TO_LOAD_MORE = numBeforeLastItem;
    }

    /**
     * Sets the load-more listener; passing {@code null} removes it.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        if (listener != null) {
            // Unlike setupOnLoadMoreListener, this leaves the threshold as it was.
            adapter.setEnableLoadMore(true);
            onLoadMoreListener = listener;
        } else {
            removeOnLoadMoreListener();
        }
    }

    public void setNumberBeforeMoreIsCalled(int number) {
        ITEM_LEFT_TO_LOAD_MORE = number;
    }

    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    /**
     * Clearing the flag lets the next vertical scroll request a page again, without the view
     * changes that setLoadComplete makes.
     */
    public void setLoadingMore(boolean loadingMore) {
        isLoadingMore = loadingMore;
    }

    public void removeOnLoadMoreListener() {
        // Resets the page to 1, so a later listener's first request passes 2 again; the adapter
        // footer is then removed.
        resetLoadMorePage();
        onLoadMoreListener = null;
        adapter.setEnableLoadMore(false);
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        // The listener goes to the inner list, not to this layout.
        recyclerView.setOnTouchListener(listener);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        recyclerView.addItemDecoration(decor);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor, int index) {
        recyclerView.addItemDecoration(decor, index);
    }

    public void removeItemDecoration(RecyclerView.ItemDecoration decor) {
        recyclerView.removeItemDecoration(decor);
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void smoothScrollBy(int dx, int dy) {
        recyclerView.smoothScrollBy(dx, dy);
    }

    public void setAdapter(SuperRecyclerViewAdapter adapter) {
        // Replaces the adapter outright, while swapAdapter goes through RecyclerView.swapAdapter
        // with the caller's recycle choice.
        setAdapterInternal(adapter, false, true);
    }

    public void swapAdapter(SuperRecyclerViewAdapter adapter, boolean removeAndRecycleExistingViews) {
        setAdapterInternal(adapter, true, removeAndRecycleExistingViews);
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public void resetLoadMorePage() {
        // The next load-more request then passes 2.
        currentPage = 1;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        // A null listener also turns the pull gesture off.
        swipeRefreshLayout.setEnabled(listener != null);
        swipeRefreshLayout.setOnRefreshListener(listener);
    }

    public void setRefreshingColorResources(@ColorRes int color1, @ColorRes int color2, @ColorRes int color3, @ColorRes int color4) {
        swipeRefreshLayout.setColorSchemeResources(color1, color2, color3, color4);
    }

    public void setRefreshingColor(int color1, int color2, int color3, int color4) {
        swipeRefreshLayout.setColorSchemeColors(color1, color2, color3, color4);
    }

    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    private void setAdapterInternal(final SuperRecyclerViewAdapter superRecyclerViewAdapter, boolean compatibleWithPrevious, boolean removeAndRecycleViews) {
        // Detaches the old observer first, so a previous adapter no longer drives the empty view.
        if (adapter != null && adapterObserver != null) {
            adapter.unregisterAdapterDataObserver(adapterObserver);
        }
        adapter = superRecyclerViewAdapter;

        if (compatibleWithPrevious) {
            recyclerView.swapAdapter(superRecyclerViewAdapter, removeAndRecycleViews);
        } else {
            recyclerView.setAdapter(superRecyclerViewAdapter);
        }

        if (superRecyclerViewAdapter != null) {
            // The previous adapter's observer was removed above. Only range inserts and removes
            // refresh the empty view, so notifyDataSetChanged leaves it as it is.
            superRecyclerViewAdapter.registerAdapterDataObserver(adapterObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    super.onItemRangeInserted(positionStart, itemCount);
                    checkEmpty();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    super.onItemRangeRemoved(positionStart, itemCount);
                    checkEmpty();
                }

                private void checkEmpty() {
                    // The count excludes the footer, so a footer alone still counts as empty;
                    // while isLoaded is false, nothing changes here.
                    if (emptyResId != 0 && isLoaded) {
                        emptyStub.setVisibility(superRecyclerViewAdapter.getAdapterItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }
    }
}
