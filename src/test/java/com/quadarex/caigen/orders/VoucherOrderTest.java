/*
 * Follows voucher orders for a park that has innovation vouchers: the two tabs of the voucher
 * list, confirming reported work, and rating a finished order. The voucher entry on
 * MyOrderActivity appears only after loading, so the test waits for it before tapping. The confirm
 * and rating steps each change an order on the backend, and the list, which stays open, is then
 * expected to show the change. The rating part taps star children of three rating bars, clears
 * broadcasts, submits, and reads back the stored evaluation from OrderRoutes.
 */
package com.quadarex.caigen.orders;

import static com.quadarex.caigen.orders.Steps.next;
import static com.quadarex.caigen.orders.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.news.ServerOrderDetailActivity;
import com.quadarex.caigen.ui.news.ServiceEvalActivity;
import com.quadarex.caigen.ui.user.FuwuJuanOrderListActivity;
import com.quadarex.caigen.ui.user.MyOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.OrderRoutes;

/** Voucher orders where the park has vouchers; confirming one and rating a finished one. */
@RunWith(RobolectricTestRunner.class)
public class VoucherOrderTest {

    @Test
    public void voucherOrdersAreConfirmedAndRatedAndTheListFollows() throws Exception {
        Steps.home("13800000202");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // For account 202 the voucher entry becomes visible after loading, where for account 201
        // in the order-list tests it stays hidden.
        TestHost.await(() -> orders.findViewById(R.id.ll_fuwujuan).getVisibility() == View.VISIBLE);
        tap(orders, R.id.ll_fuwujuan);
        FuwuJuanOrderListActivity list = next(orders, FuwuJuanOrderListActivity.class);
        View rows = list.getWindow().getDecorView();
        assertEquals("待审核", Steps.rowText(rows, "高企认定全程服务", R.id.tv_state));
        assertEquals("服务中", Steps.rowText(rows, "知识产权托管", R.id.tv_state));
        assertEquals("待确认", Steps.rowText(rows, "法律顾问服务", R.id.tv_state));
        // the other tab: the voucher orders still to be given an institution
        ViewPager pager = list.findViewById(R.id.view_pager);
        // The tab titled for assigning an institution is the pager's first page, so tapping it
        // leaves current item 0.
        tap(Steps.withText(rows, "分配服务机构"));
        assertEquals(0, pager.getCurrentItem());
        assertEquals("请完善订单", Steps.rowText(rows, "创新券兑换：技术咨询", R.id.tv_state));
        assertEquals("待分配", Steps.rowText(rows, "创新券兑换：检验检测服务", R.id.tv_state));
        // Switching back to the service-order tab so the rows tapped below are the ones on
        // display.
        tap(Steps.withText(rows, "服务订单"));

        // the work reported done is confirmed: the order is finished, and the list shows it
        Steps.tapRow(rows, "法律顾问服务");
        ServerOrderDetailActivity confirm = next(list, ServerOrderDetailActivity.class);
        // The confirm button appears only for an order awaiting confirmation, once its detail has
        // loaded.
        TestHost.await(() -> confirm.findViewById(R.id.tv_sure).getVisibility() == View.VISIBLE);
        tap(confirm, R.id.tv_sure);
        TestHost.await(() -> "订单完成".equals(Steps.text(confirm, R.id.tv_state)));
        // The detail's state changes in place, and the open list must follow to the same state.
        Steps.awaitRow(rows, "法律顾问服务", R.id.tv_state, "订单完成");

        // a finished order is rated
        Steps.tapRow(rows, "研发项目申报辅导");
        ServerOrderDetailActivity finished = next(list, ServerOrderDetailActivity.class);
        // The rate button shows only for a finished order, once its detail has loaded.
        TestHost.await(() -> finished.findViewById(R.id.tv_eval).getVisibility() == View.VISIBLE);
        tap(finished, R.id.tv_eval);
        ServiceEvalActivity eval = next(finished, ServiceEvalActivity.class);
        // Star children count from 0: the fifth star of rb1 gives 5 and the fourth of rb3 gives 4,
        // stored as starFee 5 and starLevel 4. rb2 is not tapped, and starEffect is expected as 3.
        tap(((ViewGroup) eval.findViewById(R.id.rb1)).getChildAt(4));
        tap(((ViewGroup) eval.findViewById(R.id.rb3)).getChildAt(3));
        Steps.type(eval, R.id.et_evaluate_content, "辅导及时，材料规范");
        // Cleared first, so the check below only sees broadcasts sent by the submit.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
        tap(eval, R.id.tv_apply);
        TestHost.await(eval::isFinishing);
        // The rating screen finishes with result code 300 and broadcasts refreshFuwudingdan for
        // the lists that listen for it.
        assertEquals(300, Shadows.shadowOf(eval).getResultCode());
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "refreshFuwudingdan".equals(i.getAction())));
        // Service order 3 is the finished order that was just rated; its evaluation holds the
        // stars and the typed text.
        JsonObject rating = OrderRoutes.serviceOrder(3).getAsJsonObject("evaluation");
        assertEquals(5, rating.get("starFee").getAsInt());
        assertEquals(3, rating.get("starEffect").getAsInt());
        assertEquals(4, rating.get("starLevel").getAsInt());
        assertEquals("辅导及时，材料规范", rating.get("evaluateContent").getAsString());
    }
}
