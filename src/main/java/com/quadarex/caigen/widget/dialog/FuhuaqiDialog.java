package com.quadarex.caigen.widget.dialog;

import android.content.Context;

import com.quadarex.caigen.model.news.FuhuaqiEntry;

/**
 * A titled list of incubators; a tap hands the item to the listener, which closes the dialog.
 */
public class FuhuaqiDialog extends ListDialog<FuhuaqiEntry> {

    private OnCloseListener listener;

    public FuhuaqiDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected String nameOf(FuhuaqiEntry item) {
        return item.getCompanyName();
    }

    @Override
    protected void picked(FuhuaqiEntry item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    public interface OnCloseListener {
        void onItemClick(FuhuaqiEntry item);
    }
}
