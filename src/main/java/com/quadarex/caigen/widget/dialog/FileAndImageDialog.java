/*
 * Inflates the attachment chooser and exposes its three option rows as public fields; the caller
 * adds their click listeners after construction, while cancel dismisses.
 */
package com.quadarex.caigen.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quadarex.caigen.R;

/**
 * Choose an attachment source: gallery, camera or PDF file. The caller sets the three rows'
 * actions; cancel closes.
 */
public class FileAndImageDialog extends Dialog {

    /**
     * None of these rows has a listener until the caller adds one, and none dismisses the dialog
     * by itself.
     */
    public TextView tv_select_photo;
    public TextView tv_take_photo;
    public TextView tv_select_pdf;

    public FileAndImageDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_file_and_image);
        tv_select_photo = (TextView) findViewById(R.id.tv_select_photo);
        tv_take_photo = (TextView) findViewById(R.id.tv_take_photo);
        tv_select_pdf = (TextView) findViewById(R.id.tv_select_pdf);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
