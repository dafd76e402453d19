/*
 * Runs a policy consultation from the consult screen through to the consultation order list. Two
 * pictures are added through the grid's add tile and the album option. The newest picture is then
 * opened in the image viewer and deleted. The question is sent, and the backend's last order is
 * checked for its type, policy, text and single image. A fresh consultation list must then show
 * the new order waiting.
 */
package com.quadarex.caigen.orders;

import static com.quadarex.caigen.orders.Steps.next;
import static com.quadarex.caigen.orders.Steps.pick;
import static com.quadarex.caigen.orders.Steps.tap;
import static com.quadarex.caigen.orders.Steps.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.news.PolicyZixunActivity;
import com.quadarex.caigen.ui.news.TiwenSuccessActivity;
import com.quadarex.caigen.ui.user.ZixunOrderListActivity;
import com.quadarex.caigen.widget.imgbrowser.ImageLookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.OrderRoutes;

/** Consulting online about a policy, with pictures, and the consultation order it leaves. */
@RunWith(RobolectricTestRunner.class)
public class ConsultTest {

    @Test
    public void aConsultationWithItsPicturesBecomesAConsultationOrder() throws Exception {
        Steps.home("13800000205");
        // Storage permission is granted before the picture flow starts.
        Steps.allowStorage();
        // as the policy detail's "咨询" starts it
        PolicyZixunActivity zixun = Robolectric.buildActivity(PolicyZixunActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PolicyZixunActivity.class)
                        .putExtra("id", 7).putExtra("type", 1).putExtra("title", "研发费用加计扣除政策")).setup().get();
        GridView grid = zixun.findViewById(R.id.gridview);
        // Each pass taps the last grid item, the add tile, and waits for the count to grow by one:
        // from 1 to 2, then 2 to 3.
        for (String name : new String[]{"invoice.png", "contract.png"}) {
            int count = grid.getAdapter().getCount();
            tapItem(grid, count - 1);
            tap(Steps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择"));
            pick(zixun, name);
            // count is taken fresh in each pass, so the wait compares against the count before
            // this picture.
            TestHost.await(() -> grid.getAdapter().getCount() == count + 1);
        }
        // the newest picture is first; look at it and take it out
        tapItem(grid, 0);
        ImageLookActivity look = next(zixun, ImageLookActivity.class);
        // 1/2 shows the viewer opened on the first of two pictures.
        assertEquals("1/2", Steps.text(look, R.id.tv_index));
        tap(look, R.id.tv_delete);
        // Deleting one of two pictures leaves one plus the add tile, so the count returns to 2.
        TestHost.await(() -> grid.getAdapter().getCount() == 2);

        Steps.type(zixun, R.id.et_content, "加计扣除比例是多少？");
        tap(zixun, R.id.bt_apply);
        TiwenSuccessActivity success = next(zixun, TiwenSuccessActivity.class);
        assertEquals("咨询成功", Steps.text(success, R.id.tv_title));
        // The consult screen leaves result code 8000 for its caller after success.
        assertEquals(8000, Shadows.shadowOf(zixun).getResultCode());

        List<JsonObject> orders = OrderRoutes.ordersOf(205);
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals(2, order.get("serverOrderType").getAsInt());
        assertEquals(7, order.get("policyId").getAsInt());
        assertEquals("研发费用加计扣除政策", order.get("name").getAsString());
        assertEquals("加计扣除比例是多少？", order.get("remark").getAsString());
        // Only the kept picture is sent as a single comma-separated entry, stored under a name
        // ending in image.jpg rather than the picked file name.
        assertEquals(1, order.get("image").getAsString().split(",").length);
        assertTrue(order.get("image").getAsString().endsWith("image.jpg"));

        // the consultation orders list shows it, waiting
        ZixunOrderListActivity list = Robolectric.buildActivity(ZixunOrderListActivity.class).setup().get();
        TestHost.await(() -> Steps.shows(list, "研发费用加计扣除政策"));
        assertTrue(Steps.shows(list, "待处理"));
    }
}
