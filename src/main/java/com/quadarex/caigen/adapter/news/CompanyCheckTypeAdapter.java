/*
 * Presents CompanySelectEntry options through a BaseAdapter, each as an item_service_type row with
 * a single label. getView picks that label from several optional fields, so one adapter can serve
 * entries that carry only a param value, a company, a building, a floor or a plain name. getItem
 * returns the list element, and getItemId returns the position.
 */
package com.quadarex.caigen.adapter.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.model.news.CompanySelectEntry;

import java.util.List;

public class CompanyCheckTypeAdapter extends BaseAdapter {
    private Context context;
    private final LayoutInflater inflater;
    private List<CompanySelectEntry> typeList;


    public CompanyCheckTypeAdapter(Context mContext, List<CompanySelectEntry> typeList) {

        this.context = mContext;
        this.typeList = typeList;
        inflater = LayoutInflater.from(mContext);

    }

    @Override
    public int getCount() {
        return typeList.size();
    }

    @Override
    public CompanySelectEntry getItem(int position) {
        return typeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // A new row is inflated on each call, so when no field is chosen tv_name shows the
        // layout's default text.
        View view = inflater.inflate(R.layout.item_service_type, null);
        TextView tvname = (TextView) view.findViewById(R.id.tv_name);



        // The first non-empty field wins, checked in this order: param value, company name,
        // building name, floor name, name. For example, an entry with only buildingName and name
        // set shows buildingName. If all five are null or empty, tv_name is left unchanged.
        if (!TextUtils.isEmpty(typeList.get(position).getParamValue())) {
            tvname.setText(typeList.get(position).getParamValue());
        } else if (!TextUtils.isEmpty(typeList.get(position).getCompanyName())) {
            tvname.setText(typeList.get(position).getCompanyName() );
        } else if (!TextUtils.isEmpty(typeList.get(position).getBuildingName())) {
            tvname.setText(typeList.get(position).getBuildingName() );
        } else if (!TextUtils.isEmpty(typeList.get(position).getFloorName())) {
            tvname.setText(typeList.get(position).getFloorName());
        } else if (!TextUtils.isEmpty(typeList.get(position).getName())) {
            tvname.setText(typeList.get(position).getName());
        }

        return view;
    }


}
