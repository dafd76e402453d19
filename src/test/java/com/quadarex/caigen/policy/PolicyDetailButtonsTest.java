/*
 * Checks where the policy detail's buttons lead, first for a logged-in user of an approved
 * company, then through gate for companies in other states. The helper detail opens a
 * PolicyDetailActivity for a policy id with type 1 and waits until its name has loaded. gate logs
 * in as a phone, taps apply on policy 1, reads the CommonDialog that appears and taps its confirm
 * button. Starts that happen during a click are read from the intent tap returns. Starts that
 * follow a backend reply are polled for with started.
 */
package com.quadarex.caigen.policy;

import static com.quadarex.caigen.policy.Views.open;
import static com.quadarex.caigen.policy.Views.started;
import static com.quadarex.caigen.policy.Views.tap;
import static com.quadarex.caigen.policy.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.enmu.ServiceOrderSourceEnmu;
import com.quadarex.caigen.ui.news.CompanyDetailActivity;
import com.quadarex.caigen.ui.news.FuhuaqiCompanyDetailActivity;
import com.quadarex.caigen.ui.news.FuhuaqiDataActivity;
import com.quadarex.caigen.ui.main.MainActivity;
import com.quadarex.caigen.ui.news.PolicyApplyActivity;
import com.quadarex.caigen.ui.news.PolicyListActivity;
import com.quadarex.caigen.ui.news.PolicyDetailActivity;
import com.quadarex.caigen.ui.news.PolicyZixunActivity;
import com.quadarex.caigen.ui.news.ServiceAndJinrongDetailActivity;
import com.quadarex.caigen.ui.user.MyOrderActivity;
import com.quadarex.caigen.ui.user.YuShenQingActivity;
import com.quadarex.caigen.widget.dialog.CommonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The detail's consult, apply and pre-review buttons: the screen each opens, and the company gate before them. */
@RunWith(RobolectricTestRunner.class)
public class PolicyDetailButtonsTest {

