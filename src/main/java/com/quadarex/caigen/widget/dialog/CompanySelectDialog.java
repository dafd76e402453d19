package com.quadarex.caigen.widget.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.quadarex.caigen.model.news.CompanySelectEntry;

/**
 * A titled list of choices (parameters, streets, parks, buildings, floors); a tap hands the item to
 * the listener, which closes the dialog. Parameter lists carry paramValue; building and floor lists
 * carry their own names.
 */
public class CompanySelectDialog extends ListDialog<CompanySelectEntry> {

    private OnCloseListener listener;

    public CompanySelectDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected String nameOf(CompanySelectEntry item) {
        String[] names = {item.getParamValue(), item.getBuildingName(), item.getFloorName(),
                item.getName(), item.getCompanyName()};
        for (String name : names) {
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        return "";
    }

    @Override
    protected void picked(CompanySelectEntry item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    public interface OnCloseListener {
        void onItemClick(CompanySelectEntry item);
    }
}
