/*
 * Shows search results in a RecyclerView with one row layout for every result. Binding sets the
 * title and shows the formatted creation time only when it is present and can be formatted. It
 * picks a fixed tag label from the result's numeric news type and forwards row taps, with the
 * bound position, to the caller's listener. Exceptions during binding are logged and leave the row
 * partly filled.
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

import com.quadarex.caigen.R;
import com.quadarex.caigen.model.news.SearchEntryResponse;
import com.quadarex.caigen.utils.DateUtils;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The single view type returned for every position.
     */
    private static final int COMMON_ITEM = 1;

    private Context context;
    private List<SearchEntryResponse> newsResponses;
    private OnItemClickListener onItemClickListener;
    private final LayoutInflater inflater;

    public SearchAdapter(Context context, List<SearchEntryResponse> responseList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.newsResponses = responseList;
        this.onItemClickListener = onItemClickListener;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the search row layout, inflated against the parent without attaching it.
        View view = inflater.inflate(R.layout.common_item_saerch,parent,false);
        CommonViewHolder commonViewHolder = new CommonViewHolder(view);
        return commonViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The outer catch logs any failure, such as an index out of range or a missing view, so
        // one bad row does not stop the list.
        try {
            ((CommonViewHolder) holder).news_common_item_title.setText(newsResponses.get(position).getTitle());
            // A null or empty time hides the time view. A non-empty one sets it VISIBLE again,
            // which matters because holders are recycled.
            if(!TextUtils.isEmpty(newsResponses.get(position).getCreateTime())){
                ((CommonViewHolder) holder).tv_readtime.setVisibility(View.VISIBLE);
                // A time string that DateUtils rejects is logged and hides the view instead of
                // leaving stale text.
                try {
                    ((CommonViewHolder) holder).tv_readtime.setText(DateUtils.DateTFormat(newsResponses.get(position).getCreateTime()));
                }catch (Exception e){
                    Log.d("exception",e.toString());
                    ((CommonViewHolder) holder).tv_readtime.setVisibility(View.GONE);
                }
            }else{
                ((CommonViewHolder) holder).tv_readtime.setVisibility(View.GONE);
            }
            // News types 1 to 5 each set a fixed tag label. Any other type clears the tag text.
            if(newsResponses.get(position).getNewsType()==1){
                ((CommonViewHolder) holder).new_common_item_tag.setText("热点资讯");
            }else if(newsResponses.get(position).getNewsType()==2){
                ((CommonViewHolder) holder).new_common_item_tag.setText("公告通知");
            }else if(newsResponses.get(position).getNewsType()==3){
                ((CommonViewHolder) holder).new_common_item_tag.setText("政策解读");
            }else if(newsResponses.get(position).getNewsType()==4){
                ((CommonViewHolder) holder).new_common_item_tag.setText("第三方服务");
            }else if(newsResponses.get(position).getNewsType()==5){
                ((CommonViewHolder) holder).new_common_item_tag.setText("风采资讯");
            }else{
                ((CommonViewHolder) holder).new_common_item_tag.setText("");
            }

            ((CommonViewHolder) holder).rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the adapter's context, the row view and the position captured at bind
                    // time.
                    onItemClickListener.onItemClick(context, ((CommonViewHolder) holder).itemView, position);
                }
            });


        }catch (Exception e){
            // Logs under the tag "exception" and keeps whatever was already bound.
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
     * Finds the row's child views once at creation; this adapter writes only the title, tag and
     * time views and the root's click listener.
     */
    private class CommonViewHolder extends RecyclerView.ViewHolder {
        public TextView news_common_item_title;
        public TextView new_common_item_tag;
        public ImageView new_common_item_iv;
        public TextView news_common_item_content;
        public View rootView;

        private TextView tv_readcount;
        private TextView tv_readtime;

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
     * Callback for row taps, given the context, the tapped row view and its bind-time position.
     */
    public interface OnItemClickListener {
         void onItemClick(Context context, View view, int position);
    }


}
