/*
 * Shows institution entries in a RecyclerView with a logo, a name and a checkbox image. A single
 * stored selection, set through setSelectItem, is compared by id while binding, and matching rows
 * get the checked icon and green border. The adapter does not refresh itself, so the caller must
 * notify it after changing the selection. Checkbox taps and row-body taps go to two separate
 * callbacks on one listener.
 */
package com.quadarex.caigen.adapter.news;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;
import com.quadarex.caigen.model.news.MechanisEntry;

import java.util.List;

public class PolicyFuwuAdapter extends RecyclerView.Adapter<PolicyFuwuAdapter.IndexGridViewHolder> {
    private List<MechanisEntry> autoMenuList;
    private Context context;
    private ItemClickListener itemClickListener;
    private RequestManager requestManger;

    /**
     * The selected entry, or null for none; rows are matched against it by id, not by reference.
     */
    private MechanisEntry setectItem;

    public PolicyFuwuAdapter(Context context, List<MechanisEntry> autoMenuList, RequestManager requestManger) {
        this.autoMenuList = autoMenuList;
        this.context = context;
        this.requestManger = requestManger;
    }

    @Override
    public IndexGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout attributes on the row's root view are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fuwu_policy, null);
        return new IndexGridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final IndexGridViewHolder holder, final int position) {
        final MechanisEntry serviceEntry = autoMenuList.get(position);
        holder.tv_auto_menu.setText(serviceEntry.getInstitutionName());
        // A row whose id equals the selection's id, compared with ==, gets the checked icon and
        // green border. Every other row gets the unchecked icon and plain border, which also
        // resets recycled rows.
        if(setectItem!=null&&setectItem.getId()==serviceEntry.getId()){
            holder.iv_cb.setImageResource(R.mipmap.icon_select_cb);
            holder.fl_root.setBackgroundResource(R.drawable.shape_policy_border_green);
        }else{
            holder.iv_cb.setImageResource(R.mipmap.icon_select_uncb);
            holder.fl_root.setBackgroundResource(R.drawable.shape_policy_border);
        }
        // The logo loads through Glide with a placeholder shown until it arrives.
        requestManger.load(serviceEntry.getLogo()).placeholder(R.mipmap.icon_placeholder).into(holder.iv_auto_menu);
        // Both handlers call the listener field at tap time without a null check, so
        // setOnItemClickListener must be called before the first tap.
        holder.iv_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onCBItemClick(position, autoMenuList.get(position));
            }
        });
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(position, autoMenuList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return autoMenuList.size();
    }


    /**
     * Only stores the selection; rows redraw only after the caller notifies the adapter of a
     * change.
     */
    public void setSelectItem(MechanisEntry entry){
        this.setectItem=entry;
    }

    public class IndexGridViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_root;
        public ImageView iv_auto_menu;
        public TextView tv_auto_menu;
        private ImageView iv_cb;
        private FrameLayout fl_root;

        public IndexGridViewHolder(View itemView) {
            super(itemView);
            ll_root = itemView.findViewById(R.id.ll_root);
            fl_root = itemView.findViewById(R.id.fl_root);
            iv_auto_menu = itemView.findViewById(R.id.iv_auto_menu);
            tv_auto_menu = itemView.findViewById(R.id.tv_auto_menu);
            iv_cb = itemView.findViewById(R.id.iv_cb);
        }
    }

    /**
     * onItemClick fires for taps on the row body and onCBItemClick for taps on the checkbox image.
     * Each receives the bind-time position and the entry at that position.
     */
    public interface ItemClickListener {
        void onItemClick(int position, MechanisEntry indexEntry);
        void onCBItemClick(int position, MechanisEntry indexEntry);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }



}
