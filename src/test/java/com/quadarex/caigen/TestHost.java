package com.quadarex.caigen;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.EditText;
import android.widget.ImageView;

import com.quadarex.caigen.base.DTApplication;
import com.quadarex.caigen.network.NetworkMain;
import com.quadarex.caigen.ui.user.LoginActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.AccountRoutes;
import backend.Backend;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** What the host does before the app runs: the backend stand-in, the app's server settings, Retrofit's platform. */
public final class TestHost {

    private TestHost() {
    }

    /** Call first in each test (the app's preferences are new in each); returns the one backend of this JVM. */
    public static Backend start() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        // FileProvider keeps the roots it read in a static map, which outlives the test whose
        // storage folders it names; each test has new folders
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Backend backend = Backend.shared();
        SharedPreferencesUtils.putBASEURL(backend.url());
        SharedPreferencesUtils.putHTMLIP(backend.url());
        // replies to an earlier test's calls land before this test begins, then its preferences are new
        Field retrofit = NetworkMain.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) ((Retrofit) retrofit.get(NetworkMain.getInstance())).callFactory()).dispatcher();
        int[] quiet = {0};
        await(() -> (quiet[0] = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet[0] + 1 : 0) > 5);
        DTApplication.getSharedPreferences().edit().clear().commit();
        SharedPreferencesUtils.putBASEURL(backend.url());
        SharedPreferencesUtils.putHTMLIP(backend.url());
        return backend;
    }

    /** Runs the main looper until the condition holds, as a phone would while replies arrive. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // the phone's clock goes on while the replies travel: frames are drawn, lists laid out
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /**
     * Logs the app in through its LoginActivity: phone, password and the captcha the backend drew for
     * the phone; returns once the login is stored. With no park chosen yet, the account's first park.
     */
    public static void login(String phone, String password) throws Exception {
        // another account's cached user goes, as the app's logout clears it
        SharedPreferencesUtils.clearUserInfo();
        if (SharedPreferencesUtils.getParkId() == 0) {
            SharedPreferencesUtils.putParkId(AccountRoutes.account(phone).getAsJsonArray("parkIds").get(0).getAsInt());
        }
        Activity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ImageView captcha = login.findViewById(R.id.iv_tuxing_code);
        await(() -> captcha.getDrawable() != null);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((EditText) login.findViewById(R.id.et_image_code)).setText(AccountRoutes.imageCode(phone));
        login.findViewById(R.id.tv_login).performClick();
        try {
            await(login::isFinishing);
        } catch (AssertionError e) {
            throw new AssertionError("login refused: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
