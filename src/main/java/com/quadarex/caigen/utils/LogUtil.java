/*
 * Debug logging that stays silent unless Constants.lOG_DEBUG_MODE is on. printLongString logs a
 * message under one tag in consecutive chunks of at most 4000 characters, because logcat cuts long
 * entries. A 9000-character message is logged from offsets 0, 4000 and 8000, and null or empty
 * input still logs once.
 */
package com.quadarex.caigen.utils;

import android.util.Log;

import com.quadarex.caigen.Constants;

public class LogUtil {

    private static final String TAG = "LogUtil";
    private static final int MAX_LENGTH = 4000;

    public static void d(String tag, String msg) {
        if (Constants.lOG_DEBUG_MODE) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (Constants.lOG_DEBUG_MODE) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void printLongString(String msg) {
        if (!Constants.lOG_DEBUG_MODE) {
            return;
        }
        if (msg == null) {
            msg = "null";
        }
        int i = 0;
        do {
            Log.d(TAG, msg.substring(i, Math.min(msg.length(), i + MAX_LENGTH)));
            i += MAX_LENGTH;
        } while (i < msg.length());
    }
}
