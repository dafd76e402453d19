/*
 * Inflates the phone layout and exposes its message and submit views as public fields for the
 * caller to fill and wire; the only view handled here is cancel, which dismisses.
 */
package com.quadarex.caigen.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quadarex.caigen.R;

/**
 * Shows a phone number; the caller fills content and decides what submitTxt does.
 */
public class DailPhoneDialog extends Dialog {

    /**
     * Public so the caller can set the number text and the submit listener after construction.
     */
    public TextView content;
    public TextView submitTxt;

    public DailPhoneDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_dail_phone);
        content = (TextView) findViewById(R.id.tv_content);
        submitTxt = (TextView) findViewById(R.id.tv_submit);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
