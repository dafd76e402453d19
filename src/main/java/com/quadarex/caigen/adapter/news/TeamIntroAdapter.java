/*
 * Binds TeamIntroListResponse entries into item_team_intro rows of a RecyclerView, showing each
 * member's image, name, job and remark. The caller's list is kept by reference, so the item count
 * and the rows follow that list once the adapter is notified of changes. Images load through the
 * RequestManager that the caller supplies.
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
import com.quadarex.caigen.resposne.news.TeamIntroListResponse;

import java.util.List;

public class TeamIntroAdapter extends RecyclerView.Adapter<TeamIntroAdapter.ViewHolder> {
    private Context context;
    /**
     * Must not be null, since getItemCount returns its size and onBindViewHolder reads the entry
     * at each bound position.
     */
    private List<TeamIntroListResponse> data;
    private RequestManager requestManager;

    public TeamIntroAdapter(Context context, List<TeamIntroListResponse> data, RequestManager requestManager) {
        this.context = context;
        this.data = data;
        this.requestManager = requestManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_team_intro, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TeamIntroListResponse entry = data.get(position);
        // No placeholder is set here, so Glide shows no substitute image while the member's
        // picture is loading.
        requestManager.load(entry.getImage()).into(holder.iv);
        holder.tv_name.setText(entry.getName());
        // The job title goes to tv_zhiwei_name and the remark goes to tv_intro, taken from the
        // entry at this position.
        holder.tv_zhiwei_name.setText(entry.getJob());
        holder.tv_intro.setText(entry.getRemark());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView tv_name;
        private TextView tv_zhiwei_name;
        private TextView tv_intro;

        /**
         * Finds the four child views once per holder, so later binds reuse them instead of
         * searching the row again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_zhiwei_name = itemView.findViewById(R.id.tv_zhiwei_name);
            tv_intro = itemView.findViewById(R.id.tv_intro);
        }
    }
}
