package com.quadarex.caigen.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.main.MainActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.widget.dialog.TuxingCodeDialog;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.AccountRoutes;

/** What a user does on the account screens: type, tap, go on to the screen the app starts. */
final class Steps {

    private Steps() {
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps after a second has passed, as a hand would (the app's OnClickEvent drops quicker taps). */
    static void tap(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Waits for the activity to start the screen, and shows it. */
    static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        Intent[] next = new Intent[1];
        TestHost.await(() -> {
            next[0] = Shadows.shadowOf(from).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null && screen.getName().equals(next[0].getComponent().getClassName());
        });
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /** The image-captcha dialog the send button opens, its image loaded. */
    static TuxingCodeDialog captchaDialog(Activity activity) throws Exception {
        tap(activity, R.id.tv_send_code);
        TuxingCodeDialog dialog = (TuxingCodeDialog) ShadowDialog.getLatestDialog();
        TestHost.await(() -> dialog.iv_tuxing_code.getDrawable() != null);
        return dialog;
    }

    /** Sends the SMS code to the phone typed on the screen, through the captcha dialog; returns it. */
    static String smsCode(Activity activity, String phone) throws Exception {
        type(activity, R.id.et_phone, phone);
        TuxingCodeDialog dialog = captchaDialog(activity);
        dialog.et_reason.setText(AccountRoutes.imageCode(phone));
        tap(dialog.tv_submit);
        TestHost.await(() -> !dialog.isShowing());
        return AccountRoutes.smsCode(phone);
    }

    /** The Mine tab of the home screen, once it has loaded the logged-in user (which the account screens read). */
    static MainActivity mineLoaded() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.await(() -> SharedPreferencesUtils.getUserInfo() != null);
        return main;
    }
}
