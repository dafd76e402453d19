/*
 * Sends cash-service demands from the need-submit tab and checks the orders they create. The first
 * test chooses the generic type, fills the subject and the question, and adds one picture. After
 * submitting, it checks the stored order, the cleared form and the order's waiting state in the
 * cash order list. The second test picks a policy, then a service, through the search pop-up and
 * checks the policy's declaration link. It then confirms that each submit stores that policy or
 * service id. pick() and submit() carry the shared steps of the second test.
 */
package com.quadarex.caigen.orders;

import static com.quadarex.caigen.orders.Steps.next;
import static com.quadarex.caigen.orders.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.main.MainActivity;
import com.quadarex.caigen.ui.news.TiwenSuccessActivity;
import com.quadarex.caigen.ui.user.MyOrderActivity;
import com.quadarex.caigen.ui.user.TiWenActivity;
import com.quadarex.caigen.ui.user.XianjinOrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.OrderRoutes;

/** A cash-service demand from the need-submit tab, recorded as an order of that type. */
@RunWith(RobolectricTestRunner.class)
public class DemandTest {

    @Test
    public void aServiceDemandIsRecordedAsACashOrder() throws Exception {
        MainActivity main = Steps.home("13800000205");
        Steps.allowStorage();
        // Tab index 1 holds the cash-service entry tapped next.
        Steps.tab(main, 1);
        tap(main, R.id.ll_xianjinfuwu);
        TiWenActivity tiwen = next(main, TiWenActivity.class);
        assertEquals("服务申请", Steps.text(tiwen, R.id.tv_title));
        // tv_phone is the type selector: tapping it opens a dialog of types, and the chosen type
        // is written back into it.
        tap(tiwen, R.id.tv_phone);
        Dialog types = ShadowDialog.getLatestDialog();
        Steps.tapRow(types.getWindow().getDecorView(), "其他");
        assertEquals("其他", Steps.text(tiwen, R.id.tv_phone));
        Steps.type(tiwen, R.id.et_search, "园区会议室预订");
        Steps.type(tiwen, R.id.et_problem, "每月需要两次百人会议室");
        GridView grid = tiwen.findViewById(R.id.gridview);
        // With no pictures, the grid's only item at index 0 is the add tile; one picture makes the
        // count 2.
        Steps.tapItem(grid, 0);
        tap(Steps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择"));
        Steps.pick(tiwen, "room.png");
        TestHost.await(() -> grid.getAdapter().getCount() == 2);
        tap(tiwen, R.id.tv_submit);
        // The success screen confirms the submit, while the form screen stays in use and is
        // checked again below.
        assertEquals("申请成功", Steps.text(next(tiwen, TiwenSuccessActivity.class), R.id.tv_title));

        List<JsonObject> orders = OrderRoutes.ordersOf(205);
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals(1, order.get("serverOrderType").getAsInt());
        // An order from this form carries type 1 and source 4.
        assertEquals(4, order.get("serverOrderSource").getAsInt());
        assertEquals("每月需要两次百人会议室", order.get("remark").getAsString());
        // the form is cleared, and its application records lead to the cash orders, where it waits
        assertEquals("", Steps.text(tiwen, R.id.et_search));
        tap(tiwen, R.id.tv_shenqingjilu);
        MyOrderActivity orders2 = next(tiwen, MyOrderActivity.class);
        tap(orders2, R.id.ll_xianjin);
        XianjinOrderListActivity cash = next(orders2, XianjinOrderListActivity.class);
        // The new row is found by its subject text, and its state view must show the unassigned
        // label.
        assertEquals("待分配", Steps.rowText(cash.getWindow().getDecorView(), "园区会议室预订", R.id.tv_state));
    }

    /**
     * A policy or service picked from the search pop-up goes out as the order's policy or service, not
     * as its type; a picked policy's declaration link shows under the search and opens.
     */
    @Test
    public void aPickedPolicyOrServiceIsTheOrders() throws Exception {
        MainActivity main = Steps.home("13800000205");
        Steps.tab(main, 1);
        tap(main, R.id.ll_xianjinfuwu);
        TiWenActivity tiwen = next(main, TiWenActivity.class);
        pick(tiwen, "政策", "安家", "人才引进安家补贴");
        // Once a policy is picked, the declaration link row must be visible with the policy's file
        // link.
        assertEquals(View.VISIBLE, tiwen.findViewById(R.id.ll_zhengce_wailian).getVisibility());
        String link = Steps.text(tiwen, R.id.tv_zhengce_wailian);
        assertTrue(link.endsWith("files/policy-2-declaration.pdf"));
        tap(tiwen, R.id.tv_zhengce_wailian);
        // Tapping the link starts a view intent whose data is exactly the shown URL.
        assertEquals(link, Steps.startedAction(tiwen, Intent.ACTION_VIEW).getDataString());
        submit(tiwen);
        List<JsonObject> orders = OrderRoutes.ordersOf(205);
        assertEquals(2, orders.get(orders.size() - 1).get("policyId").getAsInt());
        // The same form is used again, so the service search starts on the form the previous
        // submit left behind.
        pick(tiwen, "第三方服务", "商标", "商标注册");
        submit(tiwen);
        orders = OrderRoutes.ordersOf(205);
        assertEquals(4, orders.get(orders.size() - 1).get("thirdServerId").getAsInt());
    }

    /** Sends the picked policy or service with a question. */
    private static void submit(TiWenActivity tiwen) throws Exception {
        // Each submit sends the same question; waiting for the success screen means the order
        // exists before the caller reads it.
        Steps.type(tiwen, R.id.et_problem, "想了解申请条件");
        tap(tiwen, R.id.tv_submit);
        next(tiwen, TiwenSuccessActivity.class);
    }

    /** Chooses the type, searches by part of the name and picks the whole name from this form's pop-up (an earlier test's late reply may show its own). */
    private static void pick(TiWenActivity tiwen, String type, String part, String name) throws Exception {
        tap(tiwen, R.id.tv_phone);
        Steps.tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type);
        Steps.type(tiwen, R.id.et_search, part);
        // The one-element array carries the window found inside the await condition out to the tap
        // that follows.
        PopupWindow[] pop = new PopupWindow[1];
        // The wait holds until the latest pop-up is showing, belongs to this form's context and
        // lists the full name.
        TestHost.await(() -> (pop[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && pop[0].isShowing() && pop[0].getContentView().getContext() == tiwen && Steps.withText(pop[0].getContentView(), name) != null);
        // Tapping the name's row in that same window makes the pick.
        Steps.tapRow(pop[0].getContentView(), name);
    }
}
