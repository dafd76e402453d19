/*
 * Checks the rules the list screens depend on, using helpers from ServiceListJobTest and
 * InstitutionJobTest. The first test pages park 1's all tab from ten rows to eleven, confirms an
 * unpublished name is absent, then stores park 2 and checks that its tabs, services and
 * institutions differ. The second test opens a service detail and an institution detail for an id
 * the backend does not hold. scrollToEnd is what drives paging here: it leaves the list scrolled
 * away from the top and then hands over the idle scroll state.
 */
package com.quadarex.caigen.services;

import static com.quadarex.caigen.services.InstitutionJobTest.fragment;
import static com.quadarex.caigen.services.InstitutionJobTest.recycler;
import static com.quadarex.caigen.services.ServiceListJobTest.recycler;
import static com.quadarex.caigen.services.ServiceListJobTest.row;
import static com.quadarex.caigen.services.ServiceListJobTest.tab;
import static com.quadarex.caigen.services.ServiceListJobTest.tabs;
import static com.quadarex.caigen.services.ServiceListJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.index.JiGouCommonFragment;
import com.quadarex.caigen.ui.index.MoreServiceListActivity;
import com.quadarex.caigen.ui.news.CommonServerFragment;
import com.quadarex.caigen.ui.news.ServiceAndJinrongDetailActivity;
import com.quadarex.caigen.ui.news.ServiceDetailActivity;
import com.quadarex.caigen.ui.news.ServiceListActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.widget.MultiStateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** What the service and institution lists rest on: park, publication, paging, unknown ids. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRulesTest {

    @Test
    public void listsPageThroughThePublishedServicesOfTheParkOnly() throws Exception {
        TestHost.start();
        SharedPreferencesUtils.putParkId(1);
        ServiceListActivity list = Robolectric.buildActivity(ServiceListActivity.class, new Intent()).setup().get();
        TestHost.await(() -> tabs(list, CommonServerFragment.class) == 4);
        RecyclerView all = recycler(tab(list, 0));
        // The first page holds ten rows; the end scroll below fetches a second page, which brings
        // the total to eleven.
        TestHost.await(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 10);
        scrollToEnd(all);
        TestHost.await(() -> all.getAdapter().getItemCount() == 11);
        List<String> names = new ArrayList<>();
        // row() lays the list out 4000 px tall, so all eleven positions get holders before their
        // titles are read.
        for (int i = 0; i < 11; i++) names.add(text(row(all, i), R.id.news_common_item_title));
        assertEquals("代理记账", names.get(0));
        assertEquals("版权登记", names.get(10));
        assertFalse(names.contains("工商变更（未发布）"));
        // A second scroll to the end must leave the count at eleven, since there is no third page.
        scrollToEnd(all);
        TestHost.await(() -> all.getAdapter().getItemCount() == 11);

        // another park has its own types, services and institutions
        SharedPreferencesUtils.putParkId(2);
        ServiceListActivity other = Robolectric.buildActivity(ServiceListActivity.class, new Intent()).setup().get();
        // Park 2 shows three tabs, against park 1's four.
        TestHost.await(() -> tabs(other, CommonServerFragment.class) == 3);
        RecyclerView otherAll = recycler(tab(other, 0));
        TestHost.await(() -> otherAll.getAdapter() != null && otherAll.getAdapter().getItemCount() == 2);
        assertEquals("法律顾问", text(row(otherAll, 0), R.id.news_common_item_title));
        MoreServiceListActivity institutions = Robolectric.buildActivity(MoreServiceListActivity.class, new Intent()).setup().get();
        TestHost.await(() -> tabs(institutions, JiGouCommonFragment.class) == 3);
        RecyclerView jigou = recycler(fragment(institutions, JiGouCommonFragment.class, 0), R.id.policy_recyclerview, 2);
        assertEquals("知行知识产权代理事务所", text(row(jigou, 0), R.id.tv_auto_menu));
    }

    @Test
    public void anUnknownServiceShowsTheEmptyPageAndAnUnknownInstitutionCloses() throws Exception {
        TestHost.start();
        SharedPreferencesUtils.putParkId(1);
        ServiceAndJinrongDetailActivity detail = Robolectric.buildActivity(ServiceAndJinrongDetailActivity.class,
                new Intent().putExtra("id", "99").putExtra("type", 3)).setup().get();
        MultiStateView states = detail.findViewById(R.id.multiply);
        // For an unknown id the MultiStateView shows its child at index 2, and the name field
        // stays empty.
        TestHost.await(() -> states.getView(2).getVisibility() == View.VISIBLE);
        assertEquals("", text(detail, R.id.tv_name));

        ServiceDetailActivity institution = Robolectric.buildActivity(ServiceDetailActivity.class,
                new Intent().putExtra("id", 99).putExtra("isFromIndex", 1)).setup().get();
        TestHost.await(institution::isFinishing);
        assertEquals("该机构不存在", ShadowToast.getTextOfLatestToast());
    }

    /** Scrolls the list to its last row and lets it come to rest, as a fling to the end does. */
    static void scrollToEnd(RecyclerView list) {
        // A first measure with an unspecified height gives the full height of all rows. Half of it
        // makes the viewport shorter than the content, so the list can scroll; for example,
        // content of 2200 px gives an 1100 px viewport.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int half = list.getMeasuredHeight() / 2;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(half, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, half);
        // scrollToPosition only records the target position; the measure and layout that follow
        // apply it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(half, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, half);
        // Confirms the list has really moved away from the top; content that fit inside the
        // viewport would fail here.
        assertTrue(list.canScrollVertically(-1));
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }
}
