/*
 * Keeps the adapter's items in one array list and sends the matching RecyclerView notification
 * with each change, so the rows shown stay in step with the data. Subclasses supply the view
 * holders and the item count.
 */
package com.jalratix.moments.widget.list;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends SuperRecyclerViewAdapter<VH> {

    protected ArrayList<T> list = new ArrayList<>();

    public void add(T item) {
        insert(list.size(), item);
    }

    public void addAll(ArrayList<T> list) {
        int prevSize = this.list.size();
        this.list.addAll(list);
        // Example: with 3 items held and 2 appended, positions 3 and 4 are reported as inserted.
        notifyItemRangeInserted(prevSize, list.size());
    }

    public void remove(int position) {
        if (position < list.size()) {
            list.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, list.size());
        }
    }

    public void clear() {
        int cachedListSize = list.size();
        if (cachedListSize > 0) {
            list.clear();
            notifyItemRangeRemoved(0, cachedListSize);
        }
    }

    public T getItem(int position) {
        // Out-of-range positions, negative ones included, give null instead of throwing.
        return position < list.size() && position >= 0 ? list.get(position) : null;
    }

    public List<T> getItems() {
        // This is the backing list itself, so changes made through it send no notifications.
        return list;
    }

    private void insert(int position, T data) {
        list.add(position, data);
        notifyItemInserted(position);
    }
}
