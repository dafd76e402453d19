/*
 * Binds FengcaiCommonResponse items into item_fengcai_common rows, each with a title, a rounded
 * thumbnail and a synopsis. Every bind writes all three fields, and empty values clear the view,
 * so a recycled row doesn't keep text or an image from an earlier item. Clicks on a row's root
 * layout go to the listener set through setOnItemClickListener, together with the position and the
 * entry read from the list.
 */
package com.quadarex.caigen.adapter.news;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;
import com.quadarex.caigen.resposne.news.FengcaiCommonResponse;
import com.quadarex.caigen.transform.GlideRoundTransform;
import com.quadarex.caigen.utils.CommonUtils;

import java.util.List;

public class FengcaiAdapter extends RecyclerView.Adapter<FengcaiAdapter.FengcaiViewHolder> {

    private Context context;
    private List<FengcaiCommonResponse> mLists;
    private RequestManager requestManger;
    private ItemClickListener itemClickListener;


    public FengcaiAdapter(Context context, List<FengcaiCommonResponse> mLists, RequestManager requestManger) {
        this.mLists = mLists;
        this.context = context;
        this.requestManger = requestManger;

    }

    @Override
    public FengcaiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's XML layout params apply, while
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fengcai_common, parent, false);
        return new FengcaiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FengcaiViewHolder holder, final int position) {

        final FengcaiCommonResponse serviceEntry = mLists.get(position);

        // The title is set only when one is present. Otherwise tv_auto_menu is cleared.
        if (serviceEntry.getTitleName() != null && serviceEntry.getTitleName() != "") {
            holder.tv_auto_menu.setText(serviceEntry.getTitleName());
        } else {
            holder.tv_auto_menu.setText("");
        }

        // With no thumbnail, a request for no model replaces any earlier one and shows the
        // placeholder.
        if (serviceEntry.getThumbnailUrl() != null && serviceEntry.getThumbnailUrl() != "") {
            // The corner radius is 3dp converted to pixels by CommonUtils.dp2px, so it follows
            // screen density.
            requestManger.load(serviceEntry.getThumbnailUrl())
                    .transform(new GlideRoundTransform(context, CommonUtils.dp2px(context, 3f)))
                    .placeholder(R.mipmap.icon_placeholder)
                    .into(holder.iv_auto_menu);
        } else {
            // The (String) cast selects the String overload of load, so the null argument is not
            // ambiguous.
            requestManger.load((String) null)
                    .placeholder(R.mipmap.icon_placeholder)
                    .into(holder.iv_auto_menu);
        }
        // TextUtils.isEmpty treats null and "" alike, so either one clears tv_jianjie.
        if (!TextUtils.isEmpty(serviceEntry.getSynopsis())) {
            holder.tv_jianjie.setText(serviceEntry.getSynopsis());
        } else {
            holder.tv_jianjie.setText("");
        }
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured when this row was bound, and the entry is
                // fetched from the list again when the click happens.
                itemClickListener.onItemClick(position, mLists.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        // Taken from the caller's list on every call.
        return mLists.size();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public interface ItemClickListener {
        void onItemClick(int position, FengcaiCommonResponse indexListEntry);
    }

    public class FengcaiViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_root;
        public ImageView iv_auto_menu;
        public TextView tv_auto_menu, tv_jianjie;


        /**
         * Looks up the four child views once per inflated row. onBindViewHolder then writes to
         * these public fields directly.
         */
        public FengcaiViewHolder(View itemView) {
            super(itemView);
            ll_root = (LinearLayout) itemView.findViewById(R.id.ll_root);
            iv_auto_menu = (ImageView) itemView.findViewById(R.id.iv_auto_menu);
            tv_auto_menu = (TextView) itemView.findViewById(R.id.tv_auto_menu);
            tv_jianjie = (TextView) itemView.findViewById(R.id.tv_jianjie);
        }
    }

}
