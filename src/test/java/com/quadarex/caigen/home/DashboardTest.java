/*
 * Checks the home dashboard that MainActivity builds from the backend for the stored park.
 * Screens.dashboard stores the park, opens MainActivity and waits for the quick grid to fill. The
 * first test reads the grid, hot news, institution and notice texts, then taps each part and
 * checks the activity it started and that activity's extras. The second test changes the stored
 * token, company and park and sends the "refreshIndexFragment" broadcast, which makes the
 * dashboard reload and show or hide the order list.
 */
package com.quadarex.caigen.home;

import static com.quadarex.caigen.home.Screens.tap;
import static com.quadarex.caigen.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.index.MoreServiceListActivity;
import com.quadarex.caigen.ui.index.MoreZixunActivity;
import com.quadarex.caigen.ui.index.XinchengfengcaiActivity;
import com.quadarex.caigen.ui.main.MainActivity;
import com.quadarex.caigen.ui.news.PolicyListActivity;
import com.quadarex.caigen.ui.news.PolicyPipeiActivity;
import com.quadarex.caigen.ui.news.ServiceDetailActivity;
import com.quadarex.caigen.ui.news.ServiceListActivity;
import com.quadarex.caigen.ui.news.ShenBaoDetailActivity;
import com.quadarex.caigen.ui.news.ShenBaoListActivity;
import com.quadarex.caigen.ui.news.ZixunDetailActivity;
import com.quadarex.caigen.ui.news.ZixunOrderDetailActivity;
import com.quadarex.caigen.ui.user.MyOrderDetailActivity;
import com.quadarex.caigen.ui.user.PreShenqingDetailActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.widget.viewpager.LunBoViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.Arrays;

import backend.Backend;

