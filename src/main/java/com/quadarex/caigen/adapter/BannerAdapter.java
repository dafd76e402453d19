/*
 * Feeds banner ads to an AdapterView, loading each picture with Glide and routing a tap, by the
 * item's type, to an external viewer or a detail screen. getItem, getItemId and getView take the
 * position modulo the list size, so positions past the count wrap back to a real item. Views are
 * reused through a holder stored as the view's tag. setData only replaces the list reference.
 */
package com.quadarex.caigen.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;
import com.quadarex.caigen.model.index.IndexBannerAd;
import com.quadarex.caigen.ui.news.PolicyDetailActivity;
import com.quadarex.caigen.ui.news.ServiceAndJinrongDetailActivity;
import com.quadarex.caigen.ui.news.ShenBaoDetailActivity;
import com.quadarex.caigen.ui.news.ZixunDetailActivity;
import com.quadarex.caigen.utils.ToastTextUtil;

import java.util.List;

public class BannerAdapter extends BaseAdapter {

  private Context context;
  private List<IndexBannerAd> list;
  private RequestManager requestManager;
  boolean noCorner;

  public BannerAdapter(Context context, List<IndexBannerAd> list, RequestManager requestManager) {
    this.context = context;
    this.list = list;
    this.requestManager = requestManager;
  }

  @Override
  public int getCount() {
    // A null list and an empty list both report 0, so the framework does not ask for views that
    // would divide by a zero size.
    return (list == null || list.size() == 0) ? 0 : list.size();
  }

  @Override
  public Object getItem(int position) {
    // Wraps the position. With 3 ads, position 7 maps to 7 % 3 = 1. A null list gives null, but an
    // empty list would divide by zero.
    return list != null ? list.get(position % list.size()) : null;
  }
  @Override
  public long getItemId(int position) {
    return position % list.size();
  }
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    int index = position % list.size();
    ViewHolder holder;
    if (convertView == null) {
      // The view is inflated without a parent. Its holder is attached as a tag, so later binds
      // skip findViewById.
      convertView = (LinearLayout) View.inflate(context, R.layout.lunbo_item, null);
      holder = new ViewHolder();
      holder.imgView = (ImageView) convertView.findViewById(R.id.imgView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    // The wrapped index is passed on, so setView always reads a valid list slot.
    setView(index, holder);
    return convertView;
  }

  private void setView(int position, ViewHolder holder) {

    final IndexBannerAd item = list.get(position);

    // The placeholder shows until Glide delivers the picture into the reused ImageView.
    requestManager.load(item.getPicture())
      .placeholder(R.mipmap.index_banner_placeholder)
      .into(holder.imgView);

    // The listener is replaced on every bind, so a recycled view never opens the previous ad's
    // target.
    holder.imgView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        try {

          // Type 0 opens the URL with ACTION_VIEW. A null or empty URL does nothing. Types other
          // than 0 to 4 are ignored.
          if (item.getType() == 0) {



            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            if (item.getUrl() != null && !item.getUrl().equals("")) {
              Uri content_url = Uri.parse(item.getUrl());
              intent.setData(content_url);
              context.startActivity(intent);
            }
          } else if (item.getType() == 1) {
            // Type 1 passes the id unchanged, types 3 and 4 pass it as a String, and type 2 passes
            // only the id, without the type extra.
            context.startActivity(new Intent(context, PolicyDetailActivity.class)
              .putExtra("id", item.getItemId()).putExtra("type", item.getType()));
          }
          else if (item.getType() == 3) {
            context.startActivity(new Intent(context, ServiceAndJinrongDetailActivity.class)
              .putExtra("id", item.getItemId() + "").putExtra("type", item.getType()));
          } else if (item.getType() == 4) {
            context.startActivity(new Intent(context, ZixunDetailActivity.class)
              .putExtra("id", item.getItemId() + "").putExtra("type", item.getType()));
          } else if (item.getType() == 2) {
            context.startActivity(
              new Intent(context, ShenBaoDetailActivity.class)
              .putExtra("id", item.getItemId()));
          }
        } catch (Exception e) {
          // Any failure, for example no activity that can handle the URL, is shown as a short
          // toast of the exception text instead of crashing.
          ToastTextUtil.ToastTextShort(context, e.toString());
        }

      }
    });
  }
  public void setData(List<IndexBannerAd> list) {
    this.list = list;
  }

  public void noCorner() {
    noCorner = true;
  }

  class ViewHolder {
    ImageView imgView;
  }

}
