/*
 * Walks a logged-in company through the mine tab's order lists and detail screens, checking the
 * state, institution, times and pictures they show. Rows are found by their visible title through
 * Steps.rowText and Steps.tapRow, which scroll RecyclerViews until the title is laid out, so the
 * seeded order titles act as keys. The cash-order test cancels a waiting order from its detail and
 * then waits on the still-open list for the new state. The consultation tests check the list's
 * first page of ten, then load the next page with swipeUpAtTheEnd, once normally and once after
 * the backend has expired the login token.
 */
package com.quadarex.caigen.orders;

import static com.quadarex.caigen.orders.Steps.next;
import static com.quadarex.caigen.orders.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.main.MainActivity;
import com.quadarex.caigen.ui.news.ZixunOrderDetailActivity;
import com.quadarex.caigen.ui.user.MyOrderActivity;
import com.quadarex.caigen.ui.user.MyOrderDetailActivity;
import com.quadarex.caigen.ui.user.XianjinOrderListActivity;
import com.quadarex.caigen.ui.user.ZixunOrderListActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.widget.imgbrowser.ImageLookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.AccountRoutes;

/** Cash orders with their detail and cancel; consultation orders paged, with their detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderListsTest {

    @Test
    public void cashOrdersShowTheirStatesRecordsAndAWaitingOneIsCancelled() throws Exception {
        MainActivity main = Steps.home("13800000201");
        Steps.tab(main, 2);
        tap(main, R.id.ll_xianjin_order);
        XianjinOrderListActivity list = next(main, XianjinOrderListActivity.class);
        // The whole decor view is searched, not one list, so rowText and tapRow find the row in
        // whichever RecyclerView under the window holds it.
        View rows = list.getWindow().getDecorView();
        assertEquals("待接单", Steps.rowText(rows, "高新技术企业认定辅导", R.id.tv_state));
        assertEquals("已接单", Steps.rowText(rows, "财税代理记账", R.id.tv_state));
        assertEquals("已拒单", Steps.rowText(rows, "商标注册代理", R.id.tv_state));
        assertEquals("已取消", Steps.rowText(rows, "专利申请代理", R.id.tv_state));
        // An order with no institution yet shows this text in tv_content where the institution's
        // name would be.
        assertEquals("服务机构：待分配", Steps.rowText(rows, "知识产权贯标服务", R.id.tv_content));

        // an accepted order: its institution, and its last check record as the finish time
        Steps.tapRow(rows, "财税代理记账");
        MyOrderDetailActivity done = next(list, MyOrderDetailActivity.class);
        // Awaited rather than asserted because the detail fills in after its setup; the fields
        // below are read only once this one has arrived.
        TestHost.await(() -> "2024-03-12 16:00:00".equals(Steps.text(done, R.id.tv_wancheng_time)));
        assertEquals("知行知识产权代理事务所", Steps.text(done, R.id.tv_server_jigou_name));
        assertEquals("启明订单科技有限公司", Steps.text(done, R.id.tv_qiyemingcheng));
        // An accepted order offers no cancel button, while the waiting one further down must show
        // it.
        assertEquals(View.GONE, done.findViewById(R.id.tv_cancle).getVisibility());
        // a refused one: the institution's reason
        Steps.tapRow(rows, "商标注册代理");
        MyOrderDetailActivity refused = next(list, MyOrderDetailActivity.class);
        // For a refused order, the detail screen shows the institution's reason in
        // tv_zhongzhiyuanyin.
        TestHost.await(() -> "不在本机构服务范围内".equals(Steps.text(refused, R.id.tv_zhongzhiyuanyin)));

        Steps.tapRow(rows, "知识产权贯标服务");
        MyOrderDetailActivity waiting = next(list, MyOrderDetailActivity.class);
        // The cancel button only becomes visible once the waiting order's detail has loaded, so it
        // is awaited before the tap.
        TestHost.await(() -> waiting.findViewById(R.id.tv_cancle).getVisibility() == View.VISIBLE);
        tap(waiting, R.id.tv_cancle);
        // The confirm button of the dialog that the cancel tap opened.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        // After cancelling, the detail screen finishes itself. The list is the same activity
        // instance as before, so awaitRow polls it until the row's state changes without the list
        // being reopened.
        TestHost.await(waiting::isFinishing);
        Steps.awaitRow(rows, "知识产权贯标服务", R.id.tv_state, "已取消");
    }

    @Test
    public void consultationOrdersLoadAPageAtATimeAndShowTheAnswerAndPictures() throws Exception {
        Steps.home("13800000201");
        // MyOrderActivity is built directly rather than reached through the mine tab; Steps.home
        // is still needed for the login and the stored user info.
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        tap(orders, R.id.ll_zixun);
        ZixunOrderListActivity list = next(orders, ZixunOrderListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The first page holds exactly 10 orders. The eleventh title is not among them, so reveal,
        // which scrolls through every position, returns null for it.
        TestHost.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        assertNull(Steps.reveal(rows, "研发费用加计扣除"));
        // the eleventh, the oldest, comes with the next page at the end of the list
        swipeUpAtTheEnd(rows);
        TestHost.await(() -> rows.getAdapter().getItemCount() == 11);
        assertEquals("已处理", Steps.rowText(rows, "研发费用加计扣除", R.id.tv_state));

        Steps.tapRow(rows, "研发费用加计扣除");
        ZixunOrderDetailActivity detail = next(list, ZixunOrderDetailActivity.class);
        TestHost.await(() -> "可以计入，需单独归集研发人员工时".equals(Steps.text(detail, R.id.tv_chulijieguo)));
        assertEquals("新城科技园B座302", Steps.text(detail, R.id.tv_lianxidizhi));
        GridView pictures = detail.findViewById(R.id.gridview);
        // Two pictures: tapping the second opens the viewer with its index counted from one, so
        // the counter reads 2 of 2, and the viewer offers no delete.
        assertEquals(2, pictures.getAdapter().getCount());
        Steps.tapItem(pictures, 1);
        ImageLookActivity look = next(detail, ImageLookActivity.class);
        assertEquals("2/2", Steps.text(look, R.id.tv_index));
        assertTrue(look.findViewById(R.id.tv_delete).getVisibility() != View.VISIBLE);
        // park 1 has no innovation vouchers: no voucher orders among my orders
        assertEquals(View.GONE, orders.findViewById(R.id.ll_fuwujuan).getVisibility());
    }

    @Test
    public void aLoadMoreWithAnExpiredTokenAddsTheNextPageOnce() throws Exception {
        Steps.home("13800000201");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        tap(orders, R.id.ll_zixun);
        RecyclerView rows = next(orders, ZixunOrderListActivity.class).findViewById(R.id.recyclerview);
        TestHost.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        // the token has expired (40001): it is refreshed and the same page is asked for again
        AccountRoutes.expire(SharedPreferencesUtils.getLoginToken());
        swipeUpAtTheEnd(rows);
        // Waits for any growth, then asserts exactly 11. If both the first request and its retry
        // after the refresh added the page, the count would be 12.
        TestHost.await(() -> rows.getAdapter().getItemCount() > 10);
        assertEquals(11, rows.getAdapter().getItemCount());
    }

    /** Scrolls to the last row and pulls up, as a finger does to load more. */
    private static void swipeUpAtTheEnd(RecyclerView rows) {
        // The list is scrolled to its last position, then measured and laid out by hand at its own
        // size, so the scroll takes effect without a frame being drawn.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rows.getHeight(), View.MeasureSpec.EXACTLY));
        rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
        long now = SystemClock.uptimeMillis();
        // A down at y 400 and an up at y 100, 100 ms later, with no move events in between: an
        // upward drag of 300 pixels ending at the bottom of the list.
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }
}
