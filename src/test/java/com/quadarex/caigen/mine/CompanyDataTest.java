/*
 * Checks the company data form opened from the Mine tab: a full submission with its option
 * dialogs, date pickers and building/floor/room pickers, then the form's checks and its draft. The
 * tests step through screens with the Hand helpers and compare the company record the backend
 * holds through AccountRoutes. The first test ends with the record under review and the tab saying
 * so. The second checks the order of the form's messages, the industry depth a draft requires, the
 * restore prompt on reopening, and that a submission ends the draft.
 */
package com.quadarex.caigen.mine;

import static com.quadarex.caigen.mine.Hand.awaitToast;
import static com.quadarex.caigen.mine.Hand.confirmDate;
import static com.quadarex.caigen.mine.Hand.mineTab;
import static com.quadarex.caigen.mine.Hand.next;
import static com.quadarex.caigen.mine.Hand.pick;
import static com.quadarex.caigen.mine.Hand.returnTo;
import static com.quadarex.caigen.mine.Hand.tap;
import static com.quadarex.caigen.mine.Hand.text;
import static com.quadarex.caigen.mine.Hand.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.index.LouyuSureListActivity;
import com.quadarex.caigen.ui.main.MainActivity;
import com.quadarex.caigen.ui.news.SelectLouyuActivity;
import com.quadarex.caigen.ui.news.SelectRoomActivity;
import com.quadarex.caigen.ui.user.CompanyStepDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.AccountRoutes;

/** Filling in the company data, with the option dialogs, date pickers and the building/floor/room pickers. */
@RunWith(RobolectricTestRunner.class)
public class CompanyDataTest {

    @Test
    public void filledInDataGoesToReviewAndTheTabSaysSo() throws Exception {
        TestHost.start();
        TestHost.login("13800000301", "abc12345");
        ActivityController<MainActivity> main = mineTab();
        // Before any data is sent the tab reports "未入驻".
        assertEquals("未入驻", text(main.get(), R.id.tv_jindu));
        CompanyStepDataActivity form = next(main.get(), R.id.mine_company_ziliao, CompanyStepDataActivity.class);
        // The form fills the company name from the backend asynchronously, so this waits for it.
        TestHost.await(() -> "星河数据科技有限公司".equals(text(form, R.id.et_compamy_name)));

        pick(form.findViewById(R.id.ll_select_street), "新城街道");
        LouyuSureListActivity rooms = next(form, R.id.ll_shuoshulouyu, LouyuSureListActivity.class);
        SelectLouyuActivity picker = next(rooms, R.id.bt_add, SelectLouyuActivity.class);
        // Each picker level appears only after the level above it is chosen: the floor after the
        // building, the room after the floor.
        TestHost.await(() -> picker.findViewById(R.id.ll_parent_louyu).getVisibility() == View.VISIBLE);
        pick(picker.findViewById(R.id.ll_shuoshulouyu), "创新大厦");
        TestHost.await(() -> picker.findViewById(R.id.ll_parent_louceng).getVisibility() == View.VISIBLE);
        pick(picker.findViewById(R.id.ll_select_louceng), "1F");
        TestHost.await(() -> picker.findViewById(R.id.ll_parent_fangjian).getVisibility() == View.VISIBLE);
        SelectRoomActivity roomList = next(picker, R.id.ll_select_fangjian, SelectRoomActivity.class);
        ListView roomRows = roomList.findViewById(R.id.room_listview);
        assertEquals(2, roomRows.getChildCount());
        // Tapping both rooms selects both before confirming.
        tap(roomRows.getChildAt(0));
        tap(roomRows.getChildAt(1));
        tap(roomList.findViewById(R.id.tv_sure));
        returnTo(picker, roomList);
        // Each chosen room is followed by a space, so two rooms give "101 102 ".
        assertEquals("101 102 ", text(picker, R.id.tv_select_fangjian));
        tap(picker.findViewById(R.id.tv_sure));
        returnTo(rooms, picker);
        assertEquals(2, ((ListView) rooms.findViewById(R.id.build_listview)).getCount());
        tap(rooms.findViewById(R.id.iv_back));
        returnTo(form, rooms);
        // The form joins the chosen rooms as building-floor-room, separated by commas.
        assertEquals("创新大厦-1F-101,创新大厦-1F-102", text(form, R.id.tv_shuoshulouyu));

        pick(form.findViewById(R.id.ll_industry), "信息技术服务业");
        pick(form.findViewById(R.id.ll_industry_two), "软件开发");
        pick(form.findViewById(R.id.tv_select_guimo), "规模以上");
        confirmDate(form.findViewById(R.id.ll_select_rugui_time));
        confirmDate(form.findViewById(R.id.ll_ruzhu_time));
        pick(form.findViewById(R.id.ll_select_yuanqu), "新城科技园");
        type(form, R.id.et_bangongmianji, "120.5");
        type(form, R.id.et_fuzeren, "林涛");
        tap(form.findViewById(R.id.bt_next));
        // The form finishes once the submission is accepted, and returns result code 5555.
        TestHost.await(form::isFinishing);
        assertEquals(5555, Shadows.shadowOf(form).getResultCode());

        JsonObject company = AccountRoutes.account("13800000301").getAsJsonObject("company");
        // applyStatus 1 is the value the Mine tab must then show as "审核中".
        assertEquals(1, company.get("applyStatus").getAsInt());
        assertEquals("软件开发", company.get("industryName").getAsString());
        // The record keeps the second-level industry picked here, 1021, with its name.
        assertEquals(1021, company.get("industry").getAsInt());
        assertEquals("新城街道", company.get("ownStreeName").getAsString());
        assertEquals(2, company.getAsJsonArray("companyRooms").size());
        // Both date pickers were confirmed without a change, and both dates are stored as
        // "2019-10-16 00:00:00".
        assertEquals("2019-10-16 00:00:00", company.get("companyScaleDate").getAsString());
        assertEquals("2019-10-16 00:00:00", company.get("joinDate").getAsString());
        assertEquals(120.5, company.get("officeSpace").getAsDouble(), 0);
        Hand.backTo(main, "审核中");
    }

