/*
 * A single-choice list dialog. setData fills the rows with company type names and checks the entry
 * passed in; tapping a row only records it in selected, and submit passes selected to the
 * listener. Submit sends nothing while selected is null and never dismisses, so the listener
 * closes the dialog. Cancel dismisses without a callback.
 */
package com.quadarex.caigen.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.model.news.CompanyPropertyEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-choice list of company types with the current one checked; submit hands the checked
 * entry to the listener, which closes the dialog.
 */
public class SelectParkDialog extends Dialog {

    private ListView lvList;
    private List<CompanyPropertyEntry> listData = new ArrayList<>();
    /**
     * The pending choice: it starts as setData's selectEntry and each tap replaces it, so submit
     * without a tap sends the preselected entry.
     */
    private CompanyPropertyEntry selected;
    private OnSubmitClickListener listener;

    public SelectParkDialog(Context context, int themeResId, OnSubmitClickListener listener) {
        super(context, themeResId);
        this.listener = listener;
        setContentView(R.layout.dialog_select_park);
        lvList = (ListView) findViewById(R.id.lv_list);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only records the row; nothing reaches the listener until submit.
                selected = listData.get(position);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected != null && SelectParkDialog.this.listener != null) {
                    SelectParkDialog.this.listener.onSubmitClick(selected);
                }
            }
        });
    }

    public void setData(List<CompanyPropertyEntry> data, CompanyPropertyEntry selectEntry) {
        // A null list becomes empty; a given list is kept by reference, so row positions index
        // straight into it.
        listData = data == null ? new ArrayList<CompanyPropertyEntry>() : data;
        selected = selectEntry;
        List<String> names = new ArrayList<>();
        for (CompanyPropertyEntry entry : listData) {
            names.add(entry.getCompanyTypeName() == null ? "" : entry.getCompanyTypeName());
        }
        lvList.setAdapter(new ArrayAdapter<>(getContext(), R.layout.dialog_choice_item, names));
        // indexOf compares through the entries' equals; when nothing matches it returns -1 and no
        // row is checked, while selected still holds selectEntry for submit.
        int position = listData.indexOf(selectEntry);
        if (position >= 0) {
            lvList.setItemChecked(position, true);
        }
    }

    public interface OnSubmitClickListener {
        void onSubmitClick(CompanyPropertyEntry entry);
    }
}
