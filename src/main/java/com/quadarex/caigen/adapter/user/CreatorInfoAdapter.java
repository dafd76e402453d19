/*
 * Supplies rows for a list-style AdapterView from CreatorInfoEntry records. getView inflates a
 * fresh item_company_creatorinfo row per call, copies text fields across, loads the photo through
 * the shared Glide RequestManager, and turns the numeric identity-type and education codes into
 * names by searching the two OptionFirstEntry lists given to the constructor. Those lists and the
 * data list are held by reference, so the options must already be present when rows are drawn. Any
 * exception while building a row is logged and the method returns null rather than a view.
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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.quadarex.caigen.R;
import com.quadarex.caigen.model.news.OptionFirstEntry;
import com.quadarex.caigen.model.user.CreatorInfoEntry;
import com.quadarex.caigen.transform.GlideRoundTransform;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.LogUtil;

import java.util.List;

public class CreatorInfoAdapter extends BaseAdapter {
    private Context context;
    private RequestManager requestManager;
    private List<CreatorInfoEntry> data;
    private List<OptionFirstEntry> cretexueliList;
    private List<OptionFirstEntry> creteshenfenleibieList;
    private final LayoutInflater inflater;

    public CreatorInfoAdapter(Context context, List<CreatorInfoEntry> data, List<OptionFirstEntry> cretexueliList, List<OptionFirstEntry> creteshenfenleibieList, RequestManager requestManager) {
        this.requestManager = requestManager;
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        this.cretexueliList = cretexueliList;
        this.creteshenfenleibieList = creteshenfenleibieList;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay attached to an entry when the list
        // changes order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        try {
            // A new row is inflated on every call and convertView is not reused, so a field whose
            // setText is skipped keeps the layout's default text, never text left by another
            // position.
            view = inflater.inflate(R.layout.item_company_creatorinfo, null);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            CreatorInfoEntry entry = data.get(position);
            if (entry.getName() != null) {
                tv_name.setText(entry.getName());
            }

            ImageView iv_photo = (ImageView) view.findViewById(R.id.iv_photo);
            if (entry.getPhoto() != null) {
                // CenterCrop runs before the rounded-corner transform, so the corners are cut on
                // the already cropped image. The placeholder shows until loading finishes, and a
                // null photo leaves the ImageView as inflated.
                requestManager.load(entry.getPhoto())
                        .transform(new BitmapTransformation[]{new CenterCrop(context), new GlideRoundTransform(context, CommonUtils.px2dp(context, 8.0F))})
                        .placeholder(R.mipmap.icon_placeholder)
                        .into(iv_photo);
            }

            TextView tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            if (entry.getContactType() != null) {
                tv_phone.setText(entry.getContactType());
            }

            TextView tv_shenfenleibie = (TextView) view.findViewById(R.id.tv_shenfenleibie);
            // Zero is treated as no identity type and skips the lookup. Otherwise every option
            // whose id matches sets the text, so with duplicate ids the last one wins, and with no
            // match the field stays at its default.
            if (entry.getIdentityType() != 0) {
                for (OptionFirstEntry firstEntry : creteshenfenleibieList) {
                    if (firstEntry.getId() == entry.getIdentityType()) {
                        tv_shenfenleibie.setText(firstEntry.getName());
                    }
                }
            }

            TextView tv_zhiwu = (TextView) view.findViewById(R.id.tv_zhiwu);
            if (entry.getJob() != null) {
                tv_zhiwu.setText(entry.getJob());
            }

            TextView tv_biyexuexiao = (TextView) view.findViewById(R.id.tv_biyexuexiao);
            if (entry.getGraduationSchool() != null) {
                tv_biyexuexiao.setText(entry.getGraduationSchool());
            }

            TextView tv_biyeshijian = (TextView) view.findViewById(R.id.tv_biyeshijian);
            // A zero graduation time counts as unset; any other value is formatted by
            // CommonUtils.int2format and followed by the suffix 毕业.
            if (entry.getGraduationTime() != 0) {
                tv_biyeshijian.setText(CommonUtils.int2format(entry.getGraduationTime()) + "毕业");
            }

            TextView tv_xueli = (TextView) view.findViewById(R.id.tv_xueli);
            if (entry.getEducation() != 0) {
                for (OptionFirstEntry firstEntry : cretexueliList) {
                    if (firstEntry.getId() == entry.getEducation()) {
                        tv_xueli.setText(firstEntry.getName());
                    }
                }
            }

            TextView tv_gongzuojingli = (TextView) view.findViewById(R.id.tv_gongzuojingli);
            if (entry.getWorkExperience() != null) {
                tv_gongzuojingli.setText(entry.getWorkExperience());
            }

        } catch (Exception e) {
            LogUtil.d("exception", e.toString());
            view = null;
        }
        return view;
    }

}
