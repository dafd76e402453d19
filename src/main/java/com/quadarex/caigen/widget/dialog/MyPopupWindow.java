/*
 * A drop-down that does not take focus and lists the titles of search items. The constructor
 * copies the items, builds a title adapter from the copy and maps a tapped row back to the same
 * position in that copy. The listener therefore gets the SearchTypeItem that was shown even after
 * the caller's list changes. The listener may be set or replaced after construction and is read at
 * tap time.
 */
package com.quadarex.caigen.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.quadarex.caigen.R;
import com.quadarex.caigen.model.news.SearchTypeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down list of search results under the search field. It does not take focus, so typing
 * goes on; a tap outside closes it.
 */
public class MyPopupWindow extends PopupWindow {

    private ItemClickListener listener;

    public MyPopupWindow(Context context, List<SearchTypeItem> items) {
        super(context);
        // The caller refills its list on every search, so the popup keeps its own copy.
        final List<SearchTypeItem> data = new ArrayList<>(items);
        // The layout's root is cast to a ListView; it is inflated with no parent because
        // setContentView hosts it.
        ListView listView = (ListView) LayoutInflater.from(context).inflate(R.layout.dialog_my_popup, null);
        List<String> titles = new ArrayList<>();
        for (SearchTypeItem item : data) {
            // Null titles become "", so each item keeps its own row and positions stay aligned
            // with data.
            titles.add(item.getTitle() == null ? "" : item.getTitle());
        }
        listView.setAdapter(new ArrayAdapter<>(context, R.layout.dialog_select_item, titles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.OnItemClick(data.get(position));
                }
            }
        });
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Without focus the keyboard stays with the search field; the background drawable set
        // below is what lets outside touches close the popup on older platform releases.
        setFocusable(false);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void OnItemClick(SearchTypeItem item);
    }
}
