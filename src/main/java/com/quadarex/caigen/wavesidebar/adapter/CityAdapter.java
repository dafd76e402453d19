/*
 * Binds a list of YuanGongEntry objects to item_yuangong rows, and each ViewHolder looks up its
 * row views once. Whether a row shows its letter depends only on the entry before it, so each
 * initial appears once only if the list is sorted or grouped by standingInitial. The adapter keeps
 * the caller's list reference, so changes to that list show only after the caller notifies the
 * adapter.
 */
package com.quadarex.caigen.wavesidebar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.wavesidebar.bean.YuanGongEntry;

import java.util.List;

/**
 * Employee rows: name, job and phone, with the initial letter shown above the first row of each
 * run of the same initial. A tap and a long press go to the listener with the row's entry.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(YuanGongEntry entry);

        void onItemLongClick(YuanGongEntry entry);
    }

    private Context context;
    private List<YuanGongEntry> list;
    private OnItemClickListener onItemClickListener;

    public CityAdapter(Context context, List<YuanGongEntry> list, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.list = list;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yuangong, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final YuanGongEntry entry = list.get(position);
        String letter = entry.getStandingInitial();
        // For initials A, A, B the rows show A, nothing, then B. An entry with an empty initial
        // never shows a letter, and a null initial on the previous entry does not stop the next
        // non-empty one from showing.
        String previous = position > 0 ? list.get(position - 1).getStandingInitial() : null;
        if (!TextUtils.isEmpty(letter) && (position == 0 || !letter.equals(previous))) {
            holder.tv_letter.setVisibility(View.VISIBLE);
            holder.tv_letter.setText(letter);
        } else {
            // The letter is hidden explicitly because a recycled holder may still show the letter
            // of an earlier row.
            holder.tv_letter.setVisibility(View.GONE);
        }
        holder.tv_name.setText(entry.getUserName());
        holder.tv_job.setText(entry.getJob());
        holder.tv_phone.setText(entry.getContactPhone());
        // Listeners are attached on every bind so that the captured entry matches the row
        // currently shown in this recycled holder.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(entry);
                }
            }
        });
        holder.ll_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemLongClick(entry);
                }
                // Returning true consumes the long press, so no click follows it, even when no
                // listener is set.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows. onBindViewHolder relies on this count to keep the position
        // inside the list.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_letter;
        View ll_item;
        TextView tv_name;
        TextView tv_job;
        TextView tv_phone;

        ViewHolder(View itemView) {
            super(itemView);
            tv_letter = (TextView) itemView.findViewById(R.id.tv_letter);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_job = (TextView) itemView.findViewById(R.id.tv_job);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
        }
    }
}
