/*
 * Binds IANAEntry orders into common_item_iana rows. Each row shows a state icon and a coloured
 * label chosen by the entry's state code, the title, a prefixed mechanism-name line, the creation
 * time formatted by CommonUtils.int2Second, the order number and a rounded, centre-cropped
 * thumbnail. Only one view type exists, so every holder is a CommonViewHolder and the casts in
 * onBindViewHolder hold. The click listener is supplied at construction and receives the context,
 * the row's item view and the bound position.
 */
package com.quadarex.caigen.adapter.news;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.quadarex.caigen.R;
import com.quadarex.caigen.resposne.news.IANAEntry;
import com.quadarex.caigen.transform.GlideRoundTransform;
import com.quadarex.caigen.utils.CommonUtils;

import java.util.List;

public class IANAAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<IANAEntry> newsResponses;
    private RequestManager requestManager;
    private Context context;
    private OnItemClickListener onItemClickListener;

    /**
     * This is the only value getItemViewType returns. onCreateViewHolder ignores viewType and
     * always builds a CommonViewHolder.
     */
    private static final int COMMON_ITEM = 1;
    /**
     * Created once from the constructor's context and reused to inflate every row.
     */
    private final LayoutInflater inflater;

    public IANAAdapter(Context context, List<IANAEntry> responseList, RequestManager requestManager,
                       OnItemClickListener onItemClickListener) {
        this.context = context;
        this.newsResponses = responseList;
        this.requestManager = requestManager;
        this.onItemClickListener = onItemClickListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row's layout params without
        // attaching it; RecyclerView attaches the row later.
        final View commonItem = inflater.inflate(R.layout.common_item_iana, parent, false);
        final CommonViewHolder commonViewHolder = new CommonViewHolder(commonItem);
        return commonViewHolder;
    }

    public interface OnItemClickListener {
        void onItemClick(Context context, View view, int position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        IANAEntry entry = newsResponses.get(position);
        // Only state codes 8, 9 and 4 set the icon, label and text colour. Any other code clears
        // iv_state and tv_state.
        if (entry.getState() == 8) {
            //待分配
            requestManager.load(R.mipmap.icon_daifenpei).
                    into((((CommonViewHolder) holder).iv_state));
            (((CommonViewHolder) holder).tv_state).setText("待分配");
            (((CommonViewHolder) holder).tv_state).
                    setTextColor(Color.parseColor("#1486F0"));

        } else if (entry.getState() == 9) {
            //请完善订单
            requestManager.load(R.mipmap.icon_wanshan).
                    into((((CommonViewHolder) holder).iv_state));
            (((CommonViewHolder) holder).tv_state).setText("请完善订单");
            (((CommonViewHolder) holder).tv_state).
                    setTextColor(Color.parseColor("#FF8500"));

        } else if (entry.getState() == 4) {
            //已取消
            requestManager.load(R.mipmap.icon_quxiaodingdan).
                    into((((CommonViewHolder) holder).iv_state));
            (((CommonViewHolder) holder).tv_state).setText("已取消");
            (((CommonViewHolder) holder).tv_state).
                    setTextColor(Color.parseColor("#B0B8C0"));

        } else {
            // Cancels any pending Glide load into iv_state before clearing its drawable. Without
            // this, a late icon request left from the row's earlier item could fill the view after
            // it has been cleared.
            Glide.clear(((CommonViewHolder) holder).iv_state);
            (((CommonViewHolder) holder).iv_state).setImageDrawable(null);
            (((CommonViewHolder) holder).tv_state).setText("");
        }
        (((CommonViewHolder) holder).tv_name).setText(newsResponses.get(position).getTitle());

        // With a non-empty mechanism name, tv_content is made visible and shows the prefixed name.
        // Otherwise it gets the fixed fallback text, and its visibility is left as it was; a name
        // of "" takes the fallback.
        if (newsResponses.get(position).getMechanismName() != null && !newsResponses.get(position).getMechanismName().equals("")) {
            (((CommonViewHolder) holder).tv_content).setVisibility(View.VISIBLE);
            ((CommonViewHolder) holder).tv_content.setText("服务机构：" +
                    newsResponses.get(position).getMechanismName());

        } else {
            ((CommonViewHolder) holder).tv_content.setText("服务机构：待分配");
        }

        (((CommonViewHolder) holder).tv_time).setText(CommonUtils.int2Second(newsResponses.get(position).getCreatetime()));
        (((CommonViewHolder) holder).tv_order).setText("订单编号：" + newsResponses.get(position).getOrderNo());
        // Transforms run in order: CenterCrop fills the view first, then GlideRoundTransform
        // rounds the corners with a radius from CommonUtils.px2dp(context, 8f). The placeholder
        // shows while the image loads.
        requestManager.load(entry.getThumbnail()).
                transform(new CenterCrop(context),
                        new GlideRoundTransform(context, CommonUtils.px2dp(context, 8f))).
                placeholder(R.mipmap.icon_order_zhengce).
                into(((CommonViewHolder) holder).iv_image);

        ((CommonViewHolder) holder).rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the holder's itemView, not rootView, along with the position captured
                // at bind.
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
        // Always returns COMMON_ITEM, so RecyclerView treats all holders as interchangeable when
        // recycling.
        return COMMON_ITEM;
    }

    private class CommonViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_state;
        private ImageView iv_image;
        public TextView tv_name ;
        public TextView tv_state;
        public TextView tv_content;
        public  View rootView ;
        private TextView tv_time;
        private TextView tv_order;

        /**
         * Resolves the eight child views once per inflated row. rootView is the view that receives
         * the click listener.
         */
        public CommonViewHolder(View itemView) {
            super(itemView);
            iv_state = (ImageView) itemView.findViewById(R.id.iv_state);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            rootView = itemView.findViewById(R.id.root_view);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_order = (TextView) itemView.findViewById(R.id.tv_order);

        }
    }

}
