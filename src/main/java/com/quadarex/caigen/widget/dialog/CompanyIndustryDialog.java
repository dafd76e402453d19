package com.quadarex.caigen.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.model.news.HyqSystemParamVO;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list of industries; a tap hands the item to the listener, which closes the dialog.
 */
public class CompanyIndustryDialog extends Dialog {

    private TextView tvTitle;
    private ListView lvList;
    private List<HyqSystemParamVO> listData = new ArrayList<>();
    private OnCloseListener listener;

    public CompanyIndustryDialog(Context context, int themeResId, OnCloseListener listener) {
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
                if (CompanyIndustryDialog.this.listener != null) {
                    CompanyIndustryDialog.this.listener.onItemClick(listData.get(position));
                }
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setListData(List<HyqSystemParamVO> data) {
        listData = data == null ? new ArrayList<HyqSystemParamVO>() : data;
        List<String> names = new ArrayList<>();
        for (HyqSystemParamVO item : listData) {
            String name = item.getParamValue();
            names.add(name == null ? "" : name);
        }
        lvList.setAdapter(new ArrayAdapter<>(getContext(), R.layout.dialog_select_item, names));
    }

    public interface OnCloseListener {
        void onItemClick(HyqSystemParamVO item);
    }
}
