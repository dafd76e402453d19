/*
 * Shows service orders in a RecyclerView as cards with one layout. Each card has a state icon and
 * coloured label for state codes 0 to 7, the service name, the assigned organisation or a
 * placeholder, the apply time formatted by CommonUtils.int2Min, the order number, and a thumbnail.
 * State icons and thumbnails both go through the Glide RequestManager passed in. The thumbnail is
 * cropped to the centre and given rounded corners. A tap on the card's root view goes to the
 * listener with the context, the holder's item view and the position captured at bind time.
 */
package com.quadarex.caigen.adapter.user;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.quadarex.caigen.R;
import com.quadarex.caigen.resposne.news.ServerOrderEntry;
import com.quadarex.caigen.transform.GlideRoundTransform;
import com.quadarex.caigen.utils.CommonUtils;

import java.util.List;

public class ServerOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The only view type reported, so onCreateViewHolder ignores viewType.
     */
    private static final int COMMON_ITEM = 1;
    private List<ServerOrderEntry> newsResponses;
    /**
     * Used for every image load in onBindViewHolder, both the state icons and the thumbnails.
     */
    private RequestManager requestManager;
    private OnItemClickListener onItemClickListener;
    private Context context;
    private final LayoutInflater inflater;

    public ServerOrderAdapter(Context context, List<ServerOrderEntry> responseList, RequestManager requestManager, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.newsResponses = responseList;
        this.requestManager = requestManager;
        this.onItemClickListener = onItemClickListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        return COMMON_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = null;
        RecyclerView.ViewHolder viewHolder = null;
            // Inflated with a null parent, so the root's layout_* attributes are dropped and
            // RecyclerView gives the view its own default layout parameters.
            view = inflater.inflate(R.layout.common_item_server_order, null);
            viewHolder = new CommonViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ServerOrderEntry psOrderEntry = newsResponses.get(position);
        // Each known state sets the icon, the label text and the colour together. States 2, 5 and
        // 7 share the failure icon and red colour. A value outside 0 to 7 sets none of the three,
        // and a recycled holder keeps its previous ones.
        if (psOrderEntry.getState() == 0){
            requestManager.load(R.mipmap.icon_shenbao).into(((CommonViewHolder) holder).iv_state);
            ((CommonViewHolder) holder).tv_state.setText("待审核");
            ((CommonViewHolder) holder).tv_state.setTextColor(Color.parseColor("#1486F0"));
        }else if (psOrderEntry.getState() == 1){
            requestManager.load(R.mipmap.icon_chulizhong).into(((CommonViewHolder) holder).iv_state);
            ((CommonViewHolder) holder).tv_state.setText("服务中");
            ((CommonViewHolder) holder).tv_state.setTextColor(Color.parseColor("#1486F0"));
        }else if (psOrderEntry.getState() == 2){
            requestManager.load(R.mipmap.icon_shenqingshibai).into(((CommonViewHolder) holder).iv_state);
            ((CommonViewHolder) holder).tv_state.setText("审核驳回");
            ((CommonViewHolder) holder).tv_state.setTextColor(Color.parseColor("#F5222D"));
        }else if (psOrderEntry.getState() == 3){
            requestManager.load(R.mipmap.icon_shenqingchenggong).into(((CommonViewHolder) holder).iv_state);
            ((CommonViewHolder) holder).tv_state.setText("订单完成");
            ((CommonViewHolder) holder).tv_state.setTextColor(Color.parseColor("#52C41B"));
        }else if (psOrderEntry.getState() == 4){
            requestManager.load(R.mipmap.icon_quxiaodingdan).into(((CommonViewHolder) holder).iv_state);
            ((CommonViewHolder) holder).tv_state.setText("取消订单");
            ((CommonViewHolder) holder).tv_state.setTextColor(Color.parseColor("#B0B8C0"));
        }else if (psOrderEntry.getState() == 5){
            requestManager.load(R.mipmap.icon_shenqingshibai).into(((CommonViewHolder) holder).iv_state);
            ((CommonViewHolder) holder).tv_state.setText("订单终止");
            ((CommonViewHolder) holder).tv_state.setTextColor(Color.parseColor("#F5222D"));
        }else if (psOrderEntry.getState() == 6){
            requestManager.load(R.mipmap.icon_daichuli).into(((CommonViewHolder) holder).iv_state);
            ((CommonViewHolder) holder).tv_state.setText("待确认");
            ((CommonViewHolder) holder).tv_state.setTextColor(Color.parseColor("#1486F0"));
        }else if (psOrderEntry.getState() == 7){
            requestManager.load(R.mipmap.icon_shenqingshibai).into(((CommonViewHolder) holder).iv_state);
            ((CommonViewHolder) holder).tv_state.setText("确认驳回");
            ((CommonViewHolder) holder).tv_state.setTextColor(Color.parseColor("#F5222D"));
        }
        ((CommonViewHolder) holder).tv_name.setText(newsResponses.get(position).getServiceName());
        // A null or empty organisation name shows the placeholder text. Only the other branch sets
        // the view to VISIBLE; this one leaves its visibility as it was.
        if (newsResponses.get(position).getMechanismName() == null || newsResponses.get(position).getMechanismName().equals("")) {
            ((CommonViewHolder) holder).tv_content.setText("服务机构："+"待分配");
        }else {
            ((CommonViewHolder) holder).tv_content.setVisibility(View.VISIBLE);
            ((CommonViewHolder) holder).tv_content.setText("服务机构："+newsResponses.get(position).getMechanismName());
        }
        ((CommonViewHolder) holder).tv_time.setText(CommonUtils.int2Min(newsResponses.get(position).getApplyTime()));
        ((CommonViewHolder) holder).tv_order.setText("订单编号 "+newsResponses.get(position).getOrderNo());
        // Both branches send a Glide request into iv_image. Starting a new request on the view
        // replaces any earlier one, so a recycled card does not keep the last row's thumbnail.
        if (psOrderEntry.getThumbnail() != null) {
            // The centre crop runs first, then the rounded-corner transform, using a radius
            // computed by CommonUtils.px2dp from 8f; the placeholder shows while loading.
            requestManager.load(psOrderEntry.getThumbnail())
                    .transform(new CenterCrop(context), new GlideRoundTransform(context, CommonUtils.px2dp(context, 8f)))
                    .placeholder(R.mipmap.icon_placeholder)
                    .into(((CommonViewHolder) holder).iv_image);
        }else {
            // With no thumbnail, an empty-string model is loaded using the same transforms and
            // placeholder as the branch above.
            requestManager.load("")
                    .transform(new CenterCrop(context),new GlideRoundTransform(context, CommonUtils.px2dp(context, 8f)))
                    .placeholder(R.mipmap.icon_placeholder)
                    .into(((CommonViewHolder) holder).iv_image);
        }
        ((CommonViewHolder) holder).rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when the row was bound; the listener must be non-null
                // when the card is tapped.
                onItemClickListener.onItemClick(context, ((CommonViewHolder) holder).itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return newsResponses.size();
    }

    /**
     * Callback for card taps; view is the whole item view, not the inner root view that was
     * clicked.
     */
    public interface OnItemClickListener {
        void onItemClick(Context context, View view, int position);
    }

    /**
     * 条目布局
     */
    private class CommonViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_name;
        private ImageView iv_image;
        public TextView tv_content;
        public ImageView iv_state;
        public TextView tv_state;

        private TextView tv_time, tv_order;

        public View rootView;

        /**
         * Looks up each view once per holder so binding does not search the view tree again.
         */
        public CommonViewHolder(View itemView) {
            super(itemView);
            iv_state = (ImageView) itemView.findViewById(R.id.iv_state);
            iv_image =  (ImageView) itemView.findViewById(R.id.iv_image);
            rootView = itemView.findViewById(R.id.root_view);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_order = (TextView) itemView.findViewById(R.id.tv_order);
        }
    }
}
