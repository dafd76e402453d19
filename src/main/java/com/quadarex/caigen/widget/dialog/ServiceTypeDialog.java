package com.quadarex.caigen.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.model.news.ServiceNameType;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of service types, titled "服务类型" unless setTitleName says otherwise; a tap hands the item
 * to the listener, which closes the dialog.
 */
public class ServiceTypeDialog extends Dialog {

    private TextView tvTitle;
    private ListView lvList;
    private List<ServiceNameType> listData = new ArrayList<>();
    private OnCloseListener listener;

    public ServiceTypeDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
        setContentView(R.layout.dialog_select_list);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        lvList = (ListView) findViewById(R.id.lv_list);
        tvTitle.setText(R.string.dialog_service_type_title);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (ServiceTypeDialog.this.listener != null) {
                    ServiceTypeDialog.this.listener.onItemClick(listData.get(position));
                }
            }
        });
    }

    public void setTitleName(String title) {
        tvTitle.setText(title);
    }

    public void setListData(List<ServiceNameType> data) {
        listData = data == null ? new ArrayList<ServiceNameType>() : data;
        List<String> names = new ArrayList<>();
        for (ServiceNameType item : listData) {
            String name = item.getName();
            names.add(name == null ? "" : name);
        }
        lvList.setAdapter(new ArrayAdapter<>(getContext(), R.layout.dialog_select_item, names));
    }

    public interface OnCloseListener {
        void onItemClick(ServiceNameType item);
    }
}
