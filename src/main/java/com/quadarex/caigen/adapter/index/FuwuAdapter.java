/*
 * Binds institution entries to RecyclerView cards showing a name, a rounded logo, a grid of
 * service tags and a brief description. Card taps go to a listener registered through
 * setOnItemClickListener. Each bind builds a new inner BaseAdapter for the tag grid, from the list
 * that CommonUtils.serverTag2List derives from the entry's service type name. Empty text fields
 * are set to "" and a missing logo loads the placeholder, so recycled cards never show the
 * previous entry's content.
 */
package com.quadarex.caigen.adapter.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.quadarex.caigen.R;
import com.quadarex.caigen.model.index.IndexJigou;
import com.quadarex.caigen.transform.GlideRoundTransform;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.widget.MyGridView;

import java.util.List;

public class FuwuAdapter extends RecyclerView.Adapter<FuwuAdapter.IndexGridViewHolder> {

  private List<IndexJigou> autoMenuList;
  private Context context;
  private RequestManager requestManger;
  /**
   * Null until setOnItemClickListener is called. A card tap calls it without a check, so it must
   * be set before cards can be tapped.
   */
  private ItemClickListener itemClickListener;

  public FuwuAdapter(Context context, List<IndexJigou> autoMenuList,
    RequestManager requestManger) {
    this.autoMenuList = autoMenuList;
    this.context = context;
    this.requestManger = requestManger;
  }

  @Override
  public IndexGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_fuwu_index, parent, false);
    return new IndexGridViewHolder(view);
  }

  @Override
  public void onBindViewHolder(IndexGridViewHolder holder, final int position) {

    final IndexJigou serviceEntry = autoMenuList.get(position);

    // Setting "" in the else branch clears text left by a recycled card.
    if (!TextUtils.isEmpty(serviceEntry.getInstitutionName())) {
      holder.tv_auto_menu.setText(serviceEntry.getInstitutionName());
    } else {
      holder.tv_auto_menu.setText("");
    }

    if (!TextUtils.isEmpty(serviceEntry.getLogo())) {
      // Corners are rounded by GlideRoundTransform, using the radius CommonUtils.px2dp returns for
      // 6. The placeholder shows while loading.
      requestManger.load(serviceEntry.getLogo())
        .transform(new BitmapTransformation[]{new GlideRoundTransform(context,
          CommonUtils.px2dp(context, 6))})
        .placeholder(R.mipmap.icon_placeholder)
        .into(holder.iv_auto_menu);
    } else {
      // Loading the placeholder resource replaces whatever logo Glide last put into this reused
      // ImageView.
      requestManger.load(R.mipmap.icon_placeholder).into(holder.iv_auto_menu);
    }

    if (!TextUtils.isEmpty(serviceEntry.getServerTypeName())) {
      // This is final because the anonymous grid adapter below reads it after the bind method
      // returns.
      final List<String> serverTagList = CommonUtils.
        serverTag2List(serviceEntry.getServerTypeName());
      holder.gd_fuwu.setAdapter(new BaseAdapter() {
        @Override
        public int getCount() {
          return serverTagList.size();
        }

        @Override
        public Object getItem(int position) {
          return serverTagList.get(position);
        }

        @Override
        public long getItemId(int position) {
          return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
          // A new tag view is inflated for every call and the convertView is ignored, so each tag
          // cell is built from scratch.
          View view = LayoutInflater.from(context).inflate(R.layout.item_fuwu_tag, parent, false);
          TextView tv_fuwu_tag = (TextView) view.findViewById(R.id.tv_fuwu_tag);
          tv_fuwu_tag.setText(serverTagList.get(position));
          return view;
        }
      });
    } else {
      // A null adapter empties the grid, so tags from a recycled card do not remain.
      holder.gd_fuwu.setAdapter(null);
    }

    if (!TextUtils.isEmpty(serviceEntry.getBrief())) {
      holder.tv_jianjie.setText(serviceEntry.getBrief());
    } else {
      holder.tv_jianjie.setText("");
    }

    // The position is fixed when the card is bound. The click reads the list at that index when
    // the tap happens.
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

  public void setOnItemClickListener(ItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public interface ItemClickListener {
    /**
     * Receives the bound position as its first argument and the entry at that position as its
     * second.
     */
    void onItemClick(int departStatus, IndexJigou responseList);
  }

  public class IndexGridViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout ll_root;
    public ImageView iv_auto_menu;
    public TextView tv_auto_menu;
    public MyGridView gd_fuwu;
    public TextView tv_jianjie;

    public IndexGridViewHolder(View itemView) {
      super(itemView);
      ll_root = (LinearLayout) itemView.findViewById(R.id.ll_root);
      iv_auto_menu = (ImageView) itemView.findViewById(R.id.iv_auto_menu);
      tv_auto_menu = (TextView) itemView.findViewById(R.id.tv_auto_menu);
      gd_fuwu = (MyGridView) itemView.findViewById(R.id.server_gridview);
      tv_jianjie = (TextView) itemView.findViewById(R.id.tv_jianjie);
    }
  }
}
