package com.quadarex.caigen.orders;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.main.MainActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/** What a user does on the order screens: log in, type, tap, pick a file, go on to the screen the app starts. */
final class Steps {

    private Steps() {
    }

    /** Logs the phone in and opens the home screen, which loads the user (company) the order screens read. */
    static MainActivity home(String phone) throws Exception {
        TestHost.start();
        TestHost.login(phone, "abc12345");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.await(() -> SharedPreferencesUtils.getUserInfo() != null);
        return main;
    }

    /** The home screen's tab: 0 home, 1 need-submit, 2 mine. */
    static void tab(MainActivity main, int index) {
        tap(((ViewGroup) main.findViewById(R.id.main_activity_tab)).getChildAt(index));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps after a second has passed, as a hand would (the app's OnClickEvent drops quicker taps). */
    static void tap(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps the list row (or grid cell) that shows the text. */
    static void tapRow(View root, String text) throws Exception {
        TestHost.await(() -> reveal(root, text) != null);
        View view = reveal(root, text);
        while (!(view.getParent() instanceof RecyclerView) && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        } else {
            View row = view.findViewById(R.id.root_view);
            tap(row != null ? row : view);
        }
    }

    /** Taps the item at the position of a list or grid. */
    static void tapItem(AdapterView<?> list, int position) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of a view (by id) in the list row that shows the name, once the row is there. */
    static String rowText(View root, String name, int id) throws Exception {
        TestHost.await(() -> reveal(root, name) != null);
        View view = reveal(root, name);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Waits until the row that shows the name has the text in the view of the id. */
    static void awaitRow(View root, String name, int id, String text) throws Exception {
        TestHost.await(() -> {
            View view = reveal(root, name);
            while (view != null && !(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
            return view != null && text.equals(((TextView) view.findViewById(id)).getText().toString());
        });
    }

    /** Waits for the activity to start the screen, and shows it. */
    static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        Intent intent = started(from, screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for the activity to start the screen; its intent. */
    static Intent started(Activity from, Class<? extends Activity> screen) throws Exception {
        Intent[] next = new Intent[1];
        TestHost.await(() -> {
            next[0] = Shadows.shadowOf(from).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null && screen.getName().equals(next[0].getComponent().getClassName());
        });
        return next[0];
    }

    /** Waits for the activity to start a viewer of the action (e.g. a link or file); its intent. */
    static Intent startedAction(Activity from, String action) throws Exception {
        Intent[] next = new Intent[1];
        TestHost.await(() -> {
            next[0] = Shadows.shadowOf(from).getNextStartedActivity();
            return next[0] != null && action.equals(next[0].getAction());
        });
        return next[0];
    }

    /** Hands what the finished child screen answered back to the screen that started it for a result. */
    static void returnResult(Activity parent, Activity child) {
        ShadowActivity shadow = Shadows.shadowOf(parent);
        for (ShadowActivity.IntentForResult sent; (sent = shadow.getNextStartedActivityForResult()) != null; ) {
            if (sent.intent.getComponent() != null && sent.intent.getComponent().getClassName().equals(child.getClass().getName())) {
                shadow.receiveResult(sent.intent, Shadows.shadowOf(child).getResultCode(), Shadows.shadowOf(child).getResultIntent());
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("not started for a result: " + child.getClass().getName());
    }

    /** The view under root that shows the text, scrolling the lists under root to it when it is off screen; or null. */
    static View reveal(View root, String text) {
        View found = withText(root, text);
        List<RecyclerView> lists = new ArrayList<>();
        lists(root, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; found == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                found = withText(root, text);
            }
        }
        return found;
    }

    private static void lists(View root, List<RecyclerView> found) {
        if (root.getVisibility() != View.VISIBLE) return;
        if (root instanceof RecyclerView) found.add((RecyclerView) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) lists(((ViewGroup) root).getChildAt(i), found);
        }
    }

    /** The first view under root that shows the text, or null. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean shows(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text) != null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Answers the gallery or file picker the activity opened with a file: a small PNG, or a PDF when the name says so; several come as clip data. */
    static void pick(Activity activity, String... names) throws Exception {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent picker = null;
        for (ShadowActivity.IntentForResult sent; (sent = shadow.getNextStartedActivityForResult()) != null; ) {
            String action = sent.intent.getAction();
            if (Intent.ACTION_PICK.equals(action) || Intent.ACTION_CHOOSER.equals(action)) picker = sent.intent;
        }
        if (picker == null) throw new AssertionError("no picker opened");
        Intent result = new Intent();
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(file.toPath(), name.endsWith(".pdf") ? "%PDF-1.4\n%%EOF\n".getBytes()
                    : Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
            if (names.length == 1) result.setData(Uri.fromFile(file));
            else if (result.getClipData() == null) result.setClipData(ClipData.newRawUri(name, Uri.fromFile(file)));
            else result.getClipData().addItem(new ClipData.Item(Uri.fromFile(file)));
        }
        shadow.receiveResult(picker, Activity.RESULT_OK, result);
    }

    /** Lets the app read the phone's pictures without asking. */
    static void allowStorage() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
