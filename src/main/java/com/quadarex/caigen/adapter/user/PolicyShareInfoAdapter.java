/*
 * Shows policy share entries in an AdapterView, one row per entry. Three numeric codes on each
 * entry are turned into display names by searching three option lists given to the constructor. A
 * free-text other-policy field is shown as is. The adapter holds the entry list and option lists
 * by reference and never copies them, so changes show up only when the host asks for views again.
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
import com.quadarex.caigen.model.user.PolicyShareInfoEntry;

import java.util.List;

public class PolicyShareInfoAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * Read by getCount, getItem and getView, so it must be non-null; an empty list gives zero
     * rows.
     */
    private List<PolicyShareInfoEntry> data;
    private Context context;
    /**
     * Each option's id is compared with the matching code on an entry; a list only needs to be
     * non-null when some entry has a non-zero code for its field.
     */
    private List<OptionFirstEntry> cyPlanList;
    private List<OptionFirstEntry> countryEnterpriseList;
    private List<OptionFirstEntry> cityEnterpriseList;

    public PolicyShareInfoAdapter(Context context, List<PolicyShareInfoEntry> data, List<OptionFirstEntry> cyPlanList, List<OptionFirstEntry> countryEnterpriseList, List<OptionFirstEntry> cityEnterpriseList) {
        this.context = context;
        this.data = data;
        this.cyPlanList = cyPlanList;
        this.countryEnterpriseList = countryEnterpriseList;
        this.cityEnterpriseList = cityEnterpriseList;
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
        // The id is just the position, so it does not follow an entry when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PolicyShareInfoEntry policyShareInfoEntry = data.get(position);
        // Inflates a new row on every call and ignores convertView, so no text from an earlier row
        // carries over; any field not set below keeps the layout's default.
        View view = inflater.inflate(R.layout.item_policyshareinfo, null);
        TextView tv_chuyingjihua = (TextView) view.findViewById(R.id.tv_chuyingjihua);
        // A code of 0 means none and skips the search. The loop does not break, so if two options
        // share an id the later one wins. For example, cyPlan 3 matched with option id 3 named "A"
        // gives the label, two spaces, then "A".
        if (policyShareInfoEntry.getCyPlan() != 0) {
            for (OptionFirstEntry optionFirstEntry : cyPlanList){
                if (optionFirstEntry.getId() == policyShareInfoEntry.getCyPlan()){
                    tv_chuyingjihua.setText("雏鹰计划  "+optionFirstEntry.getName());
                }
            }
        }
        TextView tv_guojiagaoqi = (TextView) view.findViewById(R.id.tv_guojiagaoqi);
        if (policyShareInfoEntry.getCountryEnterprise()!= 0) {
            for (OptionFirstEntry optionFirstEntry : countryEnterpriseList){
                if (optionFirstEntry.getId() == policyShareInfoEntry.getCountryEnterprise()){
                    tv_guojiagaoqi.setText("国家高企  "+optionFirstEntry.getName());
                }
            }
        }
        TextView tv_shigaoqi = (TextView) view.findViewById(R.id.tv_shigaoqi);
        if (policyShareInfoEntry.getCityEnterprise() != 0) {
            for (OptionFirstEntry optionFirstEntry : cityEnterpriseList){
                if (optionFirstEntry.getId() == policyShareInfoEntry.getCityEnterprise()){
                    tv_shigaoqi.setText("市高企  "+optionFirstEntry.getName());
                }
            }
        }
        TextView tv_qitazhengce = (TextView) view.findViewById(R.id.tv_qitazhengce);
        // A null value leaves the layout's default text.
        if (policyShareInfoEntry.getOtherPolicy() != null) {
            tv_qitazhengce.setText(policyShareInfoEntry.getOtherPolicy());
        }
        return view;
    }

}
