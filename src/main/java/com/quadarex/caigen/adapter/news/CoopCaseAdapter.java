/*
 * Shows CoopCaseListResponse entries as item_coop_case rows, each with a rounded image and a name.
 * Tapping the image opens MyImageActivity and passes the entry's image address in the "pdfUrl"
 * extra. The list and the Glide RequestManager come from the caller, and the list is kept by
 * reference.
 */
package com.quadarex.caigen.adapter.news;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.resposne.news.CoopCaseListResponse;
import com.quadarex.caigen.transform.GlideRoundTransform;
import com.quadarex.caigen.ui.user.MyImageActivity;

import java.util.List;

public class CoopCaseAdapter extends RecyclerView.Adapter<CoopCaseAdapter.ViewHolder> {
    private Context context;
    private List<CoopCaseListResponse> data;
    private RequestManager requestManager;

    public CoopCaseAdapter(Context context, List<CoopCaseListResponse> data, RequestManager requestManager) {
        this.context = context;
        this.data = data;
        this.requestManager = requestManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the inflater ignores the layout params of the row's XML
        // root.
        View view = LayoutInflater.from(context).inflate(R.layout.item_coop_case, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Rounds the image with the one-argument GlideRoundTransform constructor, while
        // FengcaiAdapter and IANAAdapter pass an explicit radius.
        requestManager.load(data.get(position).getImage())
                .transform(new GlideRoundTransform(context))
                .into(holder.iv);
        holder.tv_service_name.setText(data.get(position).getName());
        // The listener is attached to the image alone, so taps elsewhere in the row do nothing.
        // singleClick is the OnClickEvent hook that receives the click.
        holder.iv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Re-reads the entry at click time using the position captured at bind. The
                // receiving activity has to read the same "pdfUrl" key.
                context.startActivity(new Intent(context, MyImageActivity.class)
                        .putExtra("pdfUrl", data.get(position).getImage()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView tv_service_name;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            tv_service_name = (TextView) itemView.findViewById(R.id.tv_service_name);

        }
    }
}
