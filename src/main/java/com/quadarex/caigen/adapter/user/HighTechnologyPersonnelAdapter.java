/*
 * Builds one list row per HighTechnologyPersonEntry. The name, job, recognition and school strings
 * are copied as they are, and the numeric education code is resolved to a name through the
 * supplied option list. Every field follows the same rule: a null string or a 0 number leaves that
 * view with the text it has in the inflated layout.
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

import com.quadarex.caigen.R;
import com.quadarex.caigen.model.news.OptionFirstEntry;
import com.quadarex.caigen.model.user.HighTechnologyPersonEntry;
import com.quadarex.caigen.utils.CommonUtils;

import java.util.List;

public class HighTechnologyPersonnelAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private Context context;
    private List<HighTechnologyPersonEntry> data;
    private List<OptionFirstEntry> highTechnologyxueliList;

    public HighTechnologyPersonnelAdapter(Context context, List<HighTechnologyPersonEntry> data, List<OptionFirstEntry> highTechnologyxueliList) {
        this.context = context;
        this.data = data;
        this.highTechnologyxueliList = highTechnologyxueliList;
        inflater = LayoutInflater.from(context);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row and ignores convertView. Skipping a field therefore never
        // leaves text from an earlier position behind; it only leaves the layout's own text.
        View view = inflater.inflate(R.layout.item_company_hightechnology, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        HighTechnologyPersonEntry entry = data.get(position);
        if (entry.getHighTechnologyPersonName() != null){
            tv_name.setText(entry.getHighTechnologyPersonName());
        }

        TextView tv_zhiwei = view.findViewById(R.id.tv_zhiwei);
        if (entry.getHighTechnologyPersonJob() != null){
            tv_zhiwei.setText(entry.getHighTechnologyPersonJob());
        }
        TextView tv_jishuzhicheng = view.findViewById(R.id.tv_jishuzhicheng);
        if (entry.getPersonnelRecognition() != null){
            tv_jishuzhicheng.setText(entry.getPersonnelRecognition());
        }
        TextView tv_biyexuexiao = view.findViewById(R.id.tv_biyexuexiao);
        if (entry.getHighTechnologyPersonGraduationSchool()!= null){
            tv_biyexuexiao.setText(entry.getHighTechnologyPersonGraduationSchool());
        }
        TextView tv_biyeshijian = view.findViewById(R.id.tv_biyeshijian);
        // 0 means no graduation time. Otherwise the int goes through CommonUtils.int2format, and a
        // fixed suffix is added.
        if(entry.getHighTechnologyPersonGraduationTime() != 0){
            tv_biyeshijian.setText(CommonUtils.int2format(entry.getHighTechnologyPersonGraduationTime())+"毕业");
        }
        TextView tv_xueli = view.findViewById(R.id.tv_xueli);
        if (entry.getHighTechnologyPersonEducation() != 0){
            // The education code is matched by id against every option, with no early exit. The
            // last option with an equal id sets the text, and no match leaves the field unchanged.
            for(OptionFirstEntry firstEntry:highTechnologyxueliList){
                if (firstEntry.getId() == entry.getHighTechnologyPersonEducation()){
                    tv_xueli.setText(firstEntry.getName());
                }
            }
        }
        TextView tv_gongzuojingli = view.findViewById(R.id.tv_gongzuojingli);
        // Despite this view's id, it shows the talent certificate value. When present, that value
        // is underlined via Html.fromHtml in one color; when it is null, only the other color is
        // set.
        if (entry.getUploadTalentCertificate() != null){
            tv_gongzuojingli.setTextColor(Color.parseColor("#1486F0"));
            tv_gongzuojingli.setText(Html.fromHtml("<u>" + entry.getUploadTalentCertificate() + "</u>"));
        }else{
            tv_gongzuojingli.setTextColor(Color.parseColor("#464C56"));
        }

        return view;
    }
}
