/*
 * Checks two ways an order reaches the fake backend, each screen started with the intent its
 * calling screen would send. The policy application lists the institutions serving the policy and
 * refuses to apply until the terms box is ticked. It then records the ticked institution. The
 * service purchase refuses an empty description and records the institution and service id. Each
 * test ends by reading the newest entry of ordersOf(205) from OrderRoutes.
 */
package com.quadarex.caigen.orders;

import static com.quadarex.caigen.orders.Steps.next;
import static com.quadarex.caigen.orders.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.main.WebViewActivity;
import com.quadarex.caigen.ui.news.BuyServiceActivity;
import com.quadarex.caigen.ui.news.PolicyApplyActivity;
import com.quadarex.caigen.ui.news.TiwenSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.OrderRoutes;

/** Applying for a policy with a chosen institution, and buying an institution's service. */
@RunWith(RobolectricTestRunner.class)
public class ApplyTest {

    @Test
    public void aPolicyApplicationGoesOutWithTheChosenInstitutionOnceTheTermsAreTicked() throws Exception {
        // Steps.home is given the account whose orders are read later through ordersOf(205), the
        // phone's last three digits.
        Steps.home("13800000205");
        // a phone tall enough to show the institutions under the form
        RuntimeEnvironment.setQualifiers("w360dp-h780dp");
        // as the policy detail's "我要申请" starts it for a policy of applyType 1
        PolicyApplyActivity apply = Robolectric.buildActivity(PolicyApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PolicyApplyActivity.class)
                        .putExtra("id", 2).putExtra("name", "科技型中小企业评价").putExtra("type", 1)).setup().get();
        View institutions = apply.findViewById(R.id.recyclerview);
        // the institutions that serve this policy
        TestHost.await(() -> Steps.reveal(institutions, "诚信财务咨询有限公司") != null);
        TestHost.await(() -> Steps.reveal(institutions, "正衡律师事务所") != null);
        // An institution that does not serve this policy must stay out of the list.
        assertNull(Steps.reveal(institutions, "知行知识产权代理事务所"));
        // Ticking this row makes its institution the one sent with the order, checked below as
        // institutionId 3.
        tap(rowCheck(institutions, "正衡律师事务所"));

        tap(apply, R.id.tv_register_xieyi);
        // The terms link opens a web screen whose title is checked, while the apply screen stays
        // the one the test keeps using.
        WebViewActivity terms = next(apply, WebViewActivity.class);
        assertEquals("政策申报条款", Steps.text(terms, R.id.tv_title));

        Steps.type(apply, R.id.et_desc, "申请评价入库");
        tap(apply, R.id.bt_apply);
        // Without the tick, applying is refused with this toast.
        assertEquals("请勾选政策申报条款", ShadowToast.getTextOfLatestToast());
        tap(apply, R.id.cb);
        tap(apply, R.id.bt_apply);
        assertEquals("申请成功", Steps.text(next(apply, TiwenSuccessActivity.class), R.id.tv_title));
        // After success, the apply screen leaves result code 8000 for its caller.
        assertEquals(8000, Shadows.shadowOf(apply).getResultCode());

        List<JsonObject> orders = OrderRoutes.ordersOf(205);
        // The newest order is last in the list, so the last element is the one just created.
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals(1, order.get("serverOrderType").getAsInt());
        assertEquals(2, order.get("policyId").getAsInt());
        assertEquals(3, order.get("institutionId").getAsInt());
        assertEquals("科技型中小企业评价", order.get("name").getAsString());
    }

    @Test
    public void aServiceBoughtFromAnInstitutionIsRecordedAsAnOrder() throws Exception {
        Steps.home("13800000205");
        // as the institution's service list starts it for an approved company
        BuyServiceActivity buy = Robolectric.buildActivity(BuyServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BuyServiceActivity.class)
                        .putExtra("institutionId", 1).putExtra("id", 11).putExtra("name", "发明专利代理")).setup().get();
        // An empty description is refused with a toast, so the first tap creates no success
        // screen.
        tap(buy, R.id.bt_apply);
        assertEquals("需求描述不能为空", ShadowToast.getTextOfLatestToast());
        Steps.type(buy, R.id.et_desc, "一项发明专利的申请代理");
        tap(buy, R.id.bt_apply);
        assertEquals("申请成功", Steps.text(next(buy, TiwenSuccessActivity.class), R.id.tv_title));
        // After success, the purchase screen finishes itself.
        assertTrue(buy.isFinishing());

        List<JsonObject> orders = OrderRoutes.ordersOf(205);
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals(3, order.get("serverOrderSource").getAsInt());
        assertEquals(1, order.get("institutionId").getAsInt());
        // thirdServerId is the service id passed as the id extra, 11, while institutionId comes
        // from the institutionId extra.
        assertEquals(11, order.get("thirdServerId").getAsInt());
        assertEquals("发明专利代理", order.get("name").getAsString());
    }

    /** The tick box of the institution row that shows the name. */
    private static View rowCheck(View list, String name) {
        // reveal gives the text view showing the name; the loop climbs parents until the view's
        // parent is the RecyclerView, which leaves the whole row, and then finds the row's tick
        // box.
        View view = Steps.reveal(list, name);
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) view = (View) view.getParent();
        return view.findViewById(R.id.iv_cb);
    }
}
