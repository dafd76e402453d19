package com.quadarex.caigen.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quadarex.caigen.R;

/**
 * Offers a new version with its notes. "立即更新" calls dialogdo() and leaves the dialog to the
 * caller, which closes it when the download starts; "以后再说" closes it and calls cancle(). A
 * forced update has no way out but updating.
 */
public class UpdateVersionDialog extends Dialog {

    private TextView tvVersion;
    private TextView tvMessage;
    private DialogcallbackCooment callback;

    public UpdateVersionDialog(Context context, boolean force) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        setContentView(R.layout.dialog_update_version);
        tvVersion = (TextView) findViewById(R.id.tv_version);
        tvMessage = (TextView) findViewById(R.id.tv_message);
        View cancel = findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.cancle();
                }
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.dialogdo();
                }
            }
        });
        if (force) {
            cancel.setVisibility(View.GONE);
            setCancelable(false);
        }
    }

    public boolean isshow() {
        return isShowing();
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    public void setVersion(String version) {
        tvVersion.setText(getContext().getString(R.string.dialog_update_version, version));
    }

    public void setDialogCallback(DialogcallbackCooment callback) {
        this.callback = callback;
    }

    public interface DialogcallbackCooment {
        void dialogdo();

        void cancle();
    }
}
