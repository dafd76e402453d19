/*
 * Adapts a list of EnterpriseEntry records to an AdapterView, one freshly inflated item_enterprise
 * row per position, with three text fields copied straight from the entry. The list is held by
 * reference and positions serve as item ids.
 */
package com.quadarex.caigen.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.model.user.EnterpriseEntry;

import java.util.List;

public class EnterpriseEntryAdapter extends BaseAdapter {
    private final Context context;
    private final List<EnterpriseEntry> data;
    private final LayoutInflater inflater;

    public EnterpriseEntryAdapter(Context context, List<EnterpriseEntry> data) {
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
        EnterpriseEntry entry = data.get(position);
        // Every call inflates a new row and ignores convertView, so a null field leaves that
        // TextView with the layout's default text rather than another row's value.
        View view = inflater.inflate(R.layout.item_enterprise, null);
        TextView tv_hezuojigou = (TextView) view.findViewById(R.id.tv_hezuojigou);
        // Each field is set only when non-null; an empty string is still written over the default.
        if (entry.getCooperativeName() != null) {
            tv_hezuojigou.setText(entry.getCooperativeName());
        }

        TextView tv_hezuoneirong = (TextView) view.findViewById(R.id.tv_hezuoneirong);
        if (entry.getCooperativeContent() != null) {
            tv_hezuoneirong.setText(entry.getCooperativeContent());
        }

        TextView tv_hezuoxieyi = (TextView) view.findViewById(R.id.tv_hezuoxieyi);
        if (entry.getCooperativeAgreement() != null) {
            tv_hezuoxieyi.setText(entry.getCooperativeAgreement());
        }
        return view;
    }
}
