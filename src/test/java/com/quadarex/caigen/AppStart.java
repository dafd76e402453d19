/*
 * Launches the app the way a launcher does, by resolving the package's launch intent and building
 * that activity, then follows the chain of activities each screen starts, up to five screens.
 * After each screen it runs the main looper for a while and prints the activity's class and the
 * non-empty texts of its visible views. It then builds whichever activity that screen started
 * next. TestHost.start runs first so the backend and server settings are in place.
 */
package com.quadarex.caigen;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start, as the phone's launcher does it: the host's part only. Run by the README's start
 * command; it prints each screen it reaches and the texts the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestHost.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Ends at the first screen that starts nothing, or after 5 screens, so a chain of
        // redirects cannot run forever.
        for (int screens = 0; activity != null && screens < 5; screens++) {
            settle();
            print(activity);
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            activity = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void settle() throws InterruptedException {
        // 100 rounds of idling plus a 20 ms sleep, about two seconds of wall time, let replies
        // from network threads arrive and be handled on the looper.
        for (int i = 0; i < 100; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getName());
        for (String t : texts) System.out.println("   " + t);
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Depth-first, so texts print in view tree order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
