/*
 * Keeps app-wide state in statics. onCreate stores the application context and the private
 * "caigen" SharedPreferences, which the static getters return; both getters return null until
 * onCreate has run. The JPush helper only forwards to MainActivity.
 */
package com.quadarex.caigen.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.quadarex.caigen.network.CommonUrl;
import com.quadarex.caigen.ui.main.MainActivity;

public class DTApplication extends Application {

    /**
     * Shared mutable value that any code can read or write; this class leaves it at the int
     * default of 0.
     */
    public static int parkId;
    public static final String IMAGE_FILE_PATH = "caigen/image";
    public static final String IMAGE_FILE_NAME = "image.jpg";
    public static final String UPDATE_APP = "/caigen.apk";
    public static final String USER_PROTOCAL = CommonUrl.USER_PROTOCAL_LP;
    public static final String PRIVATE_PROTOCAL = CommonUrl.PRIVATE_PROTOCAL_LP;

    private static Context context;
    private static SharedPreferences sharedPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        sharedPreferences = getSharedPreferences("caigen", MODE_PRIVATE);
    }

    public static Context getContext() {
        return context;
    }

    public static SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public static void setJPushAliasAndTags(Context context, String alias, String tag, int action) {
        MainActivity.setJPushAliasAndTags(context, alias, tag, action);
    }
}
