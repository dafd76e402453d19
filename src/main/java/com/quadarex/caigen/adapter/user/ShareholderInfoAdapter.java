/*
 * Lists a company's shareholders, one row each, showing name, stake and role. The role comes from
 * a numeric type code found in the option list given to the constructor. Each row is inflated
 * afresh, and each field is filled only when its source value is present, so missing values keep
 * the layout's default text.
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
import com.quadarex.caigen.model.user.ShareholderInfoEntry;

import java.util.List;

public class ShareholderInfoAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private List<ShareholderInfoEntry> shareholderEntryList;
    private Context context;
    /**
     * Options whose ids are matched with each shareholder's type code; it only needs to be
     * non-null when some entry has a non-zero type.
     */
    private List<OptionFirstEntry> shenfenList;

    public ShareholderInfoAdapter(Context context, List<ShareholderInfoEntry> shareholderEntryList, List<OptionFirstEntry> shenfenList) {
        this.context = context;
        this.shareholderEntryList = shareholderEntryList;
        this.shenfenList = shenfenList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return shareholderEntryList.size();
    }

    @Override
    public Object getItem(int position) {
        return shareholderEntryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call with no parent, and convertView is not reused.
        View view = inflater.inflate(R.layout.item_shareholder, null);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_shenfen = (TextView) view.findViewById(R.id.tv_shenfen);
        TextView tv_zhangu = (TextView) view.findViewById(R.id.tv_zhangu);

        ShareholderInfoEntry shareholderInfoEntry = shareholderEntryList.get(position);
        if (shareholderInfoEntry.getShareholderName() != null) {
            tv_name.setText(shareholderInfoEntry.getShareholderName());
        }
        // The stake is wrapped in a fixed prefix and a percent sign; a stake of "25" gives the
        // prefix, then "25%".
        if (shareholderInfoEntry.getShareholderStock() != null) {
            tv_zhangu.setText("占股"+shareholderInfoEntry.getShareholderStock()+"%");
        }
        // Type 0 skips the search. With no break, the last option with a matching id sets the
        // text, and no match leaves the default.
        if (shareholderInfoEntry.getShareholderType() != 0) {
            for (OptionFirstEntry optionFirstEntry : shenfenList){
                if (optionFirstEntry.getId() == shareholderInfoEntry.getShareholderType()){
                    tv_shenfen.setText(optionFirstEntry.getName());
                }
            }
        }
        return view;
    }

}
