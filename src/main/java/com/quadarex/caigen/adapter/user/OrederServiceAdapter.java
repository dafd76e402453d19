/*
 * Lists plain strings, one per row, each placed into the single TextView of a newly inflated row.
 */
package com.quadarex.caigen.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quadarex.caigen.R;

import java.util.List;

public class OrederServiceAdapter extends BaseAdapter {
    private List<String> mechanism;
    private Context context;
    private LayoutInflater inflater;


    public OrederServiceAdapter(Context context,List<String> mechanism) {
        this.context = context;
        this.mechanism = mechanism;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mechanism.size();
    }

    @Override
    public Object getItem(int position) {
        return mechanism.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // No convertView reuse: every position gets a freshly inflated row.
        View view =  inflater.inflate(R.layout.item_order_service, null);
        TextView tv = (TextView) view.findViewById(R.id.tv);
        tv.setText(mechanism.get(position));
        return view;

    }

}
