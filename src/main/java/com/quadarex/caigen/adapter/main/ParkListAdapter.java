/*
 * Backs a list of parks: getView inflates or recycles a row, fills in the park name and marks the
 * rows whose id matches one marked id. The marked id comes from selectItem once setSelectItem has
 * been called, and from the constructor's parkId until then. To move the highlight, callers call
 * setSelectItem and then notifyDataSetChanged.
 */
package com.quadarex.caigen.adapter.main;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.resposne.main.ParkCityResponse;

import java.util.List;

/**
 * Park names for the city switch list. The selected park, or the stored park id while nothing is
 * selected, is marked with a tick and blue text.
 */
public class ParkListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<ParkCityResponse> data;
    private Context context;
    /**
     * Fallback mark, used only while selectItem is null; nothing in this class changes it after
     * construction.
     */
    private int parkId;
    private ParkCityResponse selectItem;

    public ParkListAdapter(List<ParkCityResponse> data, Context context, int parkId) {
        this.data = data;
        this.context = context;
        this.parkId = parkId;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Null data counts as zero rows.
        return data == null ? 0 : data.size();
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
        ViewHolder holder;
        // Rows are reused: a holder is created once per inflated row and stored as the view's tag,
        // so a recycled convertView skips the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_park_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ParkCityResponse item = data.get(position);
        holder.tv_park_name.setText(item.getParkName());
        // Example: with parkId 3 and no selection, the row with id 3 is marked; after
        // setSelectItem on a park with id 5 and a refresh, only rows with id 5 are marked.
        int markedId = selectItem != null ? selectItem.getParkId() : parkId;
        // Both branches set the background, the text colour and the tick visibility, so a recycled
        // row never keeps the previous row's marking.
        if (item.getParkId() == markedId) {
            holder.ll_root.setBackgroundColor(Color.parseColor("#EAF3FE"));
            holder.tv_park_name.setTextColor(Color.parseColor("#1486F0"));
            holder.iv_right.setVisibility(View.VISIBLE);
        } else {
            holder.ll_root.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.tv_park_name.setTextColor(Color.parseColor("#333333"));
            holder.iv_right.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Only stores the selection; the list shows it after notifyDataSetChanged.
     */
    public void setSelectItem(ParkCityResponse selectItem) {
        this.selectItem = selectItem;
    }

    private class ViewHolder {
        View ll_root;
        TextView tv_park_name;
        ImageView iv_right;

        ViewHolder(View itemView) {
            ll_root = itemView.findViewById(R.id.ll_root);
            tv_park_name = (TextView) itemView.findViewById(R.id.tv_park_name);
            iv_right = (ImageView) itemView.findViewById(R.id.iv_right);
        }
    }
}
