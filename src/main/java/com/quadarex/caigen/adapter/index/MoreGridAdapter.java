/*
 * Binds a list of MoreListEntry items into a RecyclerView grid, one item_common_more row per
 * entry, showing the entry's name and its Glide-loaded thumbnail. The adapter keeps the caller's
 * list by reference, so getItemCount and every bind read its current contents. A click on a row's
 * root layout goes to the listener stored by setOnItemClickListener. That listener is only read at
 * click time, so it has to be registered before any row is tapped.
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
import com.quadarex.caigen.model.index.MoreListEntry;

import java.util.List;

public class MoreGridAdapter extends RecyclerView.Adapter<MoreGridAdapter.IndexGridViewHolder> {

    private Context context;
    /**
     * Shared with the caller. Items are looked up by adapter position during binding and again in
     * the click handler.
     */
    private List<MoreListEntry> autoMenuList;
    private RequestManager requestManger;
    private ItemClickListener itemClickListener;


    public MoreGridAdapter(Context context, List<MoreListEntry> autoMenuList, RequestManager requestManger) {
        this.autoMenuList = autoMenuList;
        this.context = context;
        this.requestManger = requestManger;

    }

    @Override
    public IndexGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed to inflate, so the inflater doesn't apply the layout params the
        // row's XML root declares.
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_more, null);
        return new MoreGridAdapter.IndexGridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IndexGridViewHolder holder, final int position) {

        final MoreListEntry serviceEntry = autoMenuList.get(position);

        holder.tv_auto_menu.setText(serviceEntry.getName());
        // The placeholder mipmap shows until the thumbnail arrives. Loading into the holder's
        // ImageView replaces any request a recycled holder still had.
        requestManger.load(serviceEntry.getThumbnail()).placeholder(R.mipmap.icon_placeholder).
                into(holder.iv_auto_menu);
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time and reads the entry from the list again
                // when the click happens.
                itemClickListener.onItemClick(position, autoMenuList.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        return autoMenuList.size();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position, MoreListEntry indexListEntry);
    }

    public class IndexGridViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_root;
        public ImageView iv_auto_menu;
        public TextView tv_auto_menu;


        public IndexGridViewHolder(View itemView) {
            super(itemView);
            ll_root = (LinearLayout) itemView.findViewById(R.id.ll_root);
            iv_auto_menu = (ImageView) itemView.findViewById(R.id.iv_auto_menu);
            tv_auto_menu = (TextView) itemView.findViewById(R.id.tv_auto_menu);

        }
    }

}
