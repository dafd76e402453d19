/*
 * Normalizes date strings. DateTFormat re-renders a yyyy-MM-dd value, and DateTFormatSecond first
 * turns an ISO-style 'T' separator into a space. Both return an empty string for null or empty
 * input and pass any ParseException on to the caller.
 */
package com.quadarex.caigen.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DateUtils {

    public static String DateTFormat(String time) throws ParseException {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-MM-dd").parse(time));
    }

    public static String DateTFormatSecond(String time) throws ParseException {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(format.parse(time.replace('T', ' ')));
    }
}
