/*
 * Drives the app's own widgets under Robolectric: the ad carousel, the notice marquee, the star
 * rating bar, the employee list with initials and the multi-state view. Timed widgets are advanced
 * with ShadowLooper.idleMainLooper. The carousel also needs runDrawing, which steps its scroll by
 * hand. Each check reads state back from views: rows by position, visibilities and star drawables.
 * Helpers build a marquee of n notices, read its top row, count full stars and make touch events.
 */
package com.quadarex.caigen.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.adapter.BannerAdapter;
import com.quadarex.caigen.adapter.index.AutoPollAdapter;
import com.quadarex.caigen.model.index.IndexBannerAd;
import com.quadarex.caigen.model.news.ShenBaoEntry;
import com.quadarex.caigen.resposne.news.ServerOrderDetailEntry;
import com.quadarex.caigen.ui.news.ServiceEvalActivity;
import com.quadarex.caigen.wavesidebar.adapter.CityAdapter;
import com.quadarex.caigen.wavesidebar.bean.YuanGongEntry;
import com.quadarex.caigen.widget.marqueeview.MarqueeView;
import com.quadarex.caigen.widget.viewpager.LunBoViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The rules of the app's own widgets that its jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    /**
     * Gson's fromJson(String) reads leniently, so the JSON strings below can use unquoted keys and
     * single quotes.
     */
    private static final Gson GSON = new Gson();

    @Test
    public void carouselShowsTheNextAdEveryThreeSecondsButNotWhileHeld() throws Exception {
        TestHost.start();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // The pager fills the whole width at 300 px high, so its pages have a real size to scroll
        // across.
        LunBoViewPager pager = new LunBoViewPager(activity);
        activity.setContentView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        final List<IndexBannerAd> ads = GSON.fromJson("[{type:1,itemId:1},{type:1,itemId:2},{type:1,itemId:3}]",
                new TypeToken<List<IndexBannerAd>>() { }.getType());
        // as the home page joins it: the ads through ImagesPageAdapter, the dot at index % ad count
        pager.setAdapter(pager.new ImagesPageAdapter(new BannerAdapter(activity, ads, Glide.with(activity))));
        // The loop starts before the listener is attached, so only the moves after this line are
        // recorded.
        pager.startLoop();
        final List<Integer> dots = new ArrayList<>();
        // The reported index can run past the ad count; reducing it modulo 3 gives the ad's
        // position, so 3 becomes 0.
        pager.setOnScreenChangeListener(index -> dots.add(index % ads.size()));

        // 12000 ms at one move every 3 s gives four moves: 1, 2, wrapping to 0, then 1.
        runDrawing(pager, 12000);
        assertEquals(List.of(1, 2, 0, 1), dots);

        // While a finger is down, 7 s pass with no move, where two would otherwise have come.
        pager.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        runDrawing(pager, 7000);
        assertEquals(4, dots.size());
        // After release, the next 3 s bring exactly one more move, continuing from ad 1 to ad 2.
        pager.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        runDrawing(pager, 3000);
        assertEquals(List.of(1, 2, 0, 1, 2), dots);
    }

    @Test
    public void noticeMarqueeMovesUpOneNoticeEveryThreeSecondsAndCycles() throws Exception {
        TestHost.start();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // With two notices, the top row alternates every 3 s and returns to the first.
        MarqueeView two = marquee(activity, 2);
        assertEquals("通知1", topNotice(two));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("通知2", topNotice(two));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("通知1", topNotice(two));

        // five or more notices: the list never ends, the sixth row is the first notice again
        MarqueeView five = marquee(activity, 5);
        // Five steps of 3 s scroll five rows.
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("通知1", topNotice(five));
        // The top row is now adapter position 5 while it shows notice 1, so positions keep
        // counting past the list size while the text wraps.
        assertEquals(5, ((LinearLayoutManager) five.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
    }

    @Test
    public void aTapOnAStarRatesTheServiceWithThatManyStars() throws Exception {
        TestHost.start();
        ServerOrderDetailEntry entry = GSON.fromJson("{orderId:7,serviceName:'代理记账',mechanismName:'财务所'}",
                ServerOrderDetailEntry.class);
        ServiceEvalActivity activity = Robolectric.buildActivity(ServiceEvalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceEvalActivity.class)
                        .putExtra("logo", "").putExtra("entry", entry)).setup().get();
        // RatingBar resolves in this package, not to android.widget; fullStars treats each of its
        // children as one star ImageView.
        RatingBar fee = activity.findViewById(R.id.rb1);
        RatingBar effect = activity.findViewById(R.id.rb2);
        TextView feeText = activity.findViewById(R.id.tv1);
        TextView effectText = activity.findViewById(R.id.tv2);
        // an untouched score is sent as 3, so it shows 3
        assertEquals(3, fullStars(fee));
        assertEquals("3星", feeText.getText().toString());

        // Child 4 is the fifth star and child 0 the first; a tap sets that many stars and a label
        // of the count followed by 星.
        fee.getChildAt(4).performClick();
        effect.getChildAt(0).performClick();
        assertEquals("5星", feeText.getText().toString());
        assertEquals(5, fullStars(fee));
        assertEquals("1星", effectText.getText().toString());
        assertEquals(1, fullStars(effect));
    }

    @Test
    public void employeeListShowsEachInitialAboveItsFirstEmployee() throws Exception {
        TestHost.start();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        List<YuanGongEntry> staff = GSON.fromJson("[{id:1,userName:'安然',standingInitial:'A'},"
                        + "{id:2,userName:'艾米',standingInitial:'A'},{id:3,userName:'白露',standingInitial:'B'},"
                        + "{id:4,userName:'陈晨',standingInitial:'C'}]",
                new TypeToken<List<YuanGongEntry>>() { }.getType());
        // Built by hand with a vertical LinearLayoutManager; idling lays out all four rows so
        // findViewByPosition returns each one.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new CityAdapter(activity, staff, null));
        activity.setContentView(list);
        ShadowLooper.idleMainLooper();
        String[] letters = new String[staff.size()];
        for (int i = 0; i < staff.size(); i++) {
            TextView letter = list.getLayoutManager().findViewByPosition(i).findViewById(R.id.tv_letter);
            // A hidden letter is recorded as an empty string, so the expected list shows exactly
            // which rows carry a header.
            letters[i] = letter.getVisibility() == View.VISIBLE ? letter.getText().toString() : "";
        }
        // Only the first of the two A employees shows A, while B and C each start their own group:
        // a letter shows when it differs from the row above.
        assertEquals(List.of("A", "", "B", "C"), List.of(letters));
    }

    @Test
    public void multiStateViewShowsTheContentOrExactlyOneStatePage() throws Exception {
        TestHost.start();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // The layout is inflated without a parent; it holds both the MultiStateView and the
        // content it switches out.
        View root = LayoutInflater.from(activity).inflate(R.layout.activity_yuangong_list, null);
        MultiStateView states = root.findViewById(R.id.multiply);
        View content = root.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, content.getVisibility());
        // Indexed by state 1 to 5, with index 0 unused: the view id each state page must contain,
        // and 0 where no view is checked.
        int[] retries = {0, R.id.ll_server_entry, R.id.ll_content_error, 0, R.id.ll_net_error, R.id.ll_404};
        // Each of states 1 to 5 must hide the content and show its own page only.
        for (int state = 1; state <= 5; state++) {
            states.setViewState(state);
            assertEquals(View.GONE, content.getVisibility());
            for (int other = 1; other <= 5; other++) {
                assertEquals(other == state ? View.VISIBLE : View.GONE, states.getView(other).getVisibility());
            }
            if (retries[state] != 0) assertNotNull(states.getView(state).findViewById(retries[state]));
        }
        // State 0 brings the content back; page 5 is checked because state 5 was the last one
        // shown.
        states.setViewState(0);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, states.getView(5).getVisibility());
    }

    /**
     * Builds a marquee of count notices titled 通知1 to 通知n; the loop starts at 1 so each title
     * matches its notice id.
     */
    private static MarqueeView marquee(FragmentActivity activity, int count) {
        List<ShenBaoEntry> notices = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            notices.add(GSON.fromJson("{id:" + i + ",informName:'通知" + i + "',createTime:'2024-05-0" + i + "'}",
                    ShenBaoEntry.class));
        }
        MarqueeView marquee = new MarqueeView(activity);
        // as on the home page: one notice row high
        activity.setContentView(marquee, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(44 * activity.getResources().getDisplayMetrics().density)));
        marquee.setAdapter(new AutoPollAdapter(activity, notices));
        // Idling lets the adapter lay out its rows before the caller reads them.
        ShadowLooper.idleMainLooper();
        return marquee;
    }

    private static String topNotice(MarqueeView marquee) {
        LinearLayoutManager layout = (LinearLayoutManager) marquee.getLayoutManager();
        // findFirstCompletelyVisibleItemPosition skips a row that is only partly scrolled in, so a
        // row still moving in is not read.
        View row = layout.findViewByPosition(layout.findFirstCompletelyVisibleItemPosition());
        return ((TextView) row.findViewById(R.id.content)).getText().toString();
    }

    private static int fullStars(RatingBar bar) {
        // Drawables loaded from one resource share a ConstantState, so == against the full-star
        // state picks out the full stars.
        Object full = bar.getResources().getDrawable(R.drawable.rating_star_full).getConstantState();
        int count = 0;
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (((ImageView) bar.getChildAt(i)).getDrawable().getConstantState() == full) count++;
        }
        return count;
    }

    /** Runs the main looper; Robolectric draws no frames, so what a frame does for the pager (computeScroll) runs every 50 ms. */
    private static void runDrawing(View view, int millis) {
        // 3000 ms makes 60 steps: each idles 50 ms, then calls computeScroll once so the pager
        // advances its scroll.
        for (int t = 0; t < millis; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            view.computeScroll();
        }
    }

    private static MotionEvent touch(int action) {
        // Down time and event time are both set to the current uptime; the position and meta state
        // are fixed, and only the action differs between calls.
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 100, 100, 0);
    }
}
