/*
 * Shows file names as underlined rows in a grid. The isUpdate flag switches every row between two
 * text colors.
 */
package com.quadarex.caigen.adapter.user;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;

import java.util.List;

public class PdfGridViewAdapter extends BaseAdapter {
    private Context context;
    private List<String> filesArray;
    private final LayoutInflater inflater;
    private RequestManager requestManager;
    /**
     * Defaults to 0. Only the value 1 selects the alternate color; any other value gives the
     * default color.
     */
    private int isUpdate;

    public PdfGridViewAdapter(Context context, List<String> filesArray, RequestManager requestManager) {
        this.context = context;
        this.filesArray = filesArray;
        this.requestManager = requestManager;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return filesArray.size();
    }

    @Override
    public Object getItem(int position) {
        return filesArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call, so the current isUpdate value is read whenever a row
        // is built.
        View view = inflater.inflate(R.layout.item_file_select, null);
        TextView tv = view.findViewById(R.id.tv);
        if (isUpdate == 1){
            tv.setTextColor(Color.parseColor("#FF9725"));
        }else{
            tv.setTextColor(Color.parseColor("#1486F0"));
        }
        // The file name is wrapped in u tags and parsed with Html.fromHtml to underline it.
        tv.setText(Html.fromHtml("<u>" + filesArray.get(position) + "</u>"));
        return view;
    }

    /**
     * Setting the flag only affects rows built afterwards. Rows already on screen change color
     * once the grid asks for views again, for example after notifyDataSetChanged.
     */
    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }
}
