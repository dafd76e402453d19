/*
 * Supplies notice rows to a RecyclerView, showing each notice's name and a month-day creation
 * time. Once there are more than four notices, it reports an effectively endless count so the list
 * can keep scrolling. Each bound position is wrapped with modulo the list size: with 5 notices,
 * position 9 shows index 4. Tapping a row opens the detail screen with the notice id as a string
 * and a fixed source tag.
 */
package com.quadarex.caigen.adapter.index;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.model.news.ShenBaoEntry;
import com.quadarex.caigen.ui.news.ZixunDetailActivity;
import com.quadarex.caigen.utils.CommonUtils;

import java.util.List;

/**
 * 无限循环滚动adapter
 */
public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.BaseViewHolder> {
  private Context mContext;
  private List<ShenBaoEntry> list;
  private LayoutInflater inflater;

  public AutoPollAdapter(Context context, List<ShenBaoEntry> list) {
    this.mContext = context;
    this.list = list;
    this.inflater = LayoutInflater.from(mContext);
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.auto_list_item, parent, false);
    return new BaseViewHolder(view);
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, final int position) {
    // With four or fewer notices the count equals the size, so the modulo changes nothing. An
    // empty list reports 0 and is never bound.
    final ShenBaoEntry  datasBean = list.get(position%list.size());

    holder.content.setText(datasBean.getInformName());
    holder.tv_gonggao_time.setText(CommonUtils.int2MonthDay(datasBean.getCreateTime()));

    holder.fl_root.setOnClickListener(new OnClickEvent() {
      @Override
      public void singleClick(View v) {
        // The id is converted to a String. The "fromWhere" extra marks the source as "gonggao".
        mContext.startActivity(new Intent(mContext, ZixunDetailActivity.class)
          .putExtra("id", datasBean.getId()+"").putExtra("fromWhere","gonggao"));
      }
    });
  }

  /**
   * 超过4条时总数无限大
   */
  @Override
  public int getItemCount() {
    // 4 notices give 4 rows; 5 give Integer.MAX_VALUE, so scrolling never reaches an end.
    return (list.size() <= 4) ? list.size() : Integer.MAX_VALUE;
  }

  class BaseViewHolder extends RecyclerView.ViewHolder {
    TextView content;
    RelativeLayout fl_root;
    TextView tv_gonggao_time;

    public BaseViewHolder(View itemView) {
      super(itemView);
      content = (TextView) itemView.findViewById(R.id.content);
      fl_root = (RelativeLayout) itemView.findViewById(R.id.fl_root);
      tv_gonggao_time = (TextView) itemView.findViewById(R.id.tv_gonggao_time);
    }
  }

}
