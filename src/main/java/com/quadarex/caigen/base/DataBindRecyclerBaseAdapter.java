/*
 * Subclasses supply the row layout for each view type, the binding variable id and an extra
 * bindData step. The base class inflates the binding, sets the item, flushes the binding and wires
 * the optional click listener, all before bindData runs.
 */
package com.quadarex.caigen.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A RecyclerView adapter whose rows are data-binding layouts: each row's item is set as the
 * variable getVariableId() names. num &gt; 0 limits the rows shown; 0 shows them all.
 */
public abstract class DataBindRecyclerBaseAdapter<T> extends RecyclerView.Adapter<DataBindRecyclerViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    protected Context mContext;
    protected List<T> mData;
    protected int num;
    protected OnItemClickListener mClickListener;

    public DataBindRecyclerBaseAdapter(Context mContext, List<T> mData, int num, OnItemClickListener mClickListener) {
        this.mContext = mContext;
        this.mData = mData;
        this.num = num;
        this.mClickListener = mClickListener;
    }

    @Override
    public DataBindRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getItemLayoutId(viewType), parent, false);
        return new DataBindRecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final DataBindRecyclerViewHolder holder, int position) {
        T item = mData.get(position);
        holder.getBinding().setVariable(getVariableId(), item);
        // Runs the binding now rather than on the next frame, so the row shows its new item before
        // it is measured.
        holder.getBinding().executePendingBindings();
        if (mClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, so it follows later inserts and
                    // moves. It can be RecyclerView.NO_POSITION if the row is being removed.
                    mClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        }
        bindData(holder, position, item);
    }

    @Override
    public int getItemCount() {
        int size = mData == null ? 0 : mData.size();
        // Example: num 3 with 10 items gives 3 rows; num 3 with 2 items gives 2 rows; num 0 or a
        // negative num gives all the items.
        return num > 0 ? Math.min(num, size) : size;
    }

    public abstract void bindData(DataBindRecyclerViewHolder holder, int position, T item);

    public abstract int getItemLayoutId(int viewType);

    public abstract int getVariableId();
}
