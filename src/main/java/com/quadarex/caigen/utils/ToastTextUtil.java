/*
 * Shows a toast with the given context and text, centred on screen; the two helpers differ only in
 * duration, LENGTH_LONG or LENGTH_SHORT.
 */
package com.quadarex.caigen.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastTextUtil {

    public static void ToastTextLong(Context mycontext, String content) {
        Toast mtoast = Toast.makeText(mycontext, content, Toast.LENGTH_LONG);
        // CENTER with zero x and y offsets places the toast in the middle of the screen instead of
        // the default position.
        mtoast.setGravity(Gravity.CENTER, 0, 0);
        mtoast.show();

    }


    public static void ToastTextShort(Context mycontext, String content) {

        Toast mtoast = Toast.makeText(mycontext, content, Toast.LENGTH_SHORT);
        mtoast.setGravity(Gravity.CENTER, 0, 0);
        mtoast.show();
    }
}
