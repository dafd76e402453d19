/*
 * Shows service items as an image and a name in a RecyclerView, reading each item straight from
 * the caller's list. Views are looked up once per holder and filled on each bind, with no click
 * handling.
 */
package com.quadarex.caigen.adapter.news;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;
import com.quadarex.caigen.resposne.news.ServiceAptListResponse;

import java.util.List;

public class ServiceAptAdapter extends RecyclerView.Adapter<ServiceAptAdapter.ViewHolder> {

    private List<ServiceAptListResponse> data;
    private RequestManager requestManager;

    private Context context;

    public ServiceAptAdapter(Context context,List<ServiceAptListResponse> data, RequestManager requestManager) {
        this.context=context;
        this.data = data;
        this.requestManager = requestManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with a null parent, so layout attributes on the row's root view are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_apt, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Loads the item's image through Glide with no placeholder, then sets the name text
        // directly.
        requestManager.load(data.get(position).getImage()).into(holder.iv);
        holder.tv_service_name.setText(data.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView tv_service_name;

        public ViewHolder(View itemView) {
            // Caches the image and name views so that each bind only sets their content.
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            tv_service_name = itemView.findViewById(R.id.tv_service_name);
        }
    }
}
