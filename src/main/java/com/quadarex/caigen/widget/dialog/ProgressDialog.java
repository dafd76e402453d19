/*
 * A download dialog that cannot be cancelled. setVersion fills the version line from a format
 * string. setProgress shows the given text as a percentage and also moves the bar when the text
 * parses as an integer.
 */
package com.quadarex.caigen.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quadarex.caigen.R;

/**
 * Download progress of a new version: "正在下载新版本 x", a bar and the percentage.
 */
public class ProgressDialog extends Dialog {

    private TextView tvVersion;
    private TextView tvProgress;
    private ProgressBar pbProgress;

    public ProgressDialog(Context context) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        setContentView(R.layout.dialog_progress);
        // Back and outside taps cannot close it, so the caller must dismiss it when the download
        // ends.
        setCancelable(false);
        tvVersion = (TextView) findViewById(R.id.tv_version);
        tvProgress = (TextView) findViewById(R.id.tv_progress);
        pbProgress = (ProgressBar) findViewById(R.id.pb_progress);
    }

    public void setVersion(String version) {
        tvVersion.setText(getContext().getString(R.string.dialog_progress_version, version));
    }

    /**
     * The percentage as text, e.g. "25".
     */
    public void setProgress(String progress) {
        tvProgress.setText(getContext().getString(R.string.dialog_progress_percent, progress));
        try {
            // trim lets " 25" parse as 25; a value such as "25.5" leaves the bar where it was
            // while the text still updates.
            pbProgress.setProgress(Integer.parseInt(progress.trim()));
        } catch (NumberFormatException e) {
            // the text alone is shown
        }
    }
}
