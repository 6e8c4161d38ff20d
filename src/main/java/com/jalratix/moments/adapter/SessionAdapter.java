/*
 * Binds a list of Session items into RecyclerView rows inflated from the item_session layout. Each
 * item is wrapped in a new SessionsVM built with the adapter's Context and handed to the row's
 * data binding. The base adapter's list supplies both the items and the count.
 */
package com.jalratix.moments.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalratix.moments.R;
import com.jalratix.moments.databinding.ItemSessionBinding;
import com.jalratix.moments.model.Session;
import com.jalratix.moments.viewmodel.SessionsVM;
import com.jalratix.moments.widget.list.BaseListAdapter;

public class SessionAdapter extends BaseListAdapter<Session, SessionAdapter.DataHolder> {

    private Context context;

    public SessionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onAdapterCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_session, parent, false));
    }

    @Override
    public void onAdapterBindViewHolder(DataHolder holder, int position) {

        // A fresh view model is made on every bind, so nothing carries over when a row is recycled
        // for another position.
        SessionsVM sessionsVM = new SessionsVM(context, list.get(position));
        holder.getBinding().setSessionsVM(sessionsVM);
        // Applies the new view model at once, so a recycled row does not briefly show the previous
        // session.
        holder.getBinding().executePendingBindings();

    }

    @Override
    public int getAdapterItemCount() {
        return list != null ? list.size() : 0;
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        private ItemSessionBinding binding;

        DataHolder(ItemSessionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemSessionBinding getBinding() {
            return binding;
        }

    }
}
