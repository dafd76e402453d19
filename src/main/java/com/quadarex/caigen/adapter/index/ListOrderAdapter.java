/*
 * Renders order entries for a ListView-style adapter. Each entry's order type is compared with the
 * ids of three ServerOrderTypeEnmu values to pick the order label and status text. getView
 * inflates a new row on every call and ignores the recycled view, so no state carries over between
 * rows. The creation time is reformatted through DateUtils; if parsing fails, the time field keeps
 * its inflated content.
 */
package com.quadarex.caigen.adapter.index;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;
import com.quadarex.caigen.enmu.ServerOrderTypeEnmu;
import com.quadarex.caigen.model.index.IndexOrderEntry;
import com.quadarex.caigen.utils.DateUtils;

import java.text.ParseException;
import java.util.List;

public class ListOrderAdapter extends BaseAdapter {

  private List<IndexOrderEntry> autoMenuList;
  private Context context;
  private RequestManager requestManger;
  private final LayoutInflater inflater;

  @Override
  public int getCount() {
    return autoMenuList.size();
  }

  @Override
  public Object getItem(int position) {
    return autoMenuList.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  public ListOrderAdapter(Context context, List<IndexOrderEntry> autoMenuList,
    RequestManager requestManger) {
    this.autoMenuList = autoMenuList;
    this.context = context;
    this.requestManger = requestManger;
    this.inflater = LayoutInflater.from(context);
  }

  @SuppressLint("ResourceAsColor")
  @Override
  public View getView(int position, View itemView, ViewGroup parent) {
    // A new row is inflated for every call, so the visibility change below cannot leak into
    // another row.
    View view = inflater.inflate(R.layout.item_order_index, parent, false);
    LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_root);
    TextView tv_auto_menu = (TextView) view.findViewById(R.id.tv_auto_menu);
    TextView tv_index_order = (TextView) view.findViewById(R.id.tv_index_order);
    TextView tv_auto_time = (TextView) view.findViewById(R.id.tv_auto_time);
    TextView tv_state = (TextView) view.findViewById(R.id.tv_state);

    final IndexOrderEntry entry = autoMenuList.get(position);

    // For this type, the order number is shown, or the label is hidden when it is null.
    if (entry.getServerOrderType() == ServerOrderTypeEnmu.SHENQING.getId()) {

      if (entry.getOrderNumber() != null) {
        tv_index_order.setText(entry.getOrderNumber());
      } else {
        tv_index_order.setVisibility(View.GONE);
      }
      // A non-zero institution id shows "待接单"; an id of 0 shows "待分配".
      if (entry.getInstitutionId() != 0) {
        tv_state.setText("待接单");
      } else {
        tv_state.setText("待分配");
      }
    } else if (entry.getServerOrderType() == ServerOrderTypeEnmu.ZIXUN.getId()) {
      tv_index_order.setText("咨询订单");
      tv_state.setText("待处理");
    } else if (entry.getServerOrderType() == ServerOrderTypeEnmu.YUSHEN.getId()) {
      if (entry.getOrderNumber() != null) {
        tv_index_order.setText(entry.getOrderNumber());
      } else {
        tv_index_order.setText("预申请订单");
      }
      tv_state.setText("审核中");
    }

    tv_auto_menu.setText(entry.getName());

    // A ParseException is only printed, so one malformed time does not stop the row from
    // rendering.
    try {
      tv_auto_time.setText(DateUtils.DateTFormatSecond(entry.getCreateTime()));
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return view;
  }
}
