/*
 * Shows a list of YuanGongEntry results in a RecyclerView and reports taps. There is one view
 * type: onCreateViewHolder builds a CommonViewHolder from item_yuangong_search, and
 * onBindViewHolder casts to it. The bind step fills three text fields and sets a click listener on
 * the row's root_view. A tap hands the entry itself to OnItemClickListener, not its position.
 */
package com.quadarex.caigen.adapter.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;
import com.quadarex.caigen.wavesidebar.bean.YuanGongEntry;

import java.util.List;

/**
 * Employee search results: name, job and phone. A tap passes the row's entry to the listener.
 */
public class YuanGongSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<YuanGongEntry> newsResponses;
    private final LayoutInflater inflater;
    private Context context;
    private RequestManager requestManager;
    private OnItemClickListener onItemClickListener;

    /**
     * Receives the tapped entry object, not an index, so callers need no access to the adapter's
     * list.
     */
    public interface OnItemClickListener {
        void onItemClick(YuanGongEntry entry);
    }

    public YuanGongSearchAdapter(Context context, List<YuanGongEntry> responseList, RequestManager requestManager, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.newsResponses = responseList;
        this.requestManager = requestManager;
        this.onItemClickListener = onItemClickListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_yuangong_search, parent, false);
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final so the anonymous listener below can capture it. Each bind replaces the listener,
        // so a recycled row reports the entry it currently shows.
        final YuanGongEntry entry = newsResponses.get(position);
        ((CommonViewHolder) holder).tv_name.setText(entry.getUserName());
        ((CommonViewHolder) holder).tv_job.setText(entry.getJob());
        ((CommonViewHolder) holder).tv_phone.setText(entry.getContactPhone());
        ((CommonViewHolder) holder).rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps do nothing instead of failing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(entry);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return newsResponses == null ? 0 : newsResponses.size();
    }

    /**
     * Cached lookups of the row views. rootView is the view found by R.id.root_view, and it is the
     * one that takes taps.
     */
    private class CommonViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView tv_name, tv_job, tv_phone;

        public CommonViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView.findViewById(R.id.root_view);
            this.tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            this.tv_job = (TextView) itemView.findViewById(R.id.tv_job);
            this.tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
        }
    }
}