    /**
     * Policies 1, 4 and 2 differ in how they are applied for: a direct application, a pre-review,
     * and consultation only.
     */
    @Test
    public void anApprovedCompanyConsultsAppliesAndPreReviewsThePolicy() throws Exception {
        TestHost.start();
        // home waits until the stored user info carries this phone's company id, so the buttons
        // below see that company.
        MainActivity home = Views.home("13800000100");
        // the policy list's 申请记录 opens my orders
        PolicyListActivity list = Views.fromHome(home, "政策查询");
        Intent orders = tap(list, list.findViewById(R.id.tv_shenqingjilu));
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The orders screen is only built, to show that it opens from that intent.
        open(orders);

        PolicyDetailActivity detail = detail(1);
        // The start follows a reply rather than the click itself, so tap's return is ignored and
        // started polls for the intent.
        tap(detail, detail.findViewById(R.id.bt_zixun));
        Intent zixun = started(detail);
        assertEquals(PolicyZixunActivity.class.getName(), zixun.getComponent().getClassName());
        assertEquals(1, zixun.getIntExtra("id", 0));
        assertEquals(1, zixun.getIntExtra("type", 0));
        assertEquals("软件企业研发费用补助", zixun.getStringExtra("title"));
        tap(detail, detail.findViewById(R.id.bt_apply));
        Intent apply = started(detail);
        assertEquals(PolicyApplyActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals(1, apply.getIntExtra("id", 0));
        assertEquals("软件企业研发费用补助", apply.getStringExtra("name"));
        // The apply screen's type extra is the id of the order-source enum's policy entry.
        assertEquals(ServiceOrderSourceEnmu.POLICYENMU.getId(), apply.getIntExtra("type", 0));

        // a policy applied for through a pre-review: the form opens on the policy, whose name it keeps
        PolicyDetailActivity review = detail(4);
        assertEquals("评审资料提交", text(review, R.id.bt_apply));
        tap(review, review.findViewById(R.id.bt_apply));
        Intent yushen = started(review);
        assertEquals(YuShenQingActivity.class.getName(), yushen.getComponent().getClassName());
        assertEquals(4, yushen.getIntExtra("policyId", 0));
        // The form gets no existing pre-review id, so the id extra reads as the default 0.
        assertEquals(0, yushen.getIntExtra("id", 0));
        YuShenQingActivity form = open(yushen);
        assertEquals("高新技术企业认定奖励", text(form, R.id.et_search));
        // The name field holds the policy's name and cannot be focused by touch, so it cannot be
        // edited.
        assertFalse(form.findViewById(R.id.et_search).isFocusableInTouchMode());

        // a policy with no application only takes consultations
        PolicyDetailActivity consultOnly = detail(2);
        // Policy 2 hides the apply button, leaving consultation only.
        assertEquals(View.GONE, consultOnly.findViewById(R.id.bt_apply).getVisibility());

        // a service applied for through a review-material submission: the pre-review form, on its name
        ServiceAndJinrongDetailActivity service = open(new Intent(RuntimeEnvironment.getApplication(), ServiceAndJinrongDetailActivity.class)
                .putExtra("id", "3").putExtra("type", 3));
        // Waits for the service's name from the backend before reading its button.
        TestHost.await(() -> text(service, R.id.tv_name).length() > 0);
        assertEquals("评审资料提交", text(service, R.id.bt_apply));
        tap(service, service.findViewById(R.id.bt_apply));
        Intent serviceReview = started(service);
        assertEquals(YuShenQingActivity.class.getName(), serviceReview.getComponent().getClassName());
        // The form opened from the service shows the service's name in the same field.
        assertEquals("高企认定辅导", text(open(serviceReview), R.id.et_search));
    }

    /**
     * Each gate call logs in as another phone, so one test walks four company states.
     */
    @Test
    public void theCompanyGateSendsAnUnapprovedCompanyToItsData() throws Exception {
        TestHost.start();
        // no data yet, an incubator: fill in its data
        Intent fill = gate("13800000002", "您当前暂无申请资质，请先完善企业资料并等待审核");
        // A company with no data, of type "3", goes to the incubator data form; type and id travel
        // as a string and a long.
        assertEquals(FuhuaqiDataActivity.class.getName(), fill.getComponent().getClassName());
        assertEquals("3", fill.getStringExtra("companyType"));
        assertEquals(2L, fill.getLongExtra("companyId", 0));
        // in review: nothing to do but wait
        assertNull(gate("13800000101", "企业资料审核中，暂不能操作"));
        // rejected: its data to mend
        Intent rejected = gate("13800000102", "您当前暂无申请资质，请先完善企业资料并等待审核");
        // The rejected company is sent to its company detail, keyed by id 102.
        assertEquals(CompanyDetailActivity.class.getName(), rejected.getComponent().getClassName());
        assertEquals(102L, rejected.getLongExtra("companyId", 0));
        // approved but moved out of the park
        Intent movedOut = gate("13800000103", "您当前暂无申请资质，请先完善企业资料并等待审核");
        // The company that moved out goes to the incubator company detail, still of type "3".
        assertEquals(FuhuaqiCompanyDetailActivity.class.getName(), movedOut.getComponent().getClassName());
        assertEquals("3", movedOut.getStringExtra("companyType"));
    }

    private static PolicyDetailActivity detail(int id) throws Exception {
        PolicyDetailActivity detail = open(new Intent(RuntimeEnvironment.getApplication(), PolicyDetailActivity.class)
                .putExtra("id", id).putExtra("type", 1));
        // Waiting for tv_name ensures the detail reply has arrived before any button is read or
        // tapped.
        TestHost.await(() -> text(detail, R.id.tv_name).length() > 0);
        return detail;
    }

    /** Logged in as the phone, taps apply on a policy: the dialog the gate shows, confirmed; what that opens. */
    private static Intent gate(String phone, String says) throws Exception {
        // Logging in through home replaces the stored user info that the gate checks; the home
        // screen itself is not needed.
        Views.home(phone);
        PolicyDetailActivity detail = detail(1);
        tap(detail, detail.findViewById(R.id.bt_apply));
        // A one-element array lets the lambda keep the dialog it found.
        Dialog[] shown = new Dialog[1];
        // Polls until the latest dialog is a showing CommonDialog, since it appears only after the
        // company check.
        TestHost.await(() -> (shown[0] = ShadowDialog.getLatestDialog()) instanceof CommonDialog && shown[0].isShowing());
        // The message is read from under the dialog's content view.
        assertEquals(says, text(shown[0].findViewById(android.R.id.content), R.id.tv_content));
        // Returns null when confirming starts nothing, as in the in-review state.
        return tap(detail, shown[0].findViewById(R.id.tv_submit));
    }
}
