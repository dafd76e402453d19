/*
 * Robolectric tests that log in one account per case, open the company record from the Mine tab
 * through the Hand helpers and check what it shows. The record() helper does that login-and-open
 * path and waits until the company name has loaded. Each case then reads views directly or follows
 * the record's button to the next screen. The edit case also checks the saved account through
 * AccountRoutes, and the Mine tab's progress text once the user comes back to it.
 */
package com.quadarex.caigen.mine;

import static com.quadarex.caigen.mine.Hand.mineTab;
import static com.quadarex.caigen.mine.Hand.next;
import static com.quadarex.caigen.mine.Hand.returnTo;
import static com.quadarex.caigen.mine.Hand.tap;
import static com.quadarex.caigen.mine.Hand.text;
import static com.quadarex.caigen.mine.Hand.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.main.MainActivity;
import com.quadarex.caigen.ui.news.CompanyDetailActivity;
import com.quadarex.caigen.ui.news.CompanyTypeModifyActivity;
import com.quadarex.caigen.ui.news.FuhuaqiCompanyDetailActivity;
import com.quadarex.caigen.ui.news.FuhuaqiDataActivity;
import com.quadarex.caigen.ui.user.CompanyStepDataActivity;
import com.quadarex.caigen.widget.dialog.SelectParkDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.AccountRoutes;

/** The company record and its review outcome, and editing it; the unjoined company type screen. */
@RunWith(RobolectricTestRunner.class)
public class CompanyRecordTest {

