package com.quadarex.caigen.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadarex.caigen.R;

/**
 * Image captcha entry. The caller loads the captcha for the phone into iv_tuxing_code (and again
 * on a tap), reads et_reason on tv_submit, and shows tv_imagecode_tip when the server rejects the
 * code.
 */
public class TuxingCodeDialog extends Dialog {

    public ImageView iv_tuxing_code;
    public EditText et_reason;
    public TextView tv_submit;
    public TextView tv_imagecode_tip;

    public TuxingCodeDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_tuxing_code);
        iv_tuxing_code = (ImageView) findViewById(R.id.iv_tuxing_code);
        et_reason = (EditText) findViewById(R.id.et_reason);
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        tv_imagecode_tip = (TextView) findViewById(R.id.tv_imagecode_tip);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
