/*
 * Shows Tester items as item_tester rows through data binding and marks as selected the rows whose
 * tester equals one stored selection. setSelected only records that tester, so rows show a change
 * the next time they are bound.
 */
package com.jalratix.moments.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalratix.moments.R;
import com.jalratix.moments.databinding.ItemTesterBinding;
import com.jalratix.moments.model.Tester;
import com.jalratix.moments.viewmodel.TesterVM;
import com.jalratix.moments.widget.list.BaseListAdapter;

public class TesterAdapter extends BaseListAdapter<Tester, TesterAdapter.DataHolder> {

    private Tester selectedTester;

    @Override
    public RecyclerView.ViewHolder onAdapterCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_tester, parent, false));
    }

    @Override
    public void onAdapterBindViewHolder(DataHolder holder, int position) {

        TesterVM viewModel = new TesterVM(list.get(position));
        // A row whose item is null is never selected; otherwise selection depends on Tester.equals
        // against the stored tester, which may be null when nothing has been chosen.
        viewModel.setSelected(viewModel.getTester() != null && viewModel.getTester().equals(selectedTester));

        holder.getBinding().setTesterVM(viewModel);
        holder.getBinding().executePendingBindings();

    }

    @Override
    public int getAdapterItemCount() {
        return list != null ? list.size() : 0;
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        private ItemTesterBinding binding;

        DataHolder(ItemTesterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemTesterBinding getBinding() {
            return binding;
        }

    }

    /**
     * Does not refresh any row itself; a rebind is needed for the highlight to move.
     */
    public void setSelected(Tester selectedTester) {
        this.selectedTester = selectedTester;
    }

}
