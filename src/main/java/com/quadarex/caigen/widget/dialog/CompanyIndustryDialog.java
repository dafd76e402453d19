package com.quadarex.caigen.widget.dialog;

import android.content.Context;

import com.quadarex.caigen.model.news.HyqSystemParamVO;

/**
 * A titled list of industries; a tap hands the item to the listener, which closes the dialog.
 */
public class CompanyIndustryDialog extends ListDialog<HyqSystemParamVO> {

    private OnCloseListener listener;

    public CompanyIndustryDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected String nameOf(HyqSystemParamVO item) {
        return item.getParamValue();
    }

    @Override
    protected void picked(HyqSystemParamVO item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    public interface OnCloseListener {
        void onItemClick(HyqSystemParamVO item);
    }
}
