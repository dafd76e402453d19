package com.quadarex.caigen.policy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.main.MainActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.AccountRoutes;

/** What the policy tests do as the user: open the screen an intent names, tap, read texts and rows. */
final class Views {

    private Views() {
    }

    /**
     * The home screen as the user sees it on park 1, logged in as the phone (password abc12345) or
     * not (null), once its menu has loaded and, logged in, the user's data the screens read.
     */
    static MainActivity home(String phone) throws Exception {
        if (phone != null) TestHost.login(phone, "abc12345");
        else SharedPreferencesUtils.putParkId(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Long company = phone == null ? null : AccountRoutes.account(phone).getAsJsonObject("company").get("id").getAsLong();
        TestHost.await(() -> main.findViewById(R.id.gridview_banner) != null
                && ((RecyclerView) main.findViewById(R.id.gridview_banner)).getChildCount() > 0 && (phone == null || SharedPreferencesUtils.getUserInfo() != null
                && company.equals(SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId())));
        return main;
    }

    /** Taps the home menu's entry of that name; gives the screen it starts, shown. */
    static <T extends Activity> T fromHome(MainActivity main, String entry) throws Exception {
        RecyclerView menu = main.findViewById(R.id.gridview_banner);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (entry.equals(text(menu.getChildAt(i), R.id.tv_auto_menu))) return open(tap(main, menu.getChildAt(i)));
        }
        throw new AssertionError("no " + entry);
    }

    /** The screen the intent starts, created and shown. */
    static <T extends Activity> T open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a view a second after the last tap (OnClickEvent drops quicker ones); gives what the screen started. */
    static Intent tap(Activity screen, View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Shadows.shadowOf(screen).clearNextStartedActivities();
        view.performClick();
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    /** Waits for the screen to start an activity (after a reply), and gives it. */
    static Intent started(Activity screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        TestHost.await(() -> (next[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The titles of all the rows a policy list holds, laid out on a screen tall enough for them. */
    static List<String> titles(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return texts(list, R.id.news_common_item_title);
    }

    /** The texts of the shown views with this id under root, in order. */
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

    static <T extends Fragment> List<T> fragments(FragmentActivity screen, Class<T> kind) {
        List<T> found = new ArrayList<>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (kind.isInstance(f)) found.add(kind.cast(f));
        return found;
    }
}
