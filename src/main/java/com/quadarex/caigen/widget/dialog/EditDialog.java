package com.quadarex.caigen.widget.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Only declared as a field by PreShenqingDetailActivity, which never builds or shows it.
 */
public class EditDialog extends Dialog {

    public EditDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
