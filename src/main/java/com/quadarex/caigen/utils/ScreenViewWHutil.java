/*
 * Dims the whole window by setting its alpha to 0.5 (DownBlack) or restores it to 1 (UpBlack). The
 * window is taken from an Activity, so any other kind of context is ignored.
 */
package com.quadarex.caigen.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

public class ScreenViewWHutil {

    public static void DownBlack(Context context) {
        setAlpha(context, 0.5f);
    }

    public static void UpBlack(Context context) {
        setAlpha(context, 1f);
    }

    private static void setAlpha(Context context, float alpha) {
        if (!(context instanceof Activity)) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }
}
