/*
 * Binds OrderEntry objects to RecyclerView rows showing a status label and color, name,
 * institution, creation time and order number. Row clicks go out through OnItemClickListener with
 * the context, the row view and the bound position. Only one view type exists, so every holder is
 * a CommonViewHolder. Every field set in onBindViewHolder must be set on each bind, because
 * holders are reused across positions.
 */
package com.quadarex.caigen.adapter.user;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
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

public class MyOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OrderEntry> newsResponses;
    private final LayoutInflater inflater;
    /**
     * The only view type returned by getItemViewType. onCreateViewHolder ignores viewType, which
     * keeps the CommonViewHolder casts in onBindViewHolder valid.
     */
    private static final int COMMON_ITEM = 1;
    private Context context;
    private RequestManager requestManager;
    private OnItemClickListener onItemClickListener;

    //    将点击事件传递出去
    public interface OnItemClickListener {
        void onItemClick(Context context, View view, int position);
    }

    public MyOrderAdapter(Context context, List<OrderEntry> responseList, RequestManager requestManager, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.newsResponses = responseList;
        this.requestManager = requestManager;
        this.onItemClickListener = onItemClickListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false lets the row take its layout params
        // from the RecyclerView without being added to it; RecyclerView adds it itself.
        View view = inflater.inflate(R.layout.common_item_order, parent, false);
        CommonViewHolder commonViewHolder = new CommonViewHolder(view);
        return commonViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        OrderEntry entry = newsResponses.get(position);
        // Status 1 picks one of two labels depending on whether institutionId is 0, and both share
        // one color. Statuses 2, 3 and 4 each set their own label and color. Any other value
        // leaves tv_state with whatever this reused holder last showed.
        if (entry.getApplyStatus() == 1) {
            if (entry.getInstitutionId() == 0) {
                ((CommonViewHolder) holder).tv_state.setText("待分配");
            } else {
                ((CommonViewHolder) holder).tv_state.setText("待接单");
            }
            ((CommonViewHolder) holder).tv_state.setTextColor(Color.parseColor("#FF9802"));
        } else if (entry.getApplyStatus() == 2) {
            ((CommonViewHolder) holder).tv_state.setText("已接单");
            ((CommonViewHolder) holder).tv_state.setTextColor(Color.parseColor("#00B673"));
        } else if (entry.getApplyStatus() == 3) {
            ((CommonViewHolder) holder).tv_state.setText("已拒单");
            ((CommonViewHolder) holder).tv_state.setTextColor(Color.parseColor("#FF4D4F"));
        } else if (entry.getApplyStatus() == 4) {
            ((CommonViewHolder) holder).tv_state.setText("已取消");
            ((CommonViewHolder) holder).tv_state.setTextColor(Color.parseColor("#B0B8C0"));
        }

        ((CommonViewHolder) holder).tv_name.setText(newsResponses.get(position).getName());
        // A null or empty institution name falls back to a fixed placeholder text. Only the
        // non-empty branch sets tv_content VISIBLE.
        if ( newsResponses.get(position).getInstitutionName() != null && !newsResponses.get(position).getInstitutionName().equals("")){
            ((CommonViewHolder) holder).tv_content.setVisibility(View.VISIBLE);
            ((CommonViewHolder) holder).tv_content.setText("服务机构：" + newsResponses.get(position).getInstitutionName());
        }else{
            ((CommonViewHolder) holder).tv_content.setText("服务机构：待分配");
        }

        // If the creation time fails to parse, tv_time is cleared. In a recycled holder it
        // would otherwise still show the previous order's time.
        try {
            ((CommonViewHolder) holder).tv_time.setText(DateUtils.DateTFormatSecond(newsResponses.get(position).getCreateTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            ((CommonViewHolder) holder).tv_time.setText("");
        }

        // Visibility is set in both branches because a reused holder may have been hidden for an
        // earlier order without a number.
        if ( newsResponses.get(position).getOrderNumber() != null){
            ((CommonViewHolder) holder).tv_order.setVisibility(View.VISIBLE);
            ((CommonViewHolder) holder).tv_order.setText("订单号：" + newsResponses.get(position).getOrderNumber());
        }else{
            ((CommonViewHolder) holder).tv_order.setVisibility(View.GONE);
        }

        //为Item设置点击事件
        ((CommonViewHolder) holder).rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time. A fresh listener replaces the old
                // one on every bind, so a reused holder reports its current position.
                onItemClickListener.onItemClick(context, ((CommonViewHolder) holder).itemView, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return newsResponses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The constant is returned for every position.
        return COMMON_ITEM;
    }

    /**
     * Looks up the row's views once per holder, so binds avoid repeated findViewById calls. Clicks
     * are attached to rootView, while the listener receives itemView.
     */
    private class CommonViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView tv_name, tv_content,tv_state;
        private TextView tv_time;
        private TextView tv_order;

        public CommonViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView.findViewById(R.id.root_view);
            this.tv_state = itemView.findViewById(R.id.tv_state);
            this.tv_name = itemView.findViewById(R.id.tv_name);
            this.tv_content = itemView.findViewById(R.id.tv_content);
            this.tv_time = itemView.findViewById(R.id.tv_time);
            this.tv_order = itemView.findViewById(R.id.tv_order);
        }
    }

}
