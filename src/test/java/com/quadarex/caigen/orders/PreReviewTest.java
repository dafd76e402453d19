/*
 * Submits pre-review requests with PDF attachments and follows pre-review orders through the list,
 * their detail, editing and cancelling. The form gets its files through Steps.pick, which answers
 * the picker intent that the upload dialog's PDF option started. Results are checked on three
 * levels: the screens the app opens, the result codes it sets, and the orders that OrderRoutes
 * holds on the backend. The edit path works only with Steps.returnResult, which hands the edit
 * screen's result back to the detail screen that started it, after which the detail screen closes
 * and the open list refreshes.
 */
package com.quadarex.caigen.orders;

import static com.quadarex.caigen.orders.Steps.next;
import static com.quadarex.caigen.orders.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.main.MainActivity;
import com.quadarex.caigen.ui.news.TiwenSuccessActivity;
import com.quadarex.caigen.ui.user.PreShenheOrderListActivity;
import com.quadarex.caigen.ui.user.PreShenqingDetailActivity;
import com.quadarex.caigen.ui.user.YuShenQingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Backend;
import backend.OrderRoutes;

/** Submitting a pre-review; following, editing and cancelling pre-review orders. */
@RunWith(RobolectricTestRunner.class)
public class PreReviewTest {

    @Test
    public void aPreReviewWithItsAttachmentAppearsInThePreReviewList() throws Exception {
        MainActivity main = Steps.home("13800000205");
        Steps.tab(main, 1);
        tap(main, R.id.ll_yushenhe);
        YuShenQingActivity form = next(main, YuShenQingActivity.class);
        Steps.type(form, R.id.et_search, "专精特新小巨人申报");
        Steps.type(form, R.id.et_desc, "请预审申报书与附件");
        tap(form, R.id.ll_upload);
        // The upload dialog's PDF option starts the picker that Steps.pick then answers; without
        // this tap, pick finds no picker and fails.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_pdf));
        Steps.pick(form, "plan.pdf");
        // The attachment counter updates once the picked file is taken in, so it is awaited before
        // submitting.
        TestHost.await(() -> "共1张".equals(Steps.text(form, R.id.tv_size)));
        tap(form, R.id.tv_submit);
        assertEquals("提交成功", Steps.text(next(form, TiwenSuccessActivity.class), R.id.tv_title));
        // Besides opening the success screen, the form sets result code 8000 for its caller.
        assertEquals(8000, Shadows.shadowOf(form).getResultCode());

        List<JsonObject> orders = OrderRoutes.ordersOf(205);
        // The newest order of company 205 is last in its list. It must be a pre-review, type 3,
        // and the backend stores its attachment under a name ending in image.pdf rather than the
        // picked plan.pdf.
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals(3, order.get("serverOrderType").getAsInt());
        assertTrue(order.get("image").getAsString().endsWith("image.pdf"));
        Steps.tab(main, 2);
        tap(main, R.id.ll_yushenhe_order);
        PreShenheOrderListActivity list = next(main, PreShenheOrderListActivity.class);
        // The new order shows in the pre-review list of the mine tab with the in-review state.
        assertEquals("审核中", Steps.rowText(list.getWindow().getDecorView(), "专精特新小巨人申报", R.id.tv_state));
    }

    @Test
    public void twoPdfsPickedTogetherAreBothAttachedAndDeletingOneCountsDown() throws Exception {
        MainActivity main = Steps.home("13800000205");
        Steps.tab(main, 1);
        tap(main, R.id.ll_yushenhe);
        YuShenQingActivity form = next(main, YuShenQingActivity.class);
        tap(form, R.id.ll_upload);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_pdf));
        // With two names, pick returns the files as clip data instead of a single data URI, so the
        // form must read both from the clip.
        Steps.pick(form, "plan.pdf", "budget.pdf");
        TestHost.await(() -> "共2张".equals(Steps.text(form, R.id.tv_size)));
        // The row labelled as the second attachment is found by its text, and its parent is
        // searched for that row's own delete icon.
        tap(((View) Steps.withText(form.findViewById(R.id.listview), "附件2").getParent()).findViewById(R.id.iv_delete));
        // Asserted without waiting: deleting updates the counter from 2 to 1 within the tap.
        assertEquals("共1张", Steps.text(form, R.id.tv_size));
    }

    @Test
    public void aRejectedOrderIsEditedAndAWaitingOneCancelledAndTheListFollows() throws Exception {
        // Account 201 has seeded pre-review orders in every state checked below.
        MainActivity main = Steps.home("13800000201");
        Steps.tab(main, 2);
        tap(main, R.id.ll_yushenhe_order);
        PreShenheOrderListActivity list = next(main, PreShenheOrderListActivity.class);
        View rows = list.getWindow().getDecorView();
        assertEquals("已完成", Steps.rowText(rows, "专精特新企业预审", R.id.tv_state));
        assertEquals("已取消", Steps.rowText(rows, "人才补贴预审", R.id.tv_state));
        assertEquals("已驳回", Steps.rowText(rows, "研发补助预审", R.id.tv_state));

        // the rejected order: its reason and attachments, then edited and sent again
        Steps.tapRow(rows, "研发补助预审");
        PreShenqingDetailActivity detail = next(list, PreShenqingDetailActivity.class);
        TestHost.await(() -> "缺少上年度财务审计报告".equals(Steps.text(detail, R.id.tv_shenhe_yijian)));
        assertEquals("共2个", Steps.text(detail, R.id.tv_total));
        // Tapping the first attachment opens an outside viewer with ACTION_VIEW, whose URL is the
        // backend's base URL followed by the file path.
        Steps.tapItem((ListView) detail.findViewById(R.id.dingdan_listview), 0);
        Intent attachment = Steps.startedAction(detail, Intent.ACTION_VIEW);
        assertEquals(Backend.shared().url() + "files/seed-report.pdf", attachment.getDataString());
        tap(detail, R.id.tv_xiugaidingdan);
        YuShenQingActivity edit = next(detail, YuShenQingActivity.class);
        assertEquals("研发补助预审", Steps.text(edit, R.id.et_search));
        // The edit form opens filled with the order's title and a count of its two existing files.
        assertEquals("共2个文件", Steps.text(edit, R.id.tv_size));
        Steps.type(edit, R.id.et_desc, "已补充上年度审计报告");
        tap(edit, R.id.tv_submit);
        next(edit, TiwenSuccessActivity.class);
        // The edit screen was started for a result, so its result has to be handed back before the
        // detail screen reacts and finishes itself.
        Steps.returnResult(detail, edit);
        assertTrue(detail.isFinishing());
        Steps.awaitRow(rows, "研发补助预审", R.id.tv_state, "审核中");
        // Order 19 is the rejected order that was edited; the backend now holds the newly typed
        // description as its remark.
        assertEquals("已补充上年度审计报告", OrderRoutes.order(19).get("remark").getAsString());

        // a waiting order is cancelled from its detail
        Steps.tapRow(rows, "科技型中小企业评价预审");
        PreShenqingDetailActivity waiting = next(list, PreShenqingDetailActivity.class);
        // As with cash orders, the cancel button appears only after the waiting order's detail has
        // loaded.
        TestHost.await(() -> waiting.findViewById(R.id.tv_cancle).getVisibility() == View.VISIBLE);
        tap(waiting, R.id.tv_cancle);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        TestHost.await(waiting::isFinishing);
        // The cancel shows on the same list instance without reopening it.
        Steps.awaitRow(rows, "科技型中小企业评价预审", R.id.tv_state, "已取消");
    }
}
