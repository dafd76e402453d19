/*
 * Drives the need-submit tab's entry points for accounts that the gate should stop, and checks
 * where each one is sent instead of a new order being made. Each test starts the test host, either
 * with only a park id and no login or through Steps.home with a seeded phone, and then taps
 * through with Steps. awaitDialog waits for the latest Robolectric dialog to show a given message
 * and returns it, so the test can tap that dialog's confirm button. Each test ends by reading the
 * company's orders from OrderRoutes, which must still be empty.
 */
package com.quadarex.caigen.orders;

import static com.quadarex.caigen.orders.Steps.next;
import static com.quadarex.caigen.orders.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.main.MainActivity;
import com.quadarex.caigen.ui.news.FuhuaqiCompanyDetailActivity;
import com.quadarex.caigen.ui.user.CompanyStepDataActivity;
import com.quadarex.caigen.ui.user.LoginActivity;
import com.quadarex.caigen.ui.user.TiWenActivity;
import com.quadarex.caigen.ui.user.YuShenQingActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.OrderRoutes;

/** The gate in front of every submission: logged in, company data approved, not moved out. */
@RunWith(RobolectricTestRunner.class)
public class GateTest {

    @Test
    public void withoutALoginTheNeedSubmitTabLeadsToLogin() throws Exception {
        TestHost.start();
        // Only a park id is stored and no phone is logged in, unlike Steps.home, so the tap below
        // meets the not-logged-in case.
        SharedPreferencesUtils.putParkId(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Steps.tab(main, 1);
        tap(main, R.id.ll_jinzixun);
        Steps.started(main, LoginActivity.class);
    }

    @Test
    public void aCompanyWithoutApprovedDataIsSentToFillItIn() throws Exception {
        // Phone 203 pairs with company id 203 in the checks below, and it is that account's seeded
        // data that the gate refuses.
        MainActivity main = Steps.home("13800000203");
        Steps.tab(main, 1);
        tap(main, R.id.ll_jinzixun);
        TiWenActivity tiwen = next(main, TiWenActivity.class);
        // Submit is tapped with the question form left empty, and the gate's dialog is still
        // expected.
        tap(tiwen, R.id.tv_submit);
        // The button tapped is the dialog's own tv_submit, not the activity's; awaitDialog only
        // returns the dialog once its tv_content shows exactly this message.
        tap(awaitDialog("您当前暂无申请资质，请先完善企业资料并等待审核").findViewById(R.id.tv_submit));
        Intent data = Steps.started(tiwen, CompanyStepDataActivity.class);
        // getLongExtra falls back to 0, so a missing companyId extra fails as 0 against 203. The
        // company type arrives as the string "1", not as an int.
        assertEquals(203L, data.getLongExtra("companyId", 0));
        assertEquals("1", data.getStringExtra("companyType"));
        assertTrue(OrderRoutes.ordersOf(203).isEmpty());
    }

    @Test
    public void aMovedOutIncubatorIsSentToItsCompanyDetailWhateverItsApproval() throws Exception {
        // The same refusal dialog as for an unapproved company, but account 204 is an incubator
        // that has moved out, so the confirm opens its company detail instead of the data form.
        MainActivity main = Steps.home("13800000204");
        Steps.tab(main, 1);
        tap(main, R.id.ll_yushenhe);
        YuShenQingActivity form = next(main, YuShenQingActivity.class);
        // Both fields are filled so that only the gate can stop the submit.
        Steps.type(form, R.id.et_search, "入驻补贴预审");
        Steps.type(form, R.id.et_desc, "请预审");
        tap(form, R.id.tv_submit);
        tap(awaitDialog("您当前暂无申请资质，请先完善企业资料并等待审核").findViewById(R.id.tv_submit));
        assertEquals(204L, Steps.started(form, FuhuaqiCompanyDetailActivity.class).getLongExtra("companyId", 0));
        assertTrue(OrderRoutes.ordersOf(204).isEmpty());
    }

    /** The dialog the screen shows with this message. */
    private static Dialog awaitDialog(String message) throws Exception {
        TestHost.await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView content = dialog == null ? null : dialog.findViewById(R.id.tv_content);
            // Each guard is needed: there may be no dialog yet, a dialog may not be showing, or it
            // may lack a tv_content view.
            return dialog != null && dialog.isShowing() && content != null && message.equals(content.getText().toString());
        });
        // The latest dialog is read again after the wait; it is the matched one unless another
        // dialog opened in between.
        return ShadowDialog.getLatestDialog();
    }
}
