/*
 * Static helpers used across the app: login and network checks, package and device queries, dp/px
 * conversion, comma-separated list handling, URL encoding, timestamp formatting, and turning a
 * content Uri into a readable File. All timestamp formatters go through formatTime, which accepts
 * either Unix seconds or milliseconds. getFileByUri first asks getFilePathFromContentUri for a
 * real path, and only if that fails does it copy the Uri's stream into the cache directory. The
 * class holds no fields, so calls do not affect each other.
 */
package com.quadarex.caigen.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommonUtils {

    /**
     * A stored token that is null or empty both count as logged out.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(SharedPreferencesUtils.getLoginToken());
    }

    /**
     * Returns false instead of throwing when the context or the connectivity service is missing.
     * Otherwise it returns true only if there is an active network that reports itself as
     * connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Any failure, for example the package not being found, yields an empty string instead of an
     * exception.
     */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppName(Context context) {
        try {
            return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static int getAndroidSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isHavePermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isHasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * getIdentifier returns 0 when the platform has no status_bar_height dimension, and in that
     * case the height falls back to 0.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 +
     * 0.5 = 28.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * This is the reverse conversion with the same rounding: 28px at density 2.75 is about 10.18,
     * plus 0.5, truncated to 10.
     */
    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Null or empty input gives an empty list. Inner empty pieces are kept and trailing ones are
     * dropped by String.split: "a,,b" gives a, "", b, while "a,b," gives a, b.
     */
    public static ArrayList<String> string2List(String str) {
        ArrayList<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        for (String s : str.split(",")) {
            list.add(s.trim());
        }
        return list;
    }

    public static List<String> serverTag2List(String str) {
        return string2List(str);
    }

    /**
     * This is the inverse of string2List. Elements are joined with a bare comma and no spaces, and
     * null gives an empty string.
     */
    public static String list2String(List<String> list) {
        if (list == null) {
            return "";
        }
        return TextUtils.join(",", list);
    }

    /**
     * Shows "--" in place of a null or empty value.
     */
    public static String string2str(String str) {
        return TextUtils.isEmpty(str) ? "--" : str;
    }

    /**
     * URLEncoder produces form encoding. The replacements turn that into the JavaScript
     * encodeURIComponent form: a space becomes %20 instead of +, and ! ' ( ) ~ are left unescaped.
     * For example, "a b(c)" becomes "a%20b(c)". Null gives an empty string.
     */
    public static String encodeURIComponent(String str) {
        if (str == null) {
            return "";
        }
        try {
            return URLEncoder.encode(str, "UTF-8")
                    .replace("+", "%20")
                    .replace("%21", "!")
                    .replace("%27", "'")
                    .replace("%28", "(")
                    .replace("%29", ")")
                    .replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            // Java guarantees UTF-8 support, so this fallback to the raw string is not expected to
            // run.
            return str;
        }
    }

    /**
     * Parses the text as a yyyy-MM-dd date at midnight in the default time zone and returns epoch
     * milliseconds. Null, malformed text or any other failure returns null, so callers must check
     * the result before unboxing it.
     */
    public static Long strToTimestamp(String str) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(str).getTime();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The score goes through String.valueOf, so its decimal text is what gets rounded: 2.45
     * becomes "2.5" and 3 becomes "3.0", always with exactly one decimal. NaN or an infinite score
     * throws NumberFormatException.
     */
    public static String f2f(double score) {
        return new BigDecimal(String.valueOf(score)).setScale(1, RoundingMode.HALF_UP).toString();
    }

    // Values below 1e11 are taken as Unix seconds, larger ones as milliseconds.
    private static String formatTime(long time, String pattern) {
        // For example, 1600000000 is below the threshold and is multiplied to 1600000000000 ms,
        // while a millisecond value of that size is already above it and passes through unchanged.
        // The output uses the default time zone.
        long millis = time < 100000000000L ? time * 1000 : time;
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /**
     * Accepts either an all-digit timestamp (seconds or milliseconds) or a yyyy-MM-dd string and
     * returns month-day. Text that parses as neither is returned unchanged. A digit string too
     * long for a long throws NumberFormatException.
     */
    public static String int2MonthDay(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (TextUtils.isDigitsOnly(time)) {
            return formatTime(Long.parseLong(time), "MM-dd");
        }
        try {
            return new SimpleDateFormat("MM-dd").format(new SimpleDateFormat("yyyy-MM-dd").parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    public static String int2Time(long time) {
        return formatTime(time, "yyyy-MM-dd");
    }

    /**
     * Gives exactly the same result as int2Time.
     */
    public static String int2format(long time) {
        return formatTime(time, "yyyy-MM-dd");
    }

    public static String int2Second(long time) {
        return formatTime(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String int2Min(long time) {
        return formatTime(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * Because the parameter is an int, only second-based values fit. The value is widened to long
     * before formatTime multiplies it by 1000, so the multiplication cannot overflow.
     */
    public static String getImgYearMonthDay(int time) {
        return formatTime(time, "yyyyMMdd");
    }

    /**
     * Builds a relative label from Unix seconds. A difference under 60 gives "刚刚", under 3600
     * gives whole minutes with "分钟前", and under 86400 gives whole hours with "小时前". Future or
     * older times fall back to the plain date. For example, a difference of 7300 gives 7300 / 3600
     * = 2 hours.
     */
    public static String DateFormatToStringNews(int time) {
        long diff = System.currentTimeMillis() / 1000 - time;
        if (diff < 0) {
            return formatTime(time, "yyyy-MM-dd");
        } else if (diff < 60) {
            return "刚刚";
        } else if (diff < 3600) {
            return diff / 60 + "分钟前";
        } else if (diff < 86400) {
            return diff / 3600 + "小时前";
        }
        return formatTime(time, "yyyy-MM-dd");
    }

    /**
     * A file Uri already carries its path. Any other Uri is queried for the media DATA column, and
     * null is returned when there are no rows, the column is absent or the query fails. The
     * finally block closes the cursor on every path.
     */
    public static String getFilePathFromContentUri(Uri uri, ContentResolver resolver) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Returns the real file when a path is known and the file exists. Otherwise it copies the
     * Uri's content into the cache directory under the Uri's display name. It returns null for a
     * null Uri, a stream that cannot be opened, or any copy error.
     */
    public static File getFileByUri(Uri uri, ContentResolver resolver, Context context) {
        String path = getFilePathFromContentUri(uri, resolver);
        if (path != null && new File(path).exists()) {
            return new File(path);
        }
        if (uri == null) {
            return null;
        }
        String name = null;
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (name != null) {
            // Keeps only the last path segment of the display name, so the copy lands directly in
            // the cache directory: "a/b.jpg" becomes "b.jpg".
            name = new File(name).getName();
        }
        // An empty name or one naming a directory cannot be used as a file, so a time-based name
        // replaces it. An existing cache file with the same name is overwritten by the
        // FileOutputStream.
        if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
            name = "file_" + System.currentTimeMillis();
        }
        File file = new File(context.getCacheDir(), name);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = resolver.openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            // Copies in 8 KB chunks and writes only the number of bytes each read returned.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file;
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
