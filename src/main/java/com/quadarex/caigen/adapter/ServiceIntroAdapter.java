/*
 * Binds service introductions to RecyclerView rows: an image, name, category label, HTML intro,
 * and optional buy and document links. The isFromIndex value given at construction decides whether
 * the buy button shows. Taps on that button hand the row's entry to the caller's
 * OnItemClickListener. The detail link opens a screen with the raw intro HTML. A non-empty
 * document string is opened through an ACTION_VIEW intent.
 */
package com.quadarex.caigen.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.resposne.news.ServiceIntroListResponse;
import com.quadarex.caigen.ui.news.ServiceIntroDetailActivity;

import java.util.List;

public class ServiceIntroAdapter extends RecyclerView.Adapter<ServiceIntroAdapter.ViewHolder> {

  private Context context;
  private List<ServiceIntroListResponse> data;
  private RequestManager requestManager;
  /**
   * Only the value 1 makes the buy button visible; every other value hides it.
   */
  private final int isFromIndex;
  private OnItemClickListener listener;

  public ServiceIntroAdapter(Context context, List<ServiceIntroListResponse> data,
    RequestManager requestManager, OnItemClickListener clickListener, int isFromIndex) {
    // The listener is called without a null check, so it must be non-null whenever the buy button
    // can be shown.
    this.listener = clickListener;
    this.context = context;
    this.data = data;
    this.requestManager = requestManager;
    this.isFromIndex = isFromIndex;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflating with the parent and false keeps the row's layout params from the RecyclerView
    // without attaching it twice.
    View view = LayoutInflater.from(context).inflate(R.layout.item_service_intro, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
    final ServiceIntroListResponse entry = data.get(position);
    requestManager.load(entry.getImage())
      .into(holder.iv);

    // Both branches set visibility, so a recycled row never keeps the previous entry's button
    // state.
    if (isFromIndex == 1) {
      holder.tv_service_buy.setVisibility(View.VISIBLE);
    } else {
      holder.tv_service_buy.setVisibility(View.GONE);
    }

    holder.tv_service_buy.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onItemClick(entry);
      }
    });
    holder.tv_service_name.setText(entry.getName());
    // The category name is shown after a fixed Chinese label prefix.
    holder.tv_service_period.setText("服务类别:" + entry.getFirstTypeName());

    // Posting defers this block until after the TextView is laid out, which is when getLayout can
    // report line and ellipsis data. The detail link is made visible and wired in every case.
    holder.tv_intro.post(new Runnable() {
      @Override
      public void run() {
        int ellipsisCount = holder.tv_intro.getLayout()
          .getEllipsisCount(holder.tv_intro.getLineCount() - 1);
        int ellipsisCount2 = holder.tv_intro.getLayout()
          .getEllipsisCount(holder.tv_intro.getLineCount() - 1);

        holder.ll_watch_detail.setVisibility(View.VISIBLE);
        holder.ll_watch_detail.setOnClickListener(new OnClickEvent() {
          @Override
          public void singleClick(View v) {
            // The detail screen receives the unconverted HTML string under the "content" key.
            context.startActivity(new Intent(context, ServiceIntroDetailActivity.class)
              .putExtra("content", entry.getIntroduce()));
          }
        });
      }
    });

    // Html.fromHtml turns the intro markup into styled text. It runs before the posted block,
    // which therefore sees this text.
    holder.tv_intro.setText(Html.fromHtml(entry.getIntroduce()));

    // TextUtils.isEmpty treats null and "" alike. The link is hidden in the other branch, so
    // recycled rows drop a stale document.
    if (!TextUtils.isEmpty(entry.getDocument())) {
      holder.ll_huiwuzongbian.setVisibility(View.VISIBLE);
      holder.ll_huiwuzongbian.setOnClickListener(new OnClickEvent() {
        @Override
        public void singleClick(View v) {
          Intent intent = new Intent();
          intent.setAction("android.intent.action.VIEW");
          Uri content_url = Uri.parse(entry.getDocument());
          intent.setData(content_url);
          context.startActivity(intent);
        }
      });
    } else {
      holder.ll_huiwuzongbian.setVisibility(View.GONE);
    }
  }

  public interface OnItemClickListener {
    void onItemClick(ServiceIntroListResponse item);
  }

  @Override
  public int getItemCount() {
    // The list must be non-null; its size is read directly.
    return data.size();
  }

  /**
   * Caches each row's child views once at creation, so binding does no view lookups.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    private ImageView iv;
    private TextView tv_service_name;
    private TextView tv_service_period;
    private TextView tv_service_buy;
    private TextView tv_intro;
    private LinearLayout ll_watch_detail;
    private LinearLayout ll_huiwuzongbian;

    public ViewHolder(View itemView) {
      super(itemView);
      iv = (ImageView) itemView.findViewById(R.id.iv);
      tv_service_name = (TextView) itemView.findViewById(R.id.tv_service_name);
      tv_service_buy = (TextView) itemView.findViewById(R.id.tv_service_buy);
      tv_service_period = (TextView) itemView.findViewById(R.id.tv_service_period);
      tv_intro = (TextView) itemView.findViewById(R.id.tv_intro);
      ll_watch_detail = (LinearLayout) itemView.findViewById(R.id.ll_watch_detail);
      ll_huiwuzongbian = (LinearLayout) itemView.findViewById(R.id.ll_huiwuzongbian);
    }
  }
}
