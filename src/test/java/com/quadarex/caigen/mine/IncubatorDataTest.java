/*
 * Drives an incubation platform account from the Mine tab through the company data form, then
 * checks both the screen and the stored account. The tab first shows the not-settled label. The
 * form opens pre-filled with the company name from the server. Each field is then typed or picked,
 * and submitting finishes the form. Finally the fake backend's account record is read directly,
 * and returning to the tab must show the in-review label.
 */
package com.quadarex.caigen.mine;

import static com.quadarex.caigen.mine.Hand.confirmDate;
import static com.quadarex.caigen.mine.Hand.mineTab;
import static com.quadarex.caigen.mine.Hand.next;
import static com.quadarex.caigen.mine.Hand.pick;
import static com.quadarex.caigen.mine.Hand.tap;
import static com.quadarex.caigen.mine.Hand.text;
import static com.quadarex.caigen.mine.Hand.type;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.main.MainActivity;
import com.quadarex.caigen.ui.news.FuhuaqiDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import backend.AccountRoutes;

/** An incubation platform (companyType "3") fills in its data and sends it to review. */
@RunWith(RobolectricTestRunner.class)
public class IncubatorDataTest {

    @Test
    public void anIncubationPlatformsDataGoesToReview() throws Exception {
        TestHost.start();
        TestHost.login("13800000305", "abc12345");
        ActivityController<MainActivity> main = mineTab();
        assertEquals("未入驻", text(main.get(), R.id.tv_jindu));
        FuhuaqiDataActivity form = next(main.get(), R.id.mine_company_ziliao, FuhuaqiDataActivity.class);
        // The company name arrives asynchronously, so the test waits for it before filling
        // anything else.
        TestHost.await(() -> "新城青年创业平台".equals(text(form, R.id.et_compamy_name)));

        type(form, R.id.et_fuhuaqi_mingcheng, "新城青年创业孵化器");
        pick(form.findViewById(R.id.ll_select_fuhuaqileibie), "省级孵化器");
        pick(form.findViewById(R.id.tv_select_zijin), "人民币");
        type(form, R.id.et_zuce_zijin, "800.12345");
        // The field cuts the fifth decimal: typing 800.12345 shows 800.1234, and that shortened
        // value is what the record holds below.
        assertEquals("800.1234", text(form, R.id.et_zuce_zijin));
        // Both date rows are confirmed with whatever their pickers preset; only the registration
        // date is checked in the stored record.
        confirmDate(form.findViewById(R.id.ll_zhuce_time));
        confirmDate(form.findViewById(R.id.ll_yunying_time));
        pick(form.findViewById(R.id.ll_select_street), "科技路街道");
        pick(form.findViewById(R.id.ll_select_yuanqu), "创新小镇");
        type(form, R.id.et_chanyedingwei, "青年创新创业");
        type(form, R.id.et_yunyingdanwei, "新城青创运营有限公司");
        type(form, R.id.et_lianxidizhi, "研发中心3F");
        tap(form.findViewById(R.id.bt_next));
        // The form finishes itself after submitting; the exact result code it leaves is asserted
        // next.
        TestHost.await(form::isFinishing);
        assertEquals(5555, Shadows.shadowOf(form).getResultCode());

        // Reads the account straight from the backend, so these checks see what the form sent
        // rather than what the screen shows.
        JsonObject company = AccountRoutes.account("13800000305").getAsJsonObject("company");
        assertEquals(1, company.get("applyStatus").getAsInt());
        assertEquals("3", company.get("companyType").getAsString());
        assertEquals("新城青年创业孵化器", company.get("incubatorName").getAsString());
        assertEquals("52", company.get("incubatorType").getAsString());
        assertEquals("省级孵化器", company.get("incubatorTypeName").getAsString());
        // A delta of 0 demands exactly the double that the shortened text 800.1234 parses to.
        assertEquals(800.1234, company.get("registerCapital").getAsDouble(), 0);
        assertEquals("2019-10-16 00:00:00", company.get("regsiterDate").getAsString());
        assertEquals("科技路街道", company.get("ownStreeName").getAsString());
        assertEquals("创新小镇", company.get("ownParkName").getAsString());
        assertEquals("研发中心3F", company.get("contactAddress").getAsString());
        // Back on the tab, the progress label must now read in-review, in line with applyStatus 1
        // above.
        Hand.backTo(main, "审核中");
    }
}
