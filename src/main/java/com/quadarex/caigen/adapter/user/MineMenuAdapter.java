/*
 * Shows each AutoMenuEntry as a row with a circular icon and its name. It holds the caller's list
 * and the Glide RequestManager passed in, and getItem returns the typed AutoMenuEntry so callers
 * need no cast.
 */
package com.quadarex.caigen.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;
import com.quadarex.caigen.model.user.AutoMenuEntry;
import com.quadarex.caigen.transform.GlideCircleTransform;

import java.util.List;

public class MineMenuAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private Context context;
    private RequestManager requestManager;
    private List<AutoMenuEntry> data;

    public MineMenuAdapter(Context context, RequestManager requestManager, List<AutoMenuEntry> data) {
        this.context = context;
        this.requestManager = requestManager;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public AutoMenuEntry getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AutoMenuEntry entry = data.get(position);
        // A new row is inflated on every call instead of reusing convertView.
        View view = inflater.inflate(R.layout.item_mine_menu, null);
        ImageView iv_auto_menu = view.findViewById(R.id.iv_auto_menu);
        TextView tv_auto_menu = view.findViewById(R.id.tv_auto_menu);
        // The icon is loaded through the injected RequestManager and cropped by
        // GlideCircleTransform before it reaches the ImageView. Because rows are never reused,
        // each call starts a new load into a new ImageView.
        requestManager.load(entry.getIcon()).transform(new GlideCircleTransform(context)).into(iv_auto_menu);
        tv_auto_menu.setText(entry.getName());
        return view;
    }
}
