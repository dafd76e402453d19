/*
 * Builds list rows for executive records. Each getView call inflates item_company_enterprise,
 * copies the name, contact, job, school and work-experience strings when they are non-null,
 * formats a non-zero graduation time, and maps the education code to a display name through the
 * seniorxueliList options passed to the constructor. Unlike the creator adapter there is no
 * try/catch, so an error while binding propagates to the caller.
 */
package com.quadarex.caigen.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.model.news.OptionFirstEntry;
import com.quadarex.caigen.model.user.ExecutiveInfoEntry;
import com.quadarex.caigen.utils.CommonUtils;

import java.util.List;

public class ExecutiveInfoAdapter extends BaseAdapter {
    private Context context;
    private List<ExecutiveInfoEntry> data;
    private LayoutInflater inflater;
    /**
     * Option list searched by id in getView; it must be filled before rows are drawn, or every
     * education field keeps its default text.
     */
    private List<OptionFirstEntry> seniorxueliList;

    public ExecutiveInfoAdapter(Context context, List<ExecutiveInfoEntry> data, List<OptionFirstEntry> seniorxueliList) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        this.seniorxueliList = seniorxueliList;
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
        // A fresh row per call, with convertView unused, means skipped fields show the layout
        // default and never stale values.
        View view = inflater.inflate(R.layout.item_company_enterprise, null);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        ExecutiveInfoEntry entry = data.get(position);
        if (entry.getHignGuanName() != null) {
            tv_name.setText(entry.getHignGuanName());
        }

        TextView tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        if (entry.getSeniorExecutiveContactType() != null) {
            tv_phone.setText(entry.getSeniorExecutiveContactType());
        }

        TextView tv_zhiwu = (TextView) view.findViewById(R.id.tv_zhiwu);
        if (entry.getSeniorExecutiveJob() != null) {
            tv_zhiwu.setText(entry.getSeniorExecutiveJob());
        }

        TextView tv_biyexuexiao = (TextView) view.findViewById(R.id.tv_biyexuexiao);
        if (entry.getSeniorExecutiveGraduationSchool() != null) {
            tv_biyexuexiao.setText(entry.getSeniorExecutiveGraduationSchool());
        }

        TextView tv_biyeshijian = (TextView) view.findViewById(R.id.tv_biyeshijian);
        // Zero means no graduation time was given; otherwise CommonUtils.int2format renders it and
        // the suffix 毕业 is appended.
        if (entry.getSeniorExecutiveGraduationTime() != 0) {
            tv_biyeshijian.setText(CommonUtils.int2format(entry.getSeniorExecutiveGraduationTime()) + "毕业");
        }

        TextView tv_xueli = (TextView) view.findViewById(R.id.tv_xueli);
        // The loop does not stop at the first hit, so if several options share the education id
        // the last one's name is shown; a zero code or no match leaves the field unset.
        if (entry.getSeniorExecutiveEducation() != 0) {
            for (OptionFirstEntry firstEntry : seniorxueliList) {
                if (firstEntry.getId() == entry.getSeniorExecutiveEducation()) {
                    tv_xueli.setText(firstEntry.getName());
                }
            }
        }

        TextView tv_gongzuojingli = (TextView) view.findViewById(R.id.tv_gongzuojingli);
        if (entry.getSeniorExecutiveWorkExperience() != null) {
            tv_gongzuojingli.setText(entry.getSeniorExecutiveWorkExperience());
        }
        return view;
    }
}
