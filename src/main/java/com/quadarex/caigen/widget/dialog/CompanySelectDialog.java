package com.quadarex.caigen.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.model.news.CompanySelectEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list of choices (parameters, streets, parks, buildings, floors); a tap hands the item to
 * the listener, which closes the dialog.
 */
public class CompanySelectDialog extends Dialog {

    private TextView tvTitle;
    private ListView lvList;
    private List<CompanySelectEntry> listData = new ArrayList<>();
    private OnCloseListener listener;

    public CompanySelectDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
        setContentView(R.layout.dialog_select_list);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        lvList = (ListView) findViewById(R.id.lv_list);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (CompanySelectDialog.this.listener != null) {
                    CompanySelectDialog.this.listener.onItemClick(listData.get(position));
                }
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setListData(List<CompanySelectEntry> data) {
        listData = data == null ? new ArrayList<CompanySelectEntry>() : data;
        List<String> names = new ArrayList<>();
        for (CompanySelectEntry item : listData) {
            names.add(nameOf(item));
        }
        lvList.setAdapter(new ArrayAdapter<>(getContext(), R.layout.dialog_select_item, names));
    }

    /**
     * Parameter lists carry paramValue; building and floor lists carry their own names.
     */
    private static String nameOf(CompanySelectEntry item) {
        String[] names = {item.getParamValue(), item.getBuildingName(), item.getFloorName(),
                item.getName(), item.getCompanyName()};
        for (String name : names) {
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        return "";
    }

    public interface OnCloseListener {
        void onItemClick(CompanySelectEntry item);
    }
}
