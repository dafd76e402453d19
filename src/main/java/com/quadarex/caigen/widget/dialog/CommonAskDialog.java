/*
 * A question dialog whose views are looked up once in the constructor; setDialogContent then fills
 * them and installs the submit action. Cancel only dismisses. Submit dismisses first and then runs
 * the given event, so the event runs with the dialog already closing.
 */
package com.quadarex.caigen.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.OnClickEvent;

/**
 * A question with a title, a message, a submit button and a cancel button that can be hidden.
 */
public class CommonAskDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvSubmit;

    public CommonAskDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_common_ask);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Takes a View visibility constant, e.g. View.GONE to offer only the submit button.
     */
    public void setCancelVisibility(int visibility) {
        tvCancel.setVisibility(visibility);
    }

    /**
     * An empty title hides the title row; an empty submit text keeps the default word.
     */
    public void setDialogContent(String title, String content, String submit, final OnClickEvent onClickEvent) {
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvContent.setText(content);
        if (!TextUtils.isEmpty(submit)) {
            tvSubmit.setText(submit);
        }
        // Each call replaces the earlier submit listener, so only the latest event runs; a null
        // event makes submit just close the dialog.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickEvent != null) {
                    onClickEvent.onClick(v);
                }
            }
        });
    }
}
