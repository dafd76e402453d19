/*
 * Feeds a list of HyqSystemParamVO options to a BaseAdapter-backed widget, each shown as an
 * item_service_type row whose text is the option's param value. getItem returns the list element
 * at the position, and getItemId returns the position itself.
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
import com.quadarex.caigen.model.news.HyqSystemParamVO;

import java.util.List;

public class CompanyCheckIndustryAdapter extends BaseAdapter {
    private Context context;
    private final LayoutInflater inflater;
    private List<HyqSystemParamVO> typeList;


    public CompanyCheckIndustryAdapter(Context mContext, List<HyqSystemParamVO> typeList) {

        this.context = mContext;
        this.typeList = typeList;
        inflater = LayoutInflater.from(mContext);

    }

    @Override
    public int getCount() {
        return typeList.size();
    }

    @Override
    public HyqSystemParamVO getItem(int position) {
        return typeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever items are inserted or removed before
        // them.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // Every call inflates a new row and ignores convertView, so no text from an earlier item
        // can carry over.
        View view = inflater.inflate(R.layout.item_service_type, null);
        TextView tvname = (TextView) view.findViewById(R.id.tv_name);



        // A null or empty param value leaves tv_name with whatever text the layout defines.
        if (!TextUtils.isEmpty(typeList.get(position).getParamValue())) {
            tvname.setText(typeList.get(position).getParamValue());
        }

        return view;
    }


}
