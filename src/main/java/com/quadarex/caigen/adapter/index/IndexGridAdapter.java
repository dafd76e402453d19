/*
 * Binds service entries to RecyclerView grid cells, each with a name and a thumbnail that Glide
 * loads with a placeholder. Taps go to the listener registered through setOnItemClickListener,
 * together with the bound position and the entry at that position.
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
import com.quadarex.caigen.model.index.IndexServiceEntry;

import java.util.List;

public class IndexGridAdapter extends RecyclerView.Adapter<IndexGridAdapter.IndexGridViewHolder> {

  private List<IndexServiceEntry> autoMenuList;
  private Context context;
  private RequestManager requestManger;
  /**
   * Stays null until setOnItemClickListener is called. A tap calls it unchecked, so it must be
   * registered first.
   */
  private ItemClickListener itemClickListener;

  public IndexGridAdapter(Context context, List<IndexServiceEntry> autoMenuList,
    RequestManager requestManger) {
    this.autoMenuList = autoMenuList;
    this.context = context;
    this.requestManger = requestManger;
  }

  @Override
  public IndexGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // With a null root, the layout params on the cell's root are dropped and RecyclerView supplies
    // default ones.
    View view = LayoutInflater.from(context).inflate(R.layout.item_common_index, null);
    return new IndexGridViewHolder(view);
  }

  @Override
  public void onBindViewHolder(IndexGridViewHolder holder, final int position) {

    final IndexServiceEntry serviceEntry = autoMenuList.get(position);
    holder.tv_auto_menu.setText(serviceEntry.getName());
    // The placeholder fills the reused ImageView until the thumbnail loads, which hides the
    // previous cell's image.
    requestManger.load(serviceEntry.getThumbnail())
      .placeholder(R.mipmap.icon_placeholder)
      .into(holder.iv_auto_menu);
    holder.ll_root.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The position captured at bind time picks both the index argument and the entry passed
        // on.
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
    void onItemClick(int departStatus, IndexServiceEntry responseList);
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
