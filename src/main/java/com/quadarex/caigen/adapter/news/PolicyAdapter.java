/*
 * Shows policy entries in a RecyclerView using one row layout and one holder type.
 * onBindViewHolder fills the title, a read count summed from two counters, a formatted creation
 * time, a Glide-loaded thumbnail and an optional type tag. It then wires the row root to the
 * caller's listener with the bound position. Any exception during binding is logged and leaves the
 * row partly filled.
 */
package com.quadarex.caigen.adapter.news;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;
import com.quadarex.caigen.model.news.PolicyEntry;
import com.quadarex.caigen.utils.DateUtils;

import java.util.List;

public class PolicyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only view type; getItemViewType returns it for every position.
     */
    private static final int COMMON_ITEM = 1;


    private boolean isServer=false;

    private Context context;
    private List<PolicyEntry> newsResponses;
    private RequestManager requestManager;
    private OnItemClickListener onItemClickListener;
    private final LayoutInflater inflater;

    public PolicyAdapter(Context context, List<PolicyEntry> responseList,RequestManager requestManager, OnItemClickListener onItemClickListener,boolean isServer) {
        this.context = context;
        this.newsResponses = responseList;
        this.requestManager=requestManager;
        this.onItemClickListener = onItemClickListener;
        this.inflater = LayoutInflater.from(context);
        this.isServer=isServer;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the row picks up layout params
        // from the RecyclerView, which adds the view itself.
        View view = inflater.inflate(R.layout.common_item_policy,parent,false);
        CommonViewHolder commonViewHolder = new CommonViewHolder(view);
        return commonViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The title is the policy name, and the read count adds the two counters before the ""
        // concatenation turns the sum into text, so 12 read plus 100 origin displays "112".
        try {
            ((CommonViewHolder) holder).news_common_item_title.setText(newsResponses.get(position).getPolicyName());
            ((CommonViewHolder) holder).tv_readcount.setText(""+(newsResponses.get(position).getReadCount()+newsResponses.get(position).getOriginReadCount()));
            // A creation time that DateUtils cannot format blanks the time text instead of
            // aborting the rest of the binding.
            try {
                ((CommonViewHolder) holder).tv_readtime.setText(DateUtils.DateTFormat(newsResponses.get(position).getCreateTime()));
            } catch (Exception e) {
                ((CommonViewHolder) holder).tv_readtime.setText("");
            }


            // Loads the thumbnail as a bitmap and shows nullplaceholer until it arrives. Calling
            // into on a recycled holder's view replaces the request for the image it showed
            // before.
            requestManager.load(newsResponses.get(position).getPolicyThumbnail())
                    .asBitmap()
                    .placeholder(R.mipmap.nullplaceholer)
                    .into(((CommonViewHolder) holder).new_common_item_iv);
            // The tag is shown only for a non-empty type name. Otherwise it is set GONE so a
            // recycled row does not keep an earlier tag.
            if(!TextUtils.isEmpty(newsResponses.get(position).getPolicyTypeName())){
                ((CommonViewHolder) holder).new_common_item_tag.setVisibility(View.VISIBLE);
                ((CommonViewHolder) holder).new_common_item_tag.setText(newsResponses.get(position).getPolicyTypeName());
            }else{
                ((CommonViewHolder) holder).new_common_item_tag.setVisibility(View.GONE);
            }


            ((CommonViewHolder) holder).rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the adapter's context, the row's itemView and the position captured
                    // when this row was last bound.
                    onItemClickListener.onItemClick(context, ((CommonViewHolder) holder).itemView, position);
                }
            });

        }catch (Exception e){
            Log.d("exception",e.toString());
        }
    }


    @Override
    public int getItemCount() {
        return newsResponses.size();
    }


    @Override
    public int getItemViewType(int position) {
        return COMMON_ITEM;
    }


    /**
     * Looks up each child view once when the row is created, so binding does not search the view
     * tree again.
     */
    private class CommonViewHolder extends RecyclerView.ViewHolder {
        public TextView news_common_item_title;
        public TextView new_common_item_tag;
        public ImageView new_common_item_iv;
        public TextView news_common_item_content;
        private TextView tv_readcount;
        private TextView tv_readtime;
        public View rootView;


        public CommonViewHolder(View itemView) {
            super(itemView);
            rootView=itemView.findViewById(R.id.root_view);
            news_common_item_title = (TextView) itemView.findViewById(R.id.news_common_item_title);
            new_common_item_tag = (TextView) itemView.findViewById(R.id.new_common_item_tag);
            new_common_item_iv = (ImageView) itemView.findViewById(R.id.new_common_item_iv);
            news_common_item_content = (TextView) itemView.findViewById(R.id.news_common_item_content);
            tv_readcount = (TextView) itemView.findViewById(R.id.tv_readcount);
            tv_readtime = (TextView) itemView.findViewById(R.id.tv_readtime);
        }


    }

    /**
     * Callback for row taps, given the adapter's context, the tapped row view and its bind-time
     * position.
     */
    public interface OnItemClickListener {
         void onItemClick(Context context, View view, int position);
    }


}
