/*
 * Row holder that keeps a binding. The binding's root view becomes the holder's itemView, so the
 * two always describe the same row.
 */
package com.quadarex.caigen.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class DataBindRecyclerViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public DataBindRecyclerViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
