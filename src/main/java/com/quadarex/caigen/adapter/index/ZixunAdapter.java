/*
 * Binds ShenBaoEntry items into item_zixun_index rows. Each row shows the inform name, a combined
 * read count, a formatted creation time and a thumbnail. The list is held by reference from the
 * constructor. Tapping a row's root layout passes the position and the entry captured at bind time
 * to the registered ItemClickListener.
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
import com.quadarex.caigen.model.news.ShenBaoEntry;
import com.quadarex.caigen.utils.DateUtils;

import java.text.ParseException;
import java.util.List;

public class ZixunAdapter extends RecyclerView.Adapter<ZixunAdapter.IndexGridViewHolder> {

    private Context context;
    private List<ShenBaoEntry> autoMenuList;
    private RequestManager requestManger;
    private ItemClickListener itemClickListener;


    public ZixunAdapter(Context context, List<ShenBaoEntry> autoMenuList, RequestManager requestManger) {
        this.autoMenuList = autoMenuList;
        this.context = context;
        this.requestManger = requestManger;

    }

    @Override
    public IndexGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zixun_index, null);
        return new IndexGridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IndexGridViewHolder holder, final int position) {

        final ShenBaoEntry serviceEntry = autoMenuList.get(position);

        holder.tv_auto_menu.setText(serviceEntry.getInformName());
        // The number shown is the sum of the two counts. For example, an original count of 120 and
        // a read count of 5 display as "125".
        int tempNumber = serviceEntry.getOriginReadCount() + serviceEntry.getReadCount();
        // Concatenating with "" turns the int into its decimal text. Passing the int itself to
        // setText would make Android treat it as a string resource id.
        holder.tv_unread_number.setText("" + tempNumber);
        // DateUtils.DateTFormat declares ParseException. When it fails, the time field is cleared
        // so a recycled row doesn't keep the previous item's time.
        try {
            holder.tv_auto_time.setText(DateUtils.DateTFormat(serviceEntry.getCreateTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.tv_auto_time.setText("");
        }

        // The placeholder mipmap stays in the view until the informThumbnail image has loaded.
        requestManger.load(serviceEntry.getInformThumbnail()).placeholder(R.mipmap.icon_placeholder)
                .into(holder.iv_auto_menu);
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the entry captured during binding, so the listener receives the same
                // object the row was drawn from.
                itemClickListener.onItemClick(position, serviceEntry);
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
        void onItemClick(int position, ShenBaoEntry indexListEntry);
    }

    public class IndexGridViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_root;
        public ImageView iv_auto_menu;
        public TextView tv_auto_menu, tv_auto_time,tv_unread_number;


        /**
         * Looks up the five child views once for each created row.
         */
        public IndexGridViewHolder(View itemView) {
            super(itemView);
            ll_root = (LinearLayout) itemView.findViewById(R.id.ll_root);
            iv_auto_menu = (ImageView) itemView.findViewById(R.id.iv_auto_menu);
            tv_auto_menu = (TextView) itemView.findViewById(R.id.tv_auto_menu);
            tv_auto_time = (TextView) itemView.findViewById(R.id.tv_auto_time);
            tv_unread_number = (TextView) itemView.findViewById(R.id.tv_unread_number);
        }
    }

}