    /**
     * The phone number chosen at login decides which record state, and which screen class, the
     * Mine tab opens. record() passes the expected class on to next(), which throws an
     * AssertionError if another screen was started.
     */
    @Test
    public void theRecordShowsItsDataAndTheRejectionOrMoveOut() throws Exception {
        TestHost.start();
        // For this account the fl_bohui frame is shown and the ll_bt_sure button stays visible.
        CompanyDetailActivity rejected = record("13800000303", CompanyDetailActivity.class);
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.fl_bohui).getVisibility());
        assertEquals("驳回时间", text(rejected, R.id.tv_bohuishijian_key));
        assertEquals("2024-03-08 15:00:00", text(rejected, R.id.tv_bohuishijian));
        assertEquals("统一社会信用代码与执照不符", text(rejected, R.id.tv_bohuiyuanyin));
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.ll_bt_sure).getVisibility());

        // The same screen class reuses the tv_bohuishijian_key and tv_bohuiyuanyin_key labels with
        // other captions, and here ll_bt_sure is hidden.
        CompanyDetailActivity movedOut = record("13800000304", CompanyDetailActivity.class);
        assertEquals("迁出时间", text(movedOut, R.id.tv_bohuishijian_key));
        assertEquals("迁出原因", text(movedOut, R.id.tv_bohuiyuanyin_key));
        assertEquals("企业整体搬迁至外区", text(movedOut, R.id.tv_bohuiyuanyin));
        assertEquals(View.GONE, movedOut.findViewById(R.id.ll_bt_sure).getVisibility());

        // This account's record opens FuhuaqiCompanyDetailActivity, not CompanyDetailActivity.
        FuhuaqiCompanyDetailActivity platform = record("13800000306", FuhuaqiCompanyDetailActivity.class);
        // record() waits only for the company name, so the street field needs its own wait before
        // the other fields are read.
        TestHost.await(() -> "新城街道".equals(text(platform, R.id.tv_suoshujiedao)));
        assertEquals(View.GONE, platform.findViewById(R.id.fl_bohui).getVisibility());
        assertEquals("孵化平台", text(platform, R.id.tv_select_qiyeshuxing));
        assertEquals("国家级孵化器", text(platform, R.id.tv_fuhuaqileibie));
        assertEquals("智能制造与软件", text(platform, R.id.tv_chanyedingwei));
        assertEquals("1000", text(platform, R.id.tv_zhucezijin));
        assertEquals("科技大厦-5F-501", text(platform, R.id.tv_suoshulouyu));
        // next() waits for the screen the app starts, since the tap may start it only after a
        // reply.
        FuhuaqiDataActivity edit = next(platform, R.id.bt_sure, FuhuaqiDataActivity.class);
        // The edit form fills itself after it opens, so the test waits for its operator field
        // before ending.
        TestHost.await(() -> "新城科创运营有限公司".equals(text(edit, R.id.et_yunyingdanwei)));
    }

    @Test
    public void aSavedEditSendsTheRecordToReview() throws Exception {
        TestHost.start();
        TestHost.login("13800000307", "abc12345");
        // The controller is kept so backTo() can pause and resume this same home screen at the
        // end.
        ActivityController<MainActivity> main = mineTab();
        CompanyDetailActivity detail = next(main.get(), R.id.mine_company_ziliao, CompanyDetailActivity.class);
        TestHost.await(() -> "新城街道".equals(text(detail, R.id.tv_suoshujiedao)));
        assertEquals("普通企业", text(detail, R.id.tv_select_qiyeshuxing));
        assertEquals("软件开发", text(detail, R.id.tv_qiyeleibie));
        assertEquals("规模以下", text(detail, R.id.tv_qiyeguimo));
        assertEquals("创新大厦-1F-101", text(detail, R.id.tv_suoshulouyu));
        assertEquals("180", text(detail, R.id.tv_bangongmianji));

        // The detail's bt_sure opens the step form, which loads the company's data on its own.
        CompanyStepDataActivity form = next(detail, R.id.bt_sure, CompanyStepDataActivity.class);
        TestHost.await(() -> "13800000307".equals(text(form, R.id.et_lianxirendianhua)));
        assertEquals("软件开发", text(form, R.id.tv_industry));
        type(form, R.id.et_lianxiren, "郭宁宁");
        type(form, R.id.et_bangongmianji, "200");
        // tap() first advances the clock by a second, so this submit is not dropped as a too-quick
        // repeat of the earlier tap.
        tap(form.findViewById(R.id.bt_next));
        TestHost.await(form::isFinishing);
        // The form's result goes back to the detail, and that result makes the detail finish too.
        returnTo(detail, form);
        assertTrue(detail.isFinishing());
        // The typed text "200" is stored as the number 200 in officeSpace, next to the new contact
        // name.
        assertEquals("郭宁宁", AccountRoutes.account("13800000307").getAsJsonObject("company").get("contacts").getAsString());
        assertEquals(200, AccountRoutes.account("13800000307").getAsJsonObject("company").get("officeSpace").getAsInt());
        // The building was not touched in the form, and it stays the name before the first dash of
        // the shown "创新大厦-1F-101", kept in the first companyRooms entry.
        assertEquals("创新大厦", AccountRoutes.account("13800000307").getAsJsonObject("company")
                .getAsJsonArray("companyRooms").get(0).getAsJsonObject().get("buildingName").getAsString());
        // Pausing and resuming the home screen reloads the tab, and the saved edit shows as the
        // progress "审核中".
        Hand.backTo(main, "审核中");
    }

    @Test
    public void theCompanyTypeScreenOpensThoughNothingStartsIt() throws Exception {
        TestHost.start();
        // open() sends the intent through a Parcel first, so the screen reads its companyType
        // extra the way a real delivery gives it.
        CompanyTypeModifyActivity screen = Hand.open(Hand.intent(CompanyTypeModifyActivity.class).putExtra("companyType", "1"));
        tap(screen.findViewById(R.id.fl_xiugai));
        // Tapping fl_xiugai shows a SelectParkDialog, which is dismissed so the next tap reaches
        // the screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectParkDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // tv_next closes the screen with nothing picked.
        tap(screen.findViewById(R.id.tv_next));
        assertTrue(screen.isFinishing());
    }

    /** The record the Mine tab opens for the account, loaded. */
    private static <T extends Activity> T record(String phone, Class<T> screen) throws Exception {
        // Every account here shares one password. Each call builds a new home screen through
        // mineTab(), so in one test each record gets its own.
        TestHost.login(phone, "abc12345");
        T record = next(mineTab().get(), R.id.mine_company_ziliao, screen);
        // A non-empty company name is the only sign of loading the helper waits for. Other fields
        // may still be empty when it returns.
        TestHost.await(() -> text(record, R.id.tv_qiyemingcheng).length() > 0);
        return record;
    }
}
