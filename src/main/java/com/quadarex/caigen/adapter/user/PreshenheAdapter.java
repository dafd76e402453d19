/*
 * Shows order entries in a RecyclerView with a single card type: a coloured status label, the
 * entry name, its formatted creation time and its order number. A tap on the card's root view goes
 * to the supplied listener, along with the context, the holder's item view and the position
 * captured at bind time. Binding errors are caught and shown as a short toast, so a bad entry does
 * not stop the list.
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
import com.quadarex.caigen.R;
import com.quadarex.caigen.model.user.OrderEntry;
import com.quadarex.caigen.utils.DateUtils;
import com.quadarex.caigen.utils.ToastTextUtil;

import java.util.List;

public class PreshenheAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The only view type this adapter reports, so onCreateViewHolder ignores viewType.
     */
    private static final int COMMON_ITEM = 1;
    private List<OrderEntry> newsResponses;
    private RequestManager requestManager;
    private OnItemClickListener onItemClickListener;
    private Context context;
    private final LayoutInflater inflater;

    public PreshenheAdapter(Context context, List<OrderEntry> responseList, RequestManager requestManager, OnItemClickListener onItemClickListener) {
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
            // Inflates with the RecyclerView as parent but not attached, so the card's layout_*
            // attributes take effect and RecyclerView adds the view itself.
            view = inflater.inflate(R.layout.common_item_order, viewGroup, false);
            viewHolder = new CommonViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Any exception here, such as an out-of-range position or a null field, ends the bind and
        // shows its toString as a toast. Views set before the failure keep their new values.
        try {
            OrderEntry orderEntry = newsResponses.get(position);
            // Status codes 1 to 4 each set a label and a colour. Any other value sets neither, and
            // the recycled holder keeps what it showed before.
            if (orderEntry.getApplyStatus() == 1){
                ((CommonViewHolder) holder).tv_state.setText("审核中");
                ((CommonViewHolder) holder).tv_state.setTextColor(Color.parseColor("#FF9802"));
            }else if (orderEntry.getApplyStatus() == 2){
                ((CommonViewHolder) holder).tv_state.setText("已完成");
                ((CommonViewHolder) holder).tv_state.setTextColor(Color.parseColor("#00B673"));
            }else if (orderEntry.getApplyStatus() == 3){
                ((CommonViewHolder) holder).tv_state.setText("已驳回");
                ((CommonViewHolder) holder).tv_state.setTextColor(Color.parseColor("#FF4D4F"));
            }else if (orderEntry.getApplyStatus() == 4){
                ((CommonViewHolder) holder).tv_state.setText("已取消");
                ((CommonViewHolder) holder).tv_state.setTextColor(Color.parseColor("#333333"));
            }

            ((CommonViewHolder) holder).tv_name.setText(newsResponses.get(position).getName());
            // Formatting failures are handled on their own: the time is cleared to an empty string
            // and the rest of the bind goes on.
            try {
                ((CommonViewHolder) holder).tv_time.setText(DateUtils.DateTFormatSecond(newsResponses.get(position).getCreateTime()));
            } catch (Exception e) {
                ((CommonViewHolder) holder).tv_time.setText("");
            }
            ((CommonViewHolder) holder).tv_order.setText("订单号："+newsResponses.get(position).getOrderNumber());
            ((CommonViewHolder) holder).rootView.setOnClickListener(new View.OnClickListener() {
                // The position is the final parameter captured when the row was bound, not looked
                // up at click time.
                @Override
                public void onClick(View view) {
                    // The listener must be non-null. This call runs at click time, outside the
                    // bind's try block, so an exception here is not turned into a toast.
                    onItemClickListener.onItemClick(context, ((CommonViewHolder) holder).itemView, position);
                }
            });
        }catch (Exception e){
            // Shows the exception text to the user instead of throwing out of the bind.
            ToastTextUtil.ToastTextShort(context,e.toString());
        }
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

        public TextView tv_content;

        public ImageView iv_state;

        public TextView tv_state;

        private TextView tv_time, tv_order;
        private ImageView iv_image;

        public View rootView;

        /**
         * Looks up each view once per holder so binding does not search the view tree again.
         */
        public CommonViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            // Hidden once when the holder is built; onBindViewHolder never sets it visible, so
            // this line stays hidden for every row.
            tv_content.setVisibility(View.GONE);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_order = (TextView) itemView.findViewById(R.id.tv_order);
        }
    }
}
