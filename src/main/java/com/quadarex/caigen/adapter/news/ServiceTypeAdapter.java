/*
 * Supplies ServiceNameType entries to an AdapterView through BaseAdapter, showing each entry's
 * name in an item_service_type row built by getView.
 */
package com.quadarex.caigen.adapter.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.model.news.ServiceNameType;

import java.util.List;

public class ServiceTypeAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private Context context;
    private List<ServiceNameType> typeList;

    public ServiceTypeAdapter(Context mContext, List<ServiceNameType> typeList) {
        this.context = mContext;
        this.typeList = typeList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return typeList.size();
    }

    @Override
    public ServiceNameType getItem(int position) {
        return typeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot in the list rather than a
        // particular entry.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not used, so nothing from a
        // previously shown row carries over.
        View view = inflater.inflate(R.layout.item_service_type, null);
        TextView tvname = view.findViewById(R.id.tv_name);
        tvname.setText(typeList.get(position).getName());
        return view;
    }
}
