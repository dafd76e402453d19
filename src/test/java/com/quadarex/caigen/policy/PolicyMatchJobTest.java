/*
 * Runs the policy-match form twice: once for a logged-in company user whose data prefills it, and
 * once logged out with the form empty. Each run opens PolicyCheckResultActivity from the intent
 * the check button starts, then waits for the result adapter's row count. After the first result,
 * the same form instance is reused with its industry and capital changed, to show that other
 * conditions return another set. pick opens an industry row's dialog and clicks the list item
 * whose text matches.
 */
package com.quadarex.caigen.policy;

import static com.quadarex.caigen.policy.Views.open;
import static com.quadarex.caigen.policy.Views.rows;
import static com.quadarex.caigen.policy.Views.tap;
import static com.quadarex.caigen.policy.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.news.PolicyCheckResultActivity;
import com.quadarex.caigen.ui.news.PolicyDetailActivity;
import com.quadarex.caigen.ui.news.PolicyPipeiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

/** The match form prefilled from my company, the policies its conditions match, paged, each opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class PolicyMatchJobTest {

    @Test
    public void myCompanysConditionsMatchPoliciesAndOtherConditionsOthers() throws Exception {
        TestHost.start();
        PolicyPipeiActivity form = Views.fromHome(Views.home("13800000100"), "政策匹配");
        // prefilled from the company's data, amounts in 万元
        TestHost.await(() -> text(form, R.id.et_xiaoshoushouru).equals("800"));
        assertEquals("500", text(form, R.id.et_zucheziben));
        assertEquals("120", text(form, R.id.et_yanfatouru));
        assertEquals("60", text(form, R.id.et_shuishoushouru));
        assertEquals("2019-06-18", text(form, R.id.tv_zhuceshijian_select));
        assertEquals("软件开发", text(form, R.id.tv_industry));

        // the company's own industry (软件开发, under 信息技术服务业) and amounts: eleven policies, ten a page
        PolicyCheckResultActivity result = open(tap(form, form.findViewById(R.id.tv_check)));
        XRecyclerView list = result.findViewById(R.id.policy_recyclerview);
        // The first page holds ten of the eleven matches; a child must be laid out before row 0 is
        // read.
        TestHost.await(() -> rows(list) == 10 && list.getChildCount() > 0);
        assertEquals("软件企业研发费用补助", text(list.getChildAt(0), R.id.news_common_item_title));
        // Load-more adds the eleventh row.
        result.onLoadMore();
        TestHost.await(() -> rows(list) == 11);
        // The result row opens policy 1 with type 1, the same extras the policy list uses.
        Intent detail = tap(result, list.getChildAt(0).findViewById(R.id.root_view));
        assertEquals(PolicyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));
        assertEquals(1, detail.getIntExtra("type", 0));
        PolicyDetailActivity shown = open(detail);
        TestHost.await(() -> text(shown, R.id.tv_name).equals("软件企业研发费用补助"));

        // another industry chosen down the tree, and a larger capital: the manufacturing policies instead
        pick(form, R.id.ll_industry, "制造业");
        pick(form, R.id.ll_industry_two, "电子设备制造");
        pick(form, R.id.ll_industry_three, "集成电路制造");
        ((EditText) form.findViewById(R.id.et_zucheziben)).setText("1200");
        PolicyCheckResultActivity other = open(tap(form, form.findViewById(R.id.tv_check)));
        XRecyclerView otherList = other.findViewById(R.id.policy_recyclerview);
        // Nine policies match; only membership is checked, not order.
        TestHost.await(() -> rows(otherList) == 9);
        List<String> titles = Views.titles(otherList);
        assertTrue(titles.contains("制造业技术改造补助"));
        assertFalse(titles.contains("软件企业研发费用补助"));
    }

    @Test
    public void loggedOutTheEmptyFormMatchesOnlyPoliciesWithoutConditions() throws Exception {
        TestHost.start();
        PolicyPipeiActivity form = Views.fromHome(Views.home(null), "政策匹配");
        // Logged out, nothing is prefilled.
        assertEquals("", text(form, R.id.et_xiaoshoushouru));
        PolicyCheckResultActivity result = open(tap(form, form.findViewById(R.id.tv_check)));
        XRecyclerView list = result.findViewById(R.id.policy_recyclerview);
        TestHost.await(() -> rows(list) == 4);
        // Only the four policies without conditions match, and they come in this order.
        assertEquals(Arrays.asList("人才引进安家补贴", "园区企业房租补贴", "企业上云补贴", "知识产权质押融资贴息"), Views.titles(list));
    }

    /** Opens an industry row's list and picks the entry of that name. */
    private static void pick(Activity form, int row, String name) {
        // tap idles a second first, so the quick-tap filter does not drop the click.
        tap(form, form.findViewById(row));
        // Runs pending main-thread work so the dialog is showing before it is read.
        ShadowLooper.idleMainLooper();
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.lv_list);
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            // Only visible positions have child views, so the index is shifted by the first
            // visible position, and null means the entry is off screen.
            View item = options.getChildAt(i - options.getFirstVisiblePosition());
            if (item != null && name.equals(((android.widget.TextView) item).getText().toString())) {
                // performItemClick fires the list's item listener as a touch would.
                options.performItemClick(item, i, options.getItemIdAtPosition(i));
                return;
            }
        }
        // Fails when no visible entry carries the name.
        throw new AssertionError("no " + name);
    }
}
