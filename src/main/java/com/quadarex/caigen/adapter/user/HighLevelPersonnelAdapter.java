/*
 * Feeds a list with one row per HighLevelPersonnelEntry, copying the name, job, school and
 * graduation time from the entry and turning its numeric education and title codes into text. The
 * two option lists passed to the constructor act as id-to-name tables for those codes. The adapter
 * keeps the caller's lists rather than copies, so changes to them appear only when the list asks
 * for rows again.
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
import com.quadarex.caigen.model.user.HighLevelPersonnelEntry;
import com.quadarex.caigen.utils.CommonUtils;

import java.util.List;

public class HighLevelPersonnelAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private Context context;
    private List<HighLevelPersonnelEntry> data;
    private List<OptionFirstEntry> highLevelPersonnelxueliList;
    private List<OptionFirstEntry> rencairendingList;

    public HighLevelPersonnelAdapter(Context context, List<HighLevelPersonnelEntry> data, List<OptionFirstEntry> highLevelPersonnelxueliList,List<OptionFirstEntry> rencairendingList) {
        this.context = context;
        this.data = data;
        this.highLevelPersonnelxueliList = highLevelPersonnelxueliList;
        this.rencairendingList = rencairendingList;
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
        // A new row is inflated for every position and convertView is not reused, so each TextView
        // starts with its layout text. Any field skipped below because its value is null or 0
        // keeps that layout text.
        View view = inflater.inflate(R.layout.item_company_highlevel, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        HighLevelPersonnelEntry entry = data.get(position);
        if (entry.getHighLevelPersonnelName()!= null){
            tv_name.setText(entry.getHighLevelPersonnelName());
        }
        TextView tv_zhiwei = view.findViewById(R.id.tv_zhiwei);
        if (entry.getHighLevelPersonnelJob() != null){
            tv_zhiwei.setText(entry.getHighLevelPersonnelJob());
        }
        TextView tv_biyexuexiao = view.findViewById(R.id.tv_biyexuexiao);
        if (entry.getHighLevelPersonnelGraduationSchool()!= null){
            tv_biyexuexiao.setText(entry.getHighLevelPersonnelGraduationSchool());
        }
        TextView tv_biyeshijian = view.findViewById(R.id.tv_biyeshijian);
        // A graduation time of 0 counts as unset. Any other value is formatted by
        // CommonUtils.int2format, and a fixed suffix is appended.
        if(entry.getHighLevelPersonnelGraduationTime() != 0){
            tv_biyeshijian.setText(CommonUtils.int2format(entry.getHighLevelPersonnelGraduationTime())+"毕业");
        }
        TextView tv_xueli = view.findViewById(R.id.tv_xueli);
        if (entry.getHighLevelPersonnelEducation() != 0){
            // Linear search over the education options: code 3 shows the name of the option whose
            // id is 3. If no id matches, the field keeps its layout text. The loop does not stop
            // at the first match, so if several ids match, the last one wins.
            for(OptionFirstEntry firstEntry:highLevelPersonnelxueliList){
                if (firstEntry.getId() == entry.getHighLevelPersonnelEducation()){
                    tv_xueli.setText(firstEntry.getName());
                }
            }
        }
        TextView tv_rencai = view.findViewById(R.id.tv_rencai);
        if (entry.getHighLevelPersonnelTitle() != 0){
            for(OptionFirstEntry firstEntry:rencairendingList){
                if (firstEntry.getId() == entry.getHighLevelPersonnelTitle()){
                    tv_rencai.setText(firstEntry.getName());
                }
            }
        }

        TextView tv_pdf = view.findViewById(R.id.tv_pdf);
        // A non-null certificate value is shown underlined through Html.fromHtml in one color. A
        // null value leaves the layout text and only switches to the other color.
        if (entry.getUploadHighLevelPersonnelTalentCertificate() != null){
            tv_pdf.setTextColor(Color.parseColor("#1486F0"));
            tv_pdf.setText(Html.fromHtml("<u>" + entry.getUploadHighLevelPersonnelTalentCertificate() + "</u>"));
        }else{
            tv_pdf.setTextColor(Color.parseColor("#464C56"));
        }

        return view;
    }
}