/** The home dashboard of the stored park. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Test
    public void theDashboardShowsTheParkAndOpensEachPartByItsType() throws Exception {
        TestHost.start();
        MainActivity main = Screens.dashboard(1);
        RecyclerView grid = main.findViewById(R.id.gridview_banner);
        RecyclerView hot = main.findViewById(R.id.redianzixun_listview);
        RecyclerView institutions = main.findViewById(R.id.fuwujigou_listview);
        assertEquals(Arrays.asList("政策查询", "申报通知", "企业服务", "政策匹配", "新城风采"), texts(grid, R.id.tv_auto_menu));
        assertEquals(Arrays.asList("新城科技园一季度新增入驻企业38家", "园区举办2024年春季人才招聘会", "智能制造产业联盟在园区成立"),
                texts(hot, R.id.news_common_item_title));
        assertEquals("园区4月20日计划停电通知", texts(main.findViewById(R.id.ll_gonggao), R.id.content).get(0));
        // No user is logged in yet, so the order section is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.ll_myorder).getVisibility());

        // the third ad (type 2), the first notice and the banner (type 4) open the items they name
        LunBoViewPager ads = main.findViewById(R.id.lbvp_banner);
        // Moves to the third of the five ads within the carousel's current cycle. For example,
        // from item 503 it goes to 503 - 3 + 2 = 502, and from 500 to 502. The arithmetic relies
        // on the backend's five ads.
        ads.setCurrentItem(ads.getCurrentItem() - ads.getCurrentItem() % 5 + 2, false);
        // Lets the pager lay out the new page so that page() can find it by its scroll position.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Clears earlier starts so that the next started activity is the one this click opens.
        Shadows.shadowOf(main).clearNextStartedActivities();
        // page() gives null if no child is laid out at the scroll offset, and the click would then
        // throw.
        page(ads).findViewById(R.id.imgView).performClick();
        Intent ad = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ShenBaoDetailActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(201, ad.getIntExtra("id", 0));
        // Screens.tap idles a second, clears earlier starts, clicks and returns what was started.
        // findViewById gives the first fl_root in the tree, here the first notice.
        Intent notice = tap(main, main.findViewById(R.id.fl_root));
        // The notice passes its id as a string extra, while the ad passed an int; reading it with
        // the other getter would give null or the default.
        assertEquals("203", notice.getStringExtra("id"));
        assertEquals("gonggao", notice.getStringExtra("fromWhere"));
        Intent banner = tap(main, main.findViewById(R.id.iv_banner));
        assertEquals(ZixunDetailActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals("101", banner.getStringExtra("id"));
        // the quick grid opens its screens by type
        assertEquals(PolicyListActivity.class.getName(), tap(main, grid.getChildAt(0)).getComponent().getClassName());
        Intent declarations = tap(main, grid.getChildAt(1));
        assertEquals(ShenBaoListActivity.class.getName(), declarations.getComponent().getClassName());
        assertEquals("申报通知", declarations.getStringExtra("title"));
        assertEquals(ServiceListActivity.class.getName(), tap(main, grid.getChildAt(2)).getComponent().getClassName());
        assertEquals(PolicyPipeiActivity.class.getName(), tap(main, grid.getChildAt(3)).getComponent().getClassName());
        assertEquals(XinchengfengcaiActivity.class.getName(), tap(main, grid.getChildAt(4)).getComponent().getClassName());

        // a hot news item and an institution open their details; "更多" their lists
        assertEquals("101", tap(main, hot.getChildAt(0)).getStringExtra("id"));
        assertEquals(MoreZixunActivity.class.getName(), tap(main, main.findViewById(R.id.ll_more_zixun)).getComponent().getClassName());
        Intent institution = tap(main, institutions.getChildAt(1));
        assertEquals(ServiceDetailActivity.class.getName(), institution.getComponent().getClassName());
        // The second institution (child 1) carries the int id 2.
        assertEquals(2, institution.getIntExtra("id", 0));
        assertEquals(MoreServiceListActivity.class.getName(), tap(main, main.findViewById(R.id.ll_fuwu_more)).getComponent().getClassName());
    }

    @Test
    public void aReloadFollowsTheLoginAndTheStoredPark() throws Exception {
        Backend backend = TestHost.start();
        MainActivity main = Screens.dashboard(1);
        View orders = main.findViewById(R.id.ll_myorder);

        // logged in as the login stores it: the company's orders of the park, newest first
        SharedPreferencesUtils.putLoginToken(backend.issueToken("13800000001"));
        SharedPreferencesUtils.putCompanyId(1L);
        main.sendBroadcast(new Intent("refreshIndexFragment"));
        ListView list = main.findViewById(R.id.dingdan_listview);
        // Waits for both the section to show and the three orders to be laid out, since the reload
        // is asynchronous.
        TestHost.await(() -> orders.getVisibility() == View.VISIBLE && list.getChildCount() == 3);
        assertEquals(Arrays.asList("科技创新券预审", "专利申请代理", "高企认定咨询"), texts(list, R.id.tv_auto_menu));
        // Each order opens a different detail screen by its kind: a pre-application, an order, or
        // a consulting order carrying id 901.
        assertEquals(PreShenqingDetailActivity.class.getName(), clickOrder(main, list, 0).getComponent().getClassName());
        assertEquals(MyOrderDetailActivity.class.getName(), clickOrder(main, list, 1).getComponent().getClassName());
        Intent zixun = clickOrder(main, list, 2);
        assertEquals(ZixunOrderDetailActivity.class.getName(), zixun.getComponent().getClassName());
        assertEquals(901, zixun.getIntExtra("id", 0));

        // logged out and on the other park: its own content and no orders
        SharedPreferencesUtils.clearLoginInfo();
        // Park 2 with no login: after the broadcast the order section hides and the grid holds
        // park 2's three entries.
        SharedPreferencesUtils.putParkId(2);
        main.sendBroadcast(new Intent("refreshIndexFragment"));
        RecyclerView grid = main.findViewById(R.id.gridview_banner);
        TestHost.await(() -> orders.getVisibility() == View.GONE && grid.getChildCount() == 3);
        assertEquals(Arrays.asList("政策查询", "申报通知", "企业服务"), texts(grid, R.id.tv_auto_menu));
        // A park-1 headline must not appear among park 2's hot news.
        assertFalse(texts(main.findViewById(R.id.redianzixun_listview), R.id.news_common_item_title).contains("园区举办2024年春季人才招聘会"));
    }

    /**
     * Clicks a row through the ListView's item-click path, passing the position as the row id, and
     * returns the activity it started.
     */
    private static Intent clickOrder(MainActivity main, ListView list, int position) {
        Shadows.shadowOf(main).clearNextStartedActivities();
        list.performItemClick(list.getChildAt(position), position, position);
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    /** The carousel page on screen. */
    private static View page(LunBoViewPager pager) {
        // A child counts as the shown page only if it has been laid out (width above zero) and its
        // left edge equals the pager's scroll offset; with no such child the result is null.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getWidth() > 0 && child.getLeft() == pager.getScrollX()) return child;
        }
        return null;
    }
}
