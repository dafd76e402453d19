/*
 * Feeds a RecyclerView with consumption records: each ConsumeListResponse in the held list becomes
 * one row inflated from item_comsume. The row's five text views are looked up once per ViewHolder
 * and refilled on every bind. The list is kept by reference, so the row count and contents follow
 * whatever the caller puts in it.
 */
package com.quadarex.caigen.adapter.user;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.resposne.user.ConsumeListResponse;
import com.quadarex.caigen.utils.CommonUtils;

import java.util.List;

public class ConsumeAdapter extends RecyclerView.Adapter<ConsumeAdapter.ViewHolder> {
    private final Context context;
    private final List<ConsumeListResponse> data;

    public ConsumeAdapter(Context context, List<ConsumeListResponse> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comsume, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConsumeListResponse entry = data.get(position);
        holder.tv_date.setText(CommonUtils.int2Second(entry.getApplyTime()));
        // TextUtils.isEmpty is true for both null and an empty string, so either case falls back
        // to the service name alone; with message "A" and service name "B" the row reads "A - B".
        if (!TextUtils.isEmpty(entry.getMessage())) {
            holder.tv_name.setText(entry.getMessage() + " - " + entry.getServiceName());
        } else {
            holder.tv_name.setText(entry.getServiceName());
        }
        // A positive amount gets an explicit plus sign and the first color. Zero or a negative
        // amount takes the other branch, where a negative value already prints its own minus sign,
        // so -20 shows as "-20" before the unit.
        if (entry.getInnovationVouchersPay() > 0) {
            holder.tv_money.setText("+" + entry.getInnovationVouchersPay() + "元");
            holder.tv_money.setTextColor(Color.parseColor("#1486F0"));
        } else {
            holder.tv_money.setText(entry.getInnovationVouchersPay() + "元");
            holder.tv_money.setTextColor(Color.parseColor("#FF8500"));
        }
        holder.tv_order_no.setText("订单编号：" + entry.getOrderNo());
        holder.tv_company_name.setText(entry.getMechanismName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Caches the row's text views when the holder is created, so onBindViewHolder does no
     * findViewById lookups for recycled rows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_date;
        private final TextView tv_name;
        private final TextView tv_order_no;
        private final TextView tv_company_name;
        private final TextView tv_money;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_order_no = (TextView) itemView.findViewById(R.id.tv_order_no);
            tv_company_name = (TextView) itemView.findViewById(R.id.tv_company_name);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }
}
