/*
 * Base adapter that adds one load-more footer row after the subclass's items while load-more is
 * enabled. The item count, view type and bind methods send each position either to the footer or
 * to the subclass's abstract create and bind methods. Because the footer comes after all items,
 * the subclass sees its own positions unchanged. Switching the footer on or off sends the matching
 * insert or remove notification.
 */
package com.jalratix.moments.widget.list;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalratix.moments.R;

public abstract class SuperRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View Type for a Loading More footer
     */
    private static final int LOAD_MORE = 2000;

    /**
     * View Type for a normal view
     */
    private static final int NORMAL = 1000;

    // Whether a load-more footer is appended after the items.
    private boolean enableLoadMore = false;

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == LOAD_MORE) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rv_loadmore, viewGroup, false);
            LoadMoreViewHolder loadMoreViewHolder = new LoadMoreViewHolder(v);
            View itemView = loadMoreViewHolder.getItemView();
            // In a staggered grid, the footer spans all columns.
            if (itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams()).setFullSpan(true);
            }
            return loadMoreViewHolder;
        } else {
            return onAdapterCreateViewHolder(viewGroup, viewType);
        }
    }

    @Override public int getItemCount() {
        int itemCount = getAdapterItemCount();
        // An empty list gets no footer row; for example, 5 items with load-more on give a count of
        // 6.
        if (itemCount != 0 && enableLoadMore) {
            itemCount++;
        }
        return itemCount;
    }

    @Override public int getItemViewType(int position) {
        // Only the last row is the footer; every other row reports NORMAL, so
        // onAdapterCreateViewHolder receives NORMAL unless a subclass overrides this method.
        if (isLastItem(position) && enableLoadMore) {
            return LOAD_MORE;
        } else {
            return NORMAL;
        }
    }

    private boolean isLastItem(int position) {
        return position == getItemCount() - 1;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == LOAD_MORE) {
            viewHolder.itemView.setVisibility(enableLoadMore ? View.VISIBLE : View.GONE);
        } else {
            //noinspection unchecked
            onAdapterBindViewHolder((VH) viewHolder, position);
        }
    }

    public void setEnableLoadMore(boolean enable) {
        // The footer is only counted with at least one item, so only then does it come or go.
        if (enableLoadMore != enable && getAdapterItemCount() != 0) {
            if (!enable) {
                // Example: with 5 items plus the footer, position 5 is reported removed.
                notifyItemRemoved(getItemCount() - 1);
            } else {
                // The footer goes after the items.
                notifyItemInserted(getAdapterItemCount());
            }
        }

        // Set after notifying, so getItemCount above still included the old footer when the
        // removed position was computed.
        enableLoadMore = enable;
    }

    /**
     * The count of the subclass's own items, without the footer; the footer and empty-view checks
     * use it.
     */
    public abstract int getAdapterItemCount();
    public abstract RecyclerView.ViewHolder onAdapterCreateViewHolder(ViewGroup viewGroup, int viewType);
    public abstract void onAdapterBindViewHolder(VH viewHolder, int position);

    private class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        LoadMoreViewHolder(View itemView) {
            super(itemView);
        }

        View getItemView() {
            return itemView;
        }
    }
}
