/*
 * Binds ServiceEvalListResponse entries into item_service_eval rows of a RecyclerView. Each row
 * gets the entry's logo, company name, update date, score and content text. The adapter keeps the
 * caller's list by reference rather than copying it. Changes the caller makes to that list appear
 * only after the caller notifies the adapter.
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
import com.quadarex.caigen.resposne.news.ServiceEvalListResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.widget.RatingBar;

import java.util.List;

public class ServiceEvalAdapter extends RecyclerView.Adapter<ServiceEvalAdapter.ViewHolder> {
    private Context context;
    /**
     * Shared with the caller and must not be null, since getItemCount reads its size on every call
     * and each bind indexes into it by position.
     */
    private List<ServiceEvalListResponse> data;
    private RequestManager requestManager;

    public ServiceEvalAdapter(Context context, List<ServiceEvalListResponse> data, RequestManager requestManager) {
        this.context = context;
        this.data = data;
        this.requestManager = requestManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_eval, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServiceEvalListResponse entry = data.get(position);
        // Glide shows the placeholder mipmap until the logo loads; starting a new load into the
        // same view replaces any earlier request made for a recycled row.
        requestManager.load(entry.getLogo()).placeholder(R.mipmap.icon_placeholder).into(holder.iv);
        holder.tv_service_name.setText(entry.getCompanyName());
        holder.tv_service_date.setText(CommonUtils.int2format(entry.getUpdatetime()));
        // The same score goes to setStar and, through CommonUtils.f2f, to the level text;
        // prefixing the empty string turns whatever f2f returns into its text form.
        holder.rb.setStar(entry.getScore());
        holder.tv_level.setText("" + CommonUtils.f2f(entry.getScore()));
        holder.tv_intro.setText(entry.getContent());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up each child view once when the holder is created, so repeated binds reuse the
     * references instead of searching the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView tv_service_name;
        private TextView tv_service_date;
        private RatingBar rb;
        private TextView tv_level;
        private TextView tv_intro;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            tv_service_name = itemView.findViewById(R.id.tv_service_name);
            tv_service_date = itemView.findViewById(R.id.tv_service_date);
            rb = itemView.findViewById(R.id.rb);
            tv_level = itemView.findViewById(R.id.tv_level);
            tv_intro = itemView.findViewById(R.id.tv_intro);
        }
    }
}
