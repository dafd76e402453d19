package com.quadarex.caigen.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the tests of the Mine tab do as the user: open screens, tap, pick, type, read. */
final class Hand {

    private Hand() {
    }

    /** The home screen on its Mine tab, once the tab has shown its state (logged in: the company's progress). */
    static ActivityController<MainActivity> mineTab() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // as a person would, the tab is opened once the user the shell asked for has arrived
        if (CommonUtils.isLogin()) TestHost.await(() -> SharedPreferencesUtils.getUserInfo() != null);
        ViewGroup tabs = main.get().findViewById(R.id.main_activity_tab);
        tap(tabs.getChildAt(2));
        TextView progress = main.get().findViewById(R.id.tv_jindu);
        View parkSwitch = main.get().findViewById(R.id.mine_qiehuan_yuanqu);
        TestHost.await(() -> progress.getText().length() > 0 || parkSwitch.getVisibility() == View.VISIBLE);
        settle();
        return main;
    }

    /** Lets the replies still on their way arrive (the tab asks for the user and the company twice). */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /** The user leaves a screen for the tab and comes back to it: the tab reloads. */
    static void backTo(ActivityController<MainActivity> main, String progress) throws Exception {
        main.pause().resume();
        TestHost.await(() -> progress.equals(text(main.get(), R.id.tv_jindu)));
        settle();
    }

    static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, delivered(intent)).setup().get();
    }

    /** The intent as the other screen gets it on a phone: a copy, its extras written and read back. */
    static Intent delivered(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Taps a view a second after the last tap, as a hand would (OnClickEvent drops quicker taps). */
    static void tap(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view of the screen and gives the screen that tap started, or null. */
    static Intent tapFor(Activity screen, int id) {
        Shadows.shadowOf(screen).clearNextStartedActivities();
        tap(screen.findViewById(id));
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    /** Taps, then waits for the screen the app starts (after a reply) and shows it. */
    static <T extends Activity> T next(Activity from, int id, Class<T> screen) throws Exception {
        Shadows.shadowOf(from).clearNextStartedActivities();
        tap(from.findViewById(id));
        Intent[] next = new Intent[1];
        TestHost.await(() -> (next[0] = Shadows.shadowOf(from).peekNextStartedActivity()) != null);
        if (!screen.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("started " + next[0].getComponent().getClassName());
        }
        return open(next[0]);
    }

    /** Hands what the finished child screen returned to the screen that started it for a result. */
    static void returnTo(Activity parent, Activity child) {
        Intent result = Shadows.shadowOf(child).getResultIntent();
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(), result == null ? null : delivered(result));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Opens a list dialog with the row (again until the list has arrived) and picks the item
     * named so.
     */
    static void pick(View row, String item) throws Exception {
        TestHost.await(() -> {
            tap(row);
            Dialog dialog = ShadowDialog.getLatestDialog();
            ListView list = dialog.findViewById(R.id.lv_list);
            for (int i = 0; i < list.getCount(); i++) {
                if (item.equals(list.getItemAtPosition(i))) {
                    list.performItemClick(null, i, i);
                    return true;
                }
            }
            dialog.dismiss();
            return false;
        });
        ShadowLooper.idleMainLooper();
    }

    /** Confirms the date a date picker opened with. */
    static void confirmDate(View row) {
        tap(row);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text. */
    static void awaitToast(String text) throws Exception {
        TestHost.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The texts of the shown views with this id in the rows of a list. */
    static List<String> column(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && t.getVisibility() == View.VISIBLE) texts.add(t.getText().toString());
        }
        return texts;
    }

    /** The row of a list that shows this text. */
    static View row(RecyclerView list, int id, String text) {
        column(list, id);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && text.equals(t.getText().toString())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /** Pulls the list up at its end, as a hand asking for more. */
    static void pullUp(RecyclerView list) {
        column(list, 0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 3000, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        ShadowLooper.idleMainLooper();
    }
}
