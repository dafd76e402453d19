/*
 * Lists a company's fund trusteeship records, one row per record. It shows the manager's name and
 * number, the fund number and the trustee's name as they are. Two numeric codes, manager type and
 * work state, are turned into names through two option lists given to the constructor. Each row is
 * inflated afresh, and each field is set only when its value is non-null or its code non-zero.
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
import com.quadarex.caigen.model.user.TrusteeshipRecordEntry;

import java.util.List;

public class TrusteeshipRecordAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private List<TrusteeshipRecordEntry> data;
    private Context context;
    /**
     * Options matched by id with each record's manager type code.
     */
    private List<OptionFirstEntry> managerTypeList;
    /**
     * Options matched by id with each record's work state code; like the list above, it only needs
     * to be non-null when some record has a non-zero code.
     */
    private List<OptionFirstEntry> workStateList;

    public TrusteeshipRecordAdapter(Context context, List<TrusteeshipRecordEntry> data, List<OptionFirstEntry> managerTypeList, List<OptionFirstEntry>  workStateList) {
        this.context = context;
        this.data = data;
        this.managerTypeList = managerTypeList;
        this.workStateList = workStateList;
        inflater = LayoutInflater.from(context);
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
        TrusteeshipRecordEntry trusteeshipRecordEntry = data.get(position);
        // A new row is inflated on every call with no parent, so fields left unset keep the
        // layout's default text.
        View view = inflater.inflate(R.layout.item_company_trusteeshiprecord, null);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        // Null text fields are skipped, not shown as empty.
        if (trusteeshipRecordEntry.getManagerName() != null) {
            tv_name.setText(trusteeshipRecordEntry.getManagerName());
        }
        TextView tv_guanlibianhao = (TextView) view.findViewById(R.id.tv_guanlibianhao);
        if (trusteeshipRecordEntry.getManagerNo() != null) {
            tv_guanlibianhao.setText(trusteeshipRecordEntry.getManagerNo());
        }

        TextView tv_guanlileixing = (TextView) view.findViewById(R.id.tv_guanlileixing);
        // Code 0 means none; otherwise the last option whose id matches sets the text, and no
        // match leaves the default.
        if (trusteeshipRecordEntry.getManagerType() != 0) {
            for (OptionFirstEntry optionFirstEntry : managerTypeList){
                if (optionFirstEntry.getId() == trusteeshipRecordEntry.getManagerType()){
                    tv_guanlileixing.setText(optionFirstEntry.getName());
                }
            }
        }
        TextView tv_jijinbianhao = (TextView) view.findViewById(R.id.tv_jijinbianhao);
        if (trusteeshipRecordEntry.getFundNumber() != null) {
            tv_jijinbianhao.setText(trusteeshipRecordEntry.getFundNumber());
        }
        TextView tv_tuoguanren_name = (TextView) view.findViewById(R.id.tv_tuoguanren_name);
        if (trusteeshipRecordEntry.getTrusteeName() != null) {
            tv_tuoguanren_name.setText(trusteeshipRecordEntry.getTrusteeName());
        }
        TextView tv_yunzuozhuangtai = (TextView) view.findViewById(R.id.tv_yunzuozhuangtai);
        // Same lookup as manager type, against the work state options; code 0 or no matching id
        // leaves the default text.
        if (trusteeshipRecordEntry.getWorkState() != 0) {
            for (OptionFirstEntry optionFirstEntry : workStateList){
                if (optionFirstEntry.getId() == trusteeshipRecordEntry.getWorkState()){
                    tv_yunzuozhuangtai.setText(optionFirstEntry.getName());
                }
            }
        }
        return view;
    }

}
