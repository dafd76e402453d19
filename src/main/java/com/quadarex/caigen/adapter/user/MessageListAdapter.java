package com.quadarex.caigen.adapter.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;
import com.quadarex.caigen.model.user.MessageEntry;
import com.quadarex.caigen.utils.CommonUtils;

import java.util.List;

/**
 * RecyclerView adapter for the message list. It has a single view type, and taps and long presses
 * go out through OnItemClickListener.
 */
public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MessageEntry> newsResponses;
    private final LayoutInflater inflater;
    private static final int COMMON_ITEM = 1;
    private Context context;
    private RequestManager requestManager;
    private OnItemClickListener onItemClickListener;

    //    将点击事件传递出去
    public interface OnItemClickListener{
        /**
         * position is the adapter position at the time the row was bound.
         */
        void onItemClick(Context context, View view, int position);
        /**
         * Long press also hands over the MessageEntry at that position, so the receiver need not
         * look it up.
         */
        void onItemLongClick(Context context,View view,MessageEntry entry,int position);
    }

    public MessageListAdapter(Context context, List<MessageEntry> responseList, RequestManager requestManager,OnItemClickListener onItemClickListener) {
        this.context = context;
        this.newsResponses = responseList;
        this.requestManager = requestManager;
        this.onItemClickListener = onItemClickListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.common_item_message, null);
        CommonViewHolder commonViewHolder = new CommonViewHolder(view);
        return commonViewHolder;
    }

    /**
     * getTime() is divided by 1000 and cast to int before formatting, e.g. 1500000000000 becomes
     * 1500000000.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((CommonViewHolder) holder).news_common_item_title.setText(newsResponses.get(position).getTitle());
        ((CommonViewHolder) holder).news_common_item_time.setText(CommonUtils.DateFormatToStringNews((int) (newsResponses.get(position).getTime()/1000)));
        ((CommonViewHolder) holder).news_common_item_content.setText(newsResponses.get(position).getContent());
        // State 0 shows the tv_state marker and any other value hides it. Both branches set
        // visibility so a recycled holder never keeps the previous row's marker.
        if (newsResponses.get(position).getState() == 0){
            ((CommonViewHolder) holder).tv_state.setVisibility(View.VISIBLE);
        }else{
            ((CommonViewHolder) holder).tv_state.setVisibility(View.GONE);
        }
        // A failed image request is only logged, so the row still gets its listeners bound below.
        try {
            // The placeholder stays in place until the icon loads, or if it never does.
            requestManager.load(newsResponses.get(position).getIcon()).asBitmap().placeholder(R.mipmap.nullplaceholer).into(((CommonViewHolder) holder).new_common_item_iv);
        } catch (Exception e) {
            Log.d("exception", e.toString());
        }

        //为Item设置点击事件
        ((CommonViewHolder) holder).rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(context,((CommonViewHolder) holder).itemView,position);
            }
        });
        //为Item设置长按事件
        ((CommonViewHolder) holder).rootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                onItemClickListener.onItemLongClick(context,((CommonViewHolder) holder).itemView,newsResponses.get(position),position);
                // Returning false leaves the long press unconsumed, so the normal click listener
                // also fires when the finger lifts.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so changes to it must be followed by a notify call.
        return newsResponses.size();
    }

    @Override
    public int getItemViewType(int position) {
        return COMMON_ITEM;
    }

    /**
     * Looks up the row's views once per inflated item so binding does not search again.
     */
    private class CommonViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView news_common_item_title, news_common_item_content;
        public ImageView new_common_item_iv;
        private TextView news_common_item_time,tv_state;

        public CommonViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView.findViewById(R.id.root_view);
            this.news_common_item_title = (TextView) itemView.findViewById(R.id.news_common_item_title);
            this.new_common_item_iv = (ImageView) itemView.findViewById(R.id.new_common_item_iv);
            this.news_common_item_content = (TextView) itemView.findViewById(R.id.news_common_item_content);
            this.news_common_item_time = (TextView) itemView.findViewById(R.id.news_common_item_time);
            this.tv_state = (TextView)itemView.findViewById(R.id.tv_state);
        }
    }
}
