/*
 * A confirm dialog built entirely in its constructor from the content text and an OnCloseListener.
 * The negative button reports false to the listener and then dismisses. The positive button
 * reports true and leaves closing to the listener, so a listener that never dismisses keeps the
 * dialog open. The two setters only relabel buttons and return this for chaining.
 */
package com.quadarex.caigen.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quadarex.caigen.R;

/**
 * A message with a negative and a positive button. The negative button closes the dialog itself;
 * on the positive one the listener decides.
 */
public class CommonDialog extends Dialog {

    private TextView tvCancel;
    private TextView tvSubmit;
    /**
     * May be null; the negative button then still closes the dialog, and the positive one does
     * nothing.
     */
    private OnCloseListener listener;

    public CommonDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
        setContentView(R.layout.dialog_common);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonDialog.this.listener != null) {
                    // The listener runs before dismiss, so it can still act on the dialog it is
                    // handed.
                    CommonDialog.this.listener.onClick(CommonDialog.this, false);
                }
                dismiss();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonDialog.this.listener != null) {
                    CommonDialog.this.listener.onClick(CommonDialog.this, true);
                }
            }
        });
    }

    public CommonDialog setPositiveButton(String name) {
        tvSubmit.setText(name);
        return this;
    }

    public CommonDialog setNegativeButton(String name) {
        tvCancel.setText(name);
        return this;
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
