/*
 * Base for titled single-pick list dialogs: a subclass supplies nameOf to label each item and
 * picked to react to a tap. setListData stores the items and builds a label list in the same
 * order, so a tapped row position indexes straight back into listData. Cancel dismisses; a pick
 * does not, which leaves closing to picked or its listener.
 */
package com.quadarex.caigen.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quadarex.caigen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list of choices; a tap hands the item to picked(), whose listener closes the dialog.
 */
public abstract class ListDialog<T> extends Dialog {

    protected TextView tvTitle;
    private ListView lvList;
    /**
     * Must stay position-aligned with the adapter's labels; setListData replaces it with the
     * caller's list rather than a copy.
     */
    private List<T> listData = new ArrayList<>();

    public ListDialog(Context context, int themeResId) {
        super(context, themeResId);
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
                picked(listData.get(position));
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setListData(List<T> data) {
        // A null list becomes empty, giving a list with no rows.
        listData = data == null ? new ArrayList<T>() : data;
        List<String> names = new ArrayList<>();
        for (T item : listData) {
            String name = nameOf(item);
            // A null label becomes "", so every item still has a row at its own position.
            names.add(name == null ? "" : name);
        }
        lvList.setAdapter(new ArrayAdapter<>(getContext(), R.layout.dialog_select_item, names));
    }

    protected abstract String nameOf(T item);

    protected abstract void picked(T item);
}
