/*
 * Backs a list widget with image URL strings and shows at most the first three entries. Each row
 * is a newly inflated image layout. The special entry "select" gets a fixed mipmap background, and
 * every other string is loaded through the Glide request manager with a placeholder.
 */
package com.quadarex.caigen.adapter.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;

import java.util.List;

public class ImageAdapter extends BaseAdapter {
    private List<String> images;
    private Context context;
    private LayoutInflater inflater;
    private RequestManager requestManager;

    public ImageAdapter(Context context, List<String> images, RequestManager requestManager) {
        this.context = context;
        this.images=images;
        this.requestManager=requestManager;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Caps the count at three, so a list of five yields 3 and a list of two yields 2; entries
        // past the third are never requested.
        return images.size()<=3?images.size():3;
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused.
        View view = inflater.inflate(R.layout.item_image, null);
        ImageView image = view.findViewById(R.id.image);
        // The literal "select" is drawn from a fixed mipmap resource and never goes through Glide.
        if(images.get(position).equals("select")){
            image.setBackgroundResource(R.mipmap.image_select);
        }else{
            requestManager.load(images.get(position)).placeholder(R.mipmap.icon_placeholder).into(image);
        }
        return view;
    }
}
