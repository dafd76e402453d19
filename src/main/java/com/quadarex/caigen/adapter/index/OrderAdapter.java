/*
 * Sets up a RecyclerView adapter over IndexOrderEntry items, inflating one item_order_index row
 * per entry. The row count follows the size of the caller's list, which is held by reference.
 * onBindViewHolder writes nothing into the holder, so every row shows the content defined in its
 * layout. The holder finds the row's child views by id once, when the row is created.
 */
package com.quadarex.caigen.adapter.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;
import com.quadarex.caigen.model.index.IndexOrderEntry;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.IndexGridViewHolder> {

    private Context context;
    private List<IndexOrderEntry> autoMenuList;
    private RequestManager requestManger;
    private ItemClickListener itemClickListener;


    public OrderAdapter(Context context, List<IndexOrderEntry> autoMenuList, RequestManager requestManger) {
        this.autoMenuList = autoMenuList;
        this.context = context;
        this.requestManger = requestManger;

    }

    @Override
    public IndexGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent view, like the other index adapters, so the row's XML layout
        // params are not applied by the inflater.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_index, null);
        return new IndexGridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IndexGridViewHolder holder, final int position) {
    }


    @Override
    public int getItemCount() {
        // Read on each call, so changes made to the caller's list appear once the adapter is
        // notified.
        return autoMenuList.size();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position, IndexOrderEntry indexListEntry);
    }

    /**
     * Resolves all six child views once per inflated row, so later binding needs no further id
     * lookups.
     */
    public class IndexGridViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_root;
        public ImageView iv_auto_menu;
        public TextView tv_auto_menu, tv_auto_time;
        private ImageView iv_state;
        private TextView tv_state;


        public IndexGridViewHolder(View itemView) {
            super(itemView);
            ll_root = (LinearLayout) itemView.findViewById(R.id.ll_root);
            iv_auto_menu = (ImageView) itemView.findViewById(R.id.iv_auto_menu);
            tv_auto_menu = (TextView) itemView.findViewById(R.id.tv_auto_menu);
            tv_auto_time = (TextView) itemView.findViewById(R.id.tv_auto_time);
            iv_state = (ImageView) itemView.findViewById(R.id.iv_state);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);

        }
    }

}
