package com.quadarex.caigen.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quadarex.caigen.R;

/**
 * The privacy consent shown on first start. It shows its own privacy text (the caller's content
 * argument is not shown) and can only be left through agree or disagree.
 */
public class PrivateDialog extends Dialog {

    private OnCloseListener listener;

    public PrivateDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
        setContentView(R.layout.dialog_private);
        setCancelable(false);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PrivateDialog.this.listener != null) {
                    PrivateDialog.this.listener.onClick(PrivateDialog.this, false);
                }
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PrivateDialog.this.listener != null) {
                    PrivateDialog.this.listener.onClick(PrivateDialog.this, true);
                }
            }
        });
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
