package com.quadarex.caigen.widget.dialog;

import android.content.Context;

import com.quadarex.caigen.R;
import com.quadarex.caigen.model.news.ServiceNameType;

/**
 * A list of service types, titled "服务类型" unless setTitleName says otherwise; a tap hands the item
 * to the listener, which closes the dialog.
 */
public class ServiceTypeDialog extends ListDialog<ServiceNameType> {

    private OnCloseListener listener;

    public ServiceTypeDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
        tvTitle.setText(R.string.dialog_service_type_title);
    }

    public void setTitleName(String title) {
        tvTitle.setText(title);
    }

    @Override
    protected String nameOf(ServiceNameType item) {
        return item.getName();
    }

    @Override
    protected void picked(ServiceNameType item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    public interface OnCloseListener {
        void onItemClick(ServiceNameType item);
    }
}
