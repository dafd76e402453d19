/*
 * Checks the showcase screen for park 1: its tabs follow the style types the backend marks as
 * shown, each tab's page lists that type's items, and an item opens its detail. Tab titles are
 * read from every TextView under the indicator, and each page's list is found through the fragment
 * the ViewPager's adapter added under its tag. After waiting for both pages to load, the test taps
 * the second tab, opens its first item and checks the detail's name and date.
 */
package com.quadarex.caigen.home;

import static com.quadarex.caigen.home.Screens.rows;
import static com.quadarex.caigen.home.Screens.tap;
import static com.quadarex.caigen.home.Screens.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.index.XinchengfengcaiActivity;
import com.quadarex.caigen.ui.news.FengcaiDetailActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The new-town showcase, its tabs by style type, and an item's detail. */
@RunWith(RobolectricTestRunner.class)
public class ShowcaseTest {

    @Test
    public void eachShownTypeIsATabOfItsItemsAndAnItemOpensItsDetail() throws Exception {
        TestHost.start();
        SharedPreferencesUtils.putParkId(1);
        XinchengfengcaiActivity showcase = Screens.open(Screens.intent(XinchengfengcaiActivity.class));
        View tabs = showcase.findViewById(R.id.magic_indicator);
        ViewPager pager = showcase.findViewById(R.id.view_pager);
        // Page 1 may not exist yet, so the null check comes before its rows are counted; the loop
        // also waits for three tabs, two rows on page 1 and three on page 0.
        TestHost.await(() -> titles(tabs).size() == 3 && list(showcase, pager, 1) != null && rows(list(showcase, pager, 1)) == 2
                && rows(list(showcase, pager, 0)) == 3);
        // the hidden type has no tab
        assertEquals(Arrays.asList("产业发展", "城市建设", "人文风采"), titles(tabs));
        assertEquals(3, rows(list(showcase, pager, 0)));

        // Finds the tab by its text and taps it; the pager must then be on position 1.
        tap(showcase, textView(tabs, "城市建设"));
        assertEquals(1, pager.getCurrentItem());
        XRecyclerView items = list(showcase, pager, 1);
        TestHost.await(() -> items.getChildCount() == 2);
        assertEquals(Arrays.asList("新城中央公园开放", "地铁3号线新城段通车"), texts(items, R.id.tv_auto_menu));
        Intent open = tap(showcase, items.getChildAt(0));
        assertEquals(FengcaiDetailActivity.class.getName(), open.getComponent().getClassName());
        // The first item of the second tab opens with the int id 21.
        assertEquals(21, open.getIntExtra("id", 0));

        FengcaiDetailActivity detail = Screens.open(open);
        TextView name = detail.findViewById(R.id.tv_name);
        TestHost.await(() -> name.getText().length() > 0);
        assertEquals("新城中央公园开放", name.getText().toString());
        // The detail shows its date with dots, unlike the dashes of the news details.
        assertEquals("2024.04.01", ((TextView) detail.findViewById(R.id.tv_start_time)).getText().toString());
    }

    /** The list of the tab at this position, once its page exists. */
    private static XRecyclerView list(XinchengfengcaiActivity showcase, ViewPager pager, int position) {
        // FragmentPagerAdapter tags each page "android:switcher:" + pager id + ":" + position,
        // which is how the page at a position is found.
        Fragment page = showcase.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
        // Gives null while the page or its view does not exist, so callers can wait on it.
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.policy_recyclerview);
    }

    /** The texts shown under root. */
    private static List<String> titles(View root) {
        List<String> titles = new ArrayList<>();
        collect(root, titles);
        return titles;
    }

    private static void collect(View view, List<String> titles) {
        // Unlike Screens.texts, every TextView is collected, visible or not, in depth-first order.
        if (view instanceof TextView) titles.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), titles);
        }
    }

    /** The view under root showing this text. */
    private static View textView(View root, String text) {
        // Depth-first search that returns the first match, or null if no view shows the text.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
