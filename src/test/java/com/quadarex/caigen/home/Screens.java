package com.quadarex.caigen.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.main.MainActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.Backend;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the tests of the home tab do as the user: open screens, tap views, read what they show. */
final class Screens {

    private Screens() {
    }

    static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The screen an intent starts, created and shown. */
    static <T extends Activity> T open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The tab shell on the stored park, once its dashboard has arrived. */
    static MainActivity dashboard(int park) throws Exception {
        SharedPreferencesUtils.putParkId(park);
        MainActivity main = open(intent(MainActivity.class));
        TestHost.await(() -> main.findViewById(com.quadarex.caigen.R.id.gridview_banner) != null
                && ((RecyclerView) main.findViewById(com.quadarex.caigen.R.id.gridview_banner)).getChildCount() > 0);
        return main;
    }

    /** Taps a view (a second later than the last tap, as a person would) and gives what the screen started. */
    static Intent tap(Activity screen, View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Shadows.shadowOf(screen).clearNextStartedActivities();
        view.performClick();
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    /** The texts of the views with this id under root, in order. */
    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        collect(root, id, texts);
        return texts;
    }

    private static void collect(View view, int id, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() == id && view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, texts);
        }
    }

    /** The rows a list holds, shown or not. */
    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The reads the backend holds for an item. */
    static int reads(Backend backend, int id) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "information/detail").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(("{\"id\":" + id + "}").getBytes(StandardCharsets.UTF_8));
            return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data").get("readCount").getAsInt();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
