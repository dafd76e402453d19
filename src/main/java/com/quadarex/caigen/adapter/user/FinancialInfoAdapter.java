/*
 * Turns FinancialInfoEntry records into rows of item_financialinfo. The year code is resolved to
 * its display name through yearList, and each of six money figures is shown as a fixed label, a
 * space, the number and the unit suffix 万元. Every check treats zero as absent, so a field whose
 * value is zero keeps the layout's default text. Because each call inflates a new row, that
 * default never carries over from another position.
 */
package com.quadarex.caigen.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.model.news.OptionFirstEntry;
import com.quadarex.caigen.model.user.FinancialInfoEntry;

import java.util.List;

public class FinancialInfoAdapter extends BaseAdapter {
    private Context context;
    private final LayoutInflater inflater;
    private List<FinancialInfoEntry> data;
    private List<OptionFirstEntry> yearList;

    public FinancialInfoAdapter(Context context, List<FinancialInfoEntry> data, List<OptionFirstEntry> yearList) {
        this.context = context;
        this.data = data;
        this.yearList = yearList;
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
        FinancialInfoEntry entry = data.get(position);
        View view = inflater.inflate(R.layout.item_financialinfo, null);
        TextView tv_nianfen = (TextView) view.findViewById(R.id.tv_nianfen);
        // Scans all of yearList without breaking, so a duplicated id resolves to the last matching
        // name; an unmatched year leaves the field at its default.
        if (entry.getYear()!=0){
            for (OptionFirstEntry firstEntry : yearList) {
                if (firstEntry.getId() == entry.getYear()) {
                    tv_nianfen.setText(firstEntry.getName());
                }
            }
        }


        TextView tv_zichanzonge = (TextView) view.findViewById(R.id.tv_zichanzonge);
        // With getAssetsAll() returning 120, the text is the label 资产总额, a space, 120 in Java's
        // string form, then 万元. A zero total skips setText entirely, and the other five figures
        // follow the same pattern with their own labels.
        if (entry.getAssetsAll()!=0){
            tv_zichanzonge.setText("资产总额 " + entry.getAssetsAll() + "万元");
        }


        TextView tv_jingzichan = (TextView) view.findViewById(R.id.tv_jingzichan);
        if (entry.getNetAssets()!=0){
            tv_jingzichan.setText("净资产 " + entry.getNetAssets() + "万元");
        }


        TextView tv_xiaoshoushouru = (TextView) view.findViewById(R.id.tv_xiaoshoushouru);
        if (entry.getFinanceSellIncome()!=0){
            tv_xiaoshoushouru.setText("销售收入 " + entry.getFinanceSellIncome() + "万元");
        }


        TextView tv_jinglirun = (TextView) view.findViewById(R.id.tv_jinglirun);
        if (entry.getNetIncome()!=0){
            tv_jinglirun.setText("净利润 " + entry.getNetIncome() + "万元");
        }


        TextView tv_shuishou = (TextView) view.findViewById(R.id.tv_shuishou);
        if (entry.getFinanceTaxRevenue()!=0){
            tv_shuishou.setText("税收 " + entry.getFinanceTaxRevenue() + "万元");
        }


        TextView tv_yanfatouru = (TextView) view.findViewById(R.id.tv_yanfatouru);
        if (entry.getrAndDInput()!=0){
            tv_yanfatouru.setText("研发投入 " + entry.getrAndDInput() + "万元");
        }
        return view;
    }
}
