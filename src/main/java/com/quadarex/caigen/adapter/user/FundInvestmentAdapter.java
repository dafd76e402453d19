/*
 * Feeds an AdapterView with FundInvestmentEntry rows. Each position gets a newly inflated
 * item_company_fundinvestment view whose four text fields are copied from the entry's string
 * getters. The data list is kept by reference and item ids equal positions, so ids shift whenever
 * entries are inserted or removed ahead of a row.
 */
package com.quadarex.caigen.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.model.user.FundInvestmentEntry;

import java.util.List;

public class FundInvestmentAdapter extends BaseAdapter {
    private Context context;
    private List<FundInvestmentEntry> data;
    private final LayoutInflater inflater;

    public FundInvestmentAdapter(Context context, List<FundInvestmentEntry> data) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FundInvestmentEntry entry = data.get(position);
        // Because convertView is not reused, every row starts from the layout's defaults, and a
        // null getter simply leaves that default visible; empty strings are still written over it.
        View view = inflater.inflate(R.layout.item_company_fundinvestment, null);
        TextView tv_touzifangxaing = (TextView) view.findViewById(R.id.tv_touzifangxaing);
        if (entry.getInvestmentDirection() != null) {
            tv_touzifangxaing.setText(entry.getInvestmentDirection());
        }

        TextView tv_guanliguimo = (TextView) view.findViewById(R.id.tv_guanliguimo);
        if (entry.getManageSize() != null) {
            tv_guanliguimo.setText(entry.getManageSize());
        }

        TextView tv_touzijieduan = (TextView) view.findViewById(R.id.tv_touzijieduan);
        if (entry.getInvestmentGrade() != null) {
            tv_touzijieduan.setText(entry.getInvestmentGrade());
        }

        TextView tv_yitouanli = (TextView) view.findViewById(R.id.tv_yitouanli);
        if (entry.getCaseSubmitted() != null) {
            tv_yitouanli.setText(entry.getCaseSubmitted());
        }
        return view;
    }
}
