/*
 * Binds issue records to RecyclerView rows. onCreateViewHolder inflates item_give_out and caches
 * its four text views, and onBindViewHolder fills them from the entry at that position. The state
 * text decides the amount's sign and colour. Both dates go through CommonUtils.int2Time before the
 * fixed label prefix is added.
 */
package com.quadarex.caigen.adapter.user;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.model.user.GiveOutListResponse;
import com.quadarex.caigen.utils.CommonUtils;

import java.util.List;

/**
 * Service-coupon issue records: state, amount, clear date and valid date. It keeps the caller's
 * list, so changes show after a notify call.
 */
public class GiveOutAdapter extends RecyclerView.Adapter<GiveOutAdapter.ViewHolder> {
    private final Context context;
    private final List<GiveOutListResponse> data;

    public GiveOutAdapter(Context context, List<GiveOutListResponse> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_give_out, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GiveOutListResponse entry = data.get(position);
        holder.tv_state.setText(entry.getState());
        // A null balance becomes 0, with the sign still chosen below. The float is concatenated as
        // is, so 10 prints as "10.0" and a null balance as "0.0".
        float balance = entry.getBalance() == null ? 0 : entry.getBalance();
        // A cleared coupon takes the amount away, an issued one adds it.
        if ("服务劵清零".equals(entry.getState())) {
            holder.tv_money.setText("-" + balance + "元");
            holder.tv_money.setTextColor(Color.parseColor("#FF8500"));
        } else {
            // Any state text other than the exact clear label, including null, takes this branch
            // and shows a plus sign.
            holder.tv_money.setText("+" + balance + "元");
            holder.tv_money.setTextColor(Color.parseColor("#1486F0"));
        }
        // The label prefix is prepended to whatever int2Time returns for the stored value.
        holder.tv_clear_date.setText("清零日期：" + CommonUtils.int2Time(entry.getClearDate()));
        holder.tv_valid_date.setText("有效期至：" + CommonUtils.int2Time(entry.getValidDate()));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with a null list.
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_state;
        private final TextView tv_money;
        private final TextView tv_clear_date;
        private final TextView tv_valid_date;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_clear_date = (TextView) itemView.findViewById(R.id.tv_clear_date);
            tv_valid_date = (TextView) itemView.findViewById(R.id.tv_valid_date);
        }
    }
}
