/*
 * Shows a selectable list of service offerings, each row with a name, an image, a period, a fee
 * and an HTML introduction. The selected entry is kept in setectItem and matched by id on every
 * bind, which switches the check icon and the border colour. Taps on the check icon and on the row
 * are passed to the ItemClickListener along with the position and the entry. After binding, a
 * posted task checks whether the introduction was cut short. If it was, the task shows a link that
 * opens ServiceIntroDetailActivity with the raw HTML.
 */
package com.quadarex.caigen.adapter.news;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.resposne.news.ServiceIntroListResponse;
import com.quadarex.caigen.ui.news.ServiceIntroDetailActivity;

import java.util.List;

public class ServiceJiGouAdapter extends RecyclerView.Adapter<ServiceJiGouAdapter.IndexGridViewHolder> {
    private List<ServiceIntroListResponse> autoMenuList;
    private Context context;
    private RequestManager requestManger;
    /**
     * Called from both click handlers without a null check, so it must be set through
     * setOnItemClickListener before the user can tap a row.
     */
    private ItemClickListener itemClickListener;
    /**
     * Null means no row is selected; rows are compared with it through getId, not by reference to
     * the entry object.
     */
    private ServiceIntroListResponse setectItem;

    public ServiceJiGouAdapter(Context context, List<ServiceIntroListResponse> autoMenuList, RequestManager requestManger) {
        this.autoMenuList = autoMenuList;
        this.context = context;
        this.requestManger = requestManger;
    }

    @Override
    public ServiceJiGouAdapter.IndexGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_jigou, null);
        return new ServiceJiGouAdapter.IndexGridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ServiceJiGouAdapter.IndexGridViewHolder holder, final int position) {
        final ServiceIntroListResponse serviceEntry = autoMenuList.get(position);
        holder.tv_auto_menu.setText(serviceEntry.getName());
        // Both branches set the icon and the background, so a recycled holder never keeps the
        // selected look of the row it showed before.
        if (setectItem != null && setectItem.getId() == serviceEntry.getId()) {
            holder.iv_cb.setImageResource(R.mipmap.icon_select_cb);
            holder.fl_root.setBackgroundResource(R.drawable.shape_policy_border_green);
        } else {
            holder.iv_cb.setImageResource(R.mipmap.icon_select_uncb);
            holder.fl_root.setBackgroundResource(R.drawable.shape_policy_border);
        }
        // Example: servicePeriod 12 and serviceFee 980 give a period label ending in 12个月 and a
        // price label of ￥980.
        holder.tv_period.setText("服务周期:" + serviceEntry.getServicePeriod() + "个月");
        holder.tv_price.setText("￥" + serviceEntry.getServiceFee());
        requestManger.load(serviceEntry.getImage()).placeholder(R.mipmap.icon_placeholder).into(holder.iv_auto_menu);
        // Html.fromHtml turns the introduction's markup into styled text for the row, while the
        // detail screen receives the unconverted HTML string.
        holder.tv_intro.setText(Html.fromHtml(serviceEntry.getIntroduce()));
        // Posted so the check runs after the TextView has been laid out, because getLayout can
        // return null before layout has happened.
        holder.tv_intro.post(new Runnable() {
            @Override
            public void run() {
                // getEllipsisCount on the last line is above zero only when that line's text was
                // shortened by ellipsizing, which marks the introduction as truncated.
                int ellipsisCount = holder.tv_intro.getLayout().getEllipsisCount(holder.tv_intro.getLineCount() - 1);
                ellipsisCount = holder.tv_intro.getLayout().getEllipsisCount(holder.tv_intro.getLineCount() - 1);
                // Both branches set the link's visibility, so a recycled row does not keep the
                // link from a longer introduction it showed before.
                if (ellipsisCount > 0) {
                    holder.ll_watch_detail.setVisibility(View.VISIBLE);
                    holder.ll_watch_detail.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            // Starts the detail screen from the adapter's context, passing the
                            // introduction under the extra key content.
                            context.startActivity(new Intent(context, ServiceIntroDetailActivity.class)
                                    .putExtra("content", serviceEntry.getIntroduce())
                            );
                        }
                    });
                } else {
                    holder.ll_watch_detail.setVisibility(View.GONE);
                }
            }
        });
        // The position is the one captured at bind time, but the entry handed to the listener is
        // read from the list again when the click happens.
        holder.iv_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onCBItemClick(position, autoMenuList.get(position));
            }
        });
        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(position, autoMenuList.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        return autoMenuList.size();
    }

    public class IndexGridViewHolder extends RecyclerView.ViewHolder {

        public ImageView iv_auto_menu;
        public TextView tv_auto_menu;
        private TextView tv_period;
        private TextView tv_price;
        private final TextView tv_intro;
        private ImageView iv_cb;
        private FrameLayout fl_root;
        private LinearLayout ll_watch_detail;
        public LinearLayout ll_root;

        public IndexGridViewHolder(View itemView) {
            super(itemView);
            ll_root = itemView.findViewById(R.id.ll_root);
            fl_root = itemView.findViewById(R.id.fl_root);
            iv_auto_menu = itemView.findViewById(R.id.iv_auto_menu);
            tv_auto_menu = itemView.findViewById(R.id.tv_auto_menu);
            tv_period = itemView.findViewById(R.id.tv_period);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_intro = itemView.findViewById(R.id.tv_intro);
            iv_cb = itemView.findViewById(R.id.iv_cb);
            ll_watch_detail = itemView.findViewById(R.id.ll_watch_detail);
        }
    }

    /**
     * Implemented by the owning screen: onCBItemClick fires for the check icon and onItemClick
     * fires for ll_root.
     */
    public interface ItemClickListener {
        void onCBItemClick(int position, ServiceIntroListResponse entry);

        void onItemClick(int position, ServiceIntroListResponse entry);
    }

    /**
     * Only stores the entry; the adapter must be refreshed afterwards for borders and icons to
     * change.
     */
    public void setSelectItem(ServiceIntroListResponse entry) {
        setectItem = entry;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
