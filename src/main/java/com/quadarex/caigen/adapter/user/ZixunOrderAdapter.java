/*
 * Renders OrderEntry rows in a RecyclerView and forwards taps to a listener. onBindViewHolder maps
 * the status code to a label and colour. It shows the name, or the remark when the name is empty,
 * and formats the creation time through DateUtils. The order-number line appears only when a
 * number exists. The tap callback receives the context, the row's item view and the position
 * captured at bind time.
 */
package com.quadarex.caigen.adapter.user;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;
import com.quadarex.caigen.model.user.OrderEntry;
import com.quadarex.caigen.utils.DateUtils;

import java.text.ParseException;
import java.util.List;

/**
 * Consultation orders: state (1 waiting, anything else processed), subject, creation time and
 * order number. Taps go to OnItemClickListener with the bound position.
 */
public class ZixunOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list itself, so changes appear after a notify call.
     */
    private List<OrderEntry> newsResponses;
    private final LayoutInflater inflater;
    private Context context;
    private RequestManager requestManager;
    private OnItemClickListener onItemClickListener;

    /**
     * The position is an index into the list passed to the constructor; the view is the row's
     * itemView.
     */
    public interface OnItemClickListener {
        void onItemClick(Context context, View view, int position);
    }

    public ZixunOrderAdapter(Context context, List<OrderEntry> responseList, RequestManager requestManager, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.newsResponses = responseList;
        this.requestManager = requestManager;
        this.onItemClickListener = onItemClickListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_zixun_order, parent, false);
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        OrderEntry entry = newsResponses.get(position);
        // The same split as the detail screen: status 1 is still waiting, any other is processed.
        if (entry.getApplyStatus() == 1) {
            ((CommonViewHolder) holder).tv_state.setText("待处理");
            ((CommonViewHolder) holder).tv_state.setTextColor(Color.parseColor("#FF9802"));
        } else {
            ((CommonViewHolder) holder).tv_state.setText("已处理");
            ((CommonViewHolder) holder).tv_state.setTextColor(Color.parseColor("#00B673"));
        }
        // Orders without a product name show their question text.
        if (!TextUtils.isEmpty(entry.getName())) {
            ((CommonViewHolder) holder).tv_name.setText(entry.getName());
        } else {
            ((CommonViewHolder) holder).tv_name.setText(entry.getRemark());
        }
        // If DateTFormatSecond throws ParseException, the raw createTime string is shown instead,
        // so a malformed timestamp still yields text.
        try {
            ((CommonViewHolder) holder).tv_time.setText(DateUtils.DateTFormatSecond(entry.getCreateTime()));
        } catch (ParseException e) {
            ((CommonViewHolder) holder).tv_time.setText(entry.getCreateTime());
        }
        // Only null hides the line; an empty string still shows the label with nothing after it.
        if (entry.getOrderNumber() != null) {
            ((CommonViewHolder) holder).tv_order.setVisibility(View.VISIBLE);
            ((CommonViewHolder) holder).tv_order.setText("订单号：" + entry.getOrderNumber());
        } else {
            ((CommonViewHolder) holder).tv_order.setVisibility(View.GONE);
        }
        ((CommonViewHolder) holder).rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, and the itemView rather than the
                // root_view that was tapped.
                onItemClickListener.onItemClick(context, holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return newsResponses == null ? 0 : newsResponses.size();
    }

    private class CommonViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView tv_name, tv_state;
        private TextView tv_time;
        private TextView tv_order;

        public CommonViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView.findViewById(R.id.root_view);
            this.tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            this.tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            this.tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            this.tv_order = (TextView) itemView.findViewById(R.id.tv_order);
        }
    }
}
