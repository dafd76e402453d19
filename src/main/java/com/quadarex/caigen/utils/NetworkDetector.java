/*
 * Activity-typed shortcut to CommonUtils.isNetworkAvailable.
 */
package com.quadarex.caigen.utils;

import android.app.Activity;

public class NetworkDetector {

    public static boolean detect(Activity activity) {
        return CommonUtils.isNetworkAvailable(activity);
    }
}