    @Test
    public void theFormsChecksShowTheirMessagesAndADraftComesBack() throws Exception {
        TestHost.start();
        TestHost.login("13800000308", "abc12345");
        mineTab();
        // companyType "2" makes the form show the incubator row; the same intent is reused for
        // every reopening below.
        android.content.Intent intent = Hand.intent(CompanyStepDataActivity.class).putExtra("companyType", "2").putExtra("companyId", 308L);
        CompanyStepDataActivity form = Hand.open(intent);
        TestHost.await(() -> "萌芽智能有限公司".equals(text(form, R.id.et_compamy_name)));
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_select_fuhuaqi).getVisibility());
        // With no incubator chosen, sending stops at the incubator message.
        tap(form.findViewById(R.id.bt_next));
        assertEquals("请选择所属孵化器", Hand.toast());
        type(form, R.id.et_lianxirendianhua, "");
        // The incubator is still unset, yet the phone message appears, so the phone check runs
        // before the incubator check.
        tap(form.findViewById(R.id.bt_next));
        assertEquals("联系人电话不能为空", Hand.toast());
        type(form, R.id.et_compamy_name, " ");
        // A name of one space fails as empty and is reported ahead of the empty phone, so the name
        // is checked first.
        tap(form.findViewById(R.id.bt_next));
        assertEquals("企业信息不能为空", Hand.toast());
        // applyStatus is still 0: no failed check sent anything.
        assertEquals(0, AccountRoutes.account("13800000308").getAsJsonObject("company").get("applyStatus").getAsInt());

        // a draft: the industry must be picked to its deepest level first
        type(form, R.id.et_compamy_name, "萌芽智能科技有限公司");
        type(form, R.id.et_lianxirendianhua, "13800000308");
        pick(form.findViewById(R.id.ll_industry), "制造业");
        // A draft is refused while the chosen industry has a level below it, first for the second
        // level, then for the third.
        tap(form.findViewById(R.id.bt_caogao));
        assertEquals("您所选择的所属行业有二级分类，请选择二级分类", Hand.toast());
        pick(form.findViewById(R.id.ll_industry_two), "电子设备制造");
        tap(form.findViewById(R.id.bt_caogao));
        assertEquals("您所选择的所属行业有三级分类，请选择三级分类", Hand.toast());
        pick(form.findViewById(R.id.ll_industry_three), "集成电路制造");
        tap(form.findViewById(R.id.bt_caogao));
        awaitToast("保存成功");

        // Reopening with a saved draft shows a prompt; confirming it restores the draft's fields.
        CompanyStepDataActivity again = Hand.open(intent);
        TestHost.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && "是否读取上次编辑保存的信息？".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString()));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        assertEquals("萌芽智能科技有限公司", text(again, R.id.et_compamy_name));
        assertEquals("集成电路制造", text(again, R.id.tv_industry_three));
        // The backend still has the old name, so saving the draft did not change the company
        // record.
        assertEquals("萌芽智能有限公司", AccountRoutes.account("13800000308").getAsJsonObject("company").get("companyName").getAsString());

        pick(again.findViewById(R.id.ll_select_fuhuaqi), "新城创业孵化中心");
        tap(again.findViewById(R.id.bt_next));
        TestHost.await(again::isFinishing);
        JsonObject company = AccountRoutes.account("13800000308").getAsJsonObject("company");
        assertEquals("萌芽智能科技有限公司", company.get("companyName").getAsString());
        // Sending with the incubator chosen stores the new name and incubator id "306".
        assertEquals("306", company.get("incubatorId").getAsString());
        // the draft is done with once the data is sent
        CompanyStepDataActivity third = Hand.open(intent);
        TestHost.await(() -> "萌芽智能科技有限公司".equals(text(third, R.id.et_compamy_name)));
        // After the submission, reopening shows no restore prompt and fills the fields from the
        // backend.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // a restored draft whose industry has no levels below is saved again with that industry's id
        pick(third.findViewById(R.id.ll_industry), "科学研究和技术服务业");
        CompanyStepDataActivity restored = third;
        // Two rounds of save, reopen and restore check that a restored draft can be saved again
        // with its industry intact.
        for (int i = 0; i < 2; i++) {
            // Resetting the toasts keeps the previous round's "保存成功" from satisfying the wait.
            ShadowToast.reset();
            tap(restored.findViewById(R.id.bt_caogao));
            awaitToast("保存成功");
            restored = Hand.open(intent);
            TestHost.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
            assertEquals("科学研究和技术服务业", text(restored, R.id.tv_industry));
            Hand.settle();
        }
    }
}
