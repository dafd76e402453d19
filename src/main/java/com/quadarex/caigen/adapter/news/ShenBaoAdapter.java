/*
 * Lists ShenBaoEntry items in a RecyclerView using a single view type. Each row shows a title, a
 * read count built from two counters, a creation time and a thumbnail, and taps are reported to an
 * OnItemClickListener. The listener is passed to the constructor and can be replaced later through
 * setOnItemClickListener. Binding is wrapped so that a bad entry logs an exception instead of
 * stopping the list.
 */
package com.quadarex.caigen.adapter.news;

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
import com.quadarex.caigen.model.news.ShenBaoEntry;
import com.quadarex.caigen.utils.DateUtils;

import java.util.List;

public class ShenBaoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private Context context;
    private List<ShenBaoEntry> newsResponses;
    private RequestManager requestManager;
    private boolean isServer = false;

    public interface OnItemClickListener {
        void onItemClick(Context context, View itemview, int position);
    }

    /**
     * The only view type: getItemViewType returns it for every position, so onCreateViewHolder can
     * ignore the viewType argument.
     */
    private static final int COMMON_ITEM = 1;
    private OnItemClickListener onItemClickListener;

    public ShenBaoAdapter(Context context, List<ShenBaoEntry> responseList, RequestManager requestManager, OnItemClickListener onItemClickListener, boolean isServer) {
        this.context = context;
        this.newsResponses = responseList;
        this.requestManager = requestManager;
        this.onItemClickListener = onItemClickListener;
        this.inflater = LayoutInflater.from(context);
        this.isServer = isServer;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row layout params that
        // match the parent, and leaves attaching the row to RecyclerView.
        View view = inflater.inflate(R.layout.common_item_policy, parent, false);
        CommonViewHolder commonViewHolder = new CommonViewHolder(view);
        return commonViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        // Any exception thrown while binding is caught and logged under the tag exception. A
        // failing entry keeps whatever was set before the failure, including values left over from
        // a recycled row.
        try {
            ((CommonViewHolder) holder).news_common_item_title.setText(newsResponses.get(pos).getInformName());
            ((CommonViewHolder) holder).tv_readcount.setText((newsResponses.get(pos).getReadCount() + newsResponses.get(pos).getOriginReadCount()) + "");
            // If DateUtils.DateTFormat throws on a creation time, the time text is left blank and
            // the rest of the bind still runs.
            try {
                ((CommonViewHolder) holder).tv_readtime.setText(DateUtils.DateTFormat(newsResponses.get(pos).getCreateTime()));
            } catch (Exception e) {
                ((CommonViewHolder) holder).tv_readtime.setText("");
            }
            // asBitmap makes Glide decode the thumbnail as a still bitmap; the nullplaceholer
            // mipmap shows until the image arrives.
            requestManager.load(newsResponses.get(pos).getInformThumbnail()).asBitmap().placeholder(R.mipmap.nullplaceholer).into(((CommonViewHolder) holder).new_common_item_iv);
            ((CommonViewHolder) holder).new_common_item_tag.setVisibility(View.GONE);
            ((CommonViewHolder) holder).rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands over the adapter's context, the holder's itemView and the position
                    // captured when the row was bound.
                    onItemClickListener.onItemClick(context, ((CommonViewHolder) holder).itemView, pos);
                }
            });
        } catch (Exception e) {
            Log.d("exception", e.toString());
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
     * Private, so only this adapter creates it; the constructor finds every child view once so
     * each bind can reuse it.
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
            rootView = itemView.findViewById(R.id.root_view);
            news_common_item_title = (TextView) itemView.findViewById(R.id.news_common_item_title);
            new_common_item_tag = (TextView) itemView.findViewById(R.id.new_common_item_tag);
            new_common_item_iv = (ImageView) itemView.findViewById(R.id.new_common_item_iv);
            news_common_item_content = (TextView) itemView.findViewById(R.id.news_common_item_content);
            tv_readcount = itemView.findViewById(R.id.tv_readcount);
            tv_readtime = itemView.findViewById(R.id.tv_readtime);
        }
    }

    /**
     * Replaces the listener given to the constructor; rows bound before the call invoke the new
     * one too, because their click handlers read the field when tapped.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

}
