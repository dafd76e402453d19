/*
 * Lists option entries in a list widget, one text row per entry, reading directly from the
 * caller's list. Each row shows the entry's name and falls back to its area name when the name is
 * empty.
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
import com.quadarex.caigen.model.news.OptionFirstEntry;

import java.util.List;

public class PolicyCheckTypeAdapter<T extends OptionFirstEntry> extends BaseAdapter {

    private Context context;
    private List<T> typeList;
    private final LayoutInflater inflater;

    public PolicyCheckTypeAdapter(Context mContext, List<T> typeList) {
        this.context=mContext;
        this.typeList=typeList;
        this.inflater = LayoutInflater.from(mContext);

    }

    @Override
    public int getCount() {
       return typeList.size();
    }

    @Override
    public T getItem(int position) {
        // Returns the entry as T, so callers get the concrete entry type without casting.
        return typeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on every call without a parent and does not reuse convertView.
        View view = inflater.inflate(R.layout.item_service_type, null);
        TextView tvname=view.findViewById(R.id.tv_name);
        // A null or empty name falls back to getAreaName, so an entry with name "" shows its area
        // name instead.
        if(!TextUtils.isEmpty(typeList.get(position).getName())){
            tvname.setText(typeList.get(position).getName());
        }else{
            tvname.setText(typeList.get(position).getAreaName());
        }

        return view;
    }
}
