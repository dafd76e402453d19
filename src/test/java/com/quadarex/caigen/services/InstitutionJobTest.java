/*
 * Walks the institution list and one institution's profile, clicking views directly with
 * performClick and reading started intents through Robolectric shadows. The tab, row and text
 * helpers come from ServiceListJobTest. fragment finds an attached fragment by class and, for
 * institution lists, by its "type" argument. recycler waits until a fragment's list holds the
 * expected number of rows, then returns it. Rows are read only after that wait because the lists
 * fill from backend replies.
 */
package com.quadarex.caigen.services;

import static com.quadarex.caigen.services.ServiceListJobTest.row;
import static com.quadarex.caigen.services.ServiceListJobTest.tabs;
import static com.quadarex.caigen.services.ServiceListJobTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.index.JiGouCommonFragment;
import com.quadarex.caigen.ui.index.MoreServiceListActivity;
import com.quadarex.caigen.ui.news.CoopCaseFragment;
import com.quadarex.caigen.ui.news.ServiceAptFragment;
import com.quadarex.caigen.ui.news.ServiceDetailActivity;
import com.quadarex.caigen.ui.news.ServiceIntroDetailActivity;
import com.quadarex.caigen.ui.news.ServiceIntroFragment;
import com.quadarex.caigen.ui.news.TeamIntroFragment;
import com.quadarex.caigen.ui.user.MyImageActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.widget.imgbrowser.ImageLookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.Backend;

/** Institutions by type, and an institution's profile with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class InstitutionJobTest {

    @Test
    public void browseInstitutionsAndOpenOnesProfile() throws Exception {
        // The backend is kept so the expected image address can be built from its url.
        Backend backend = TestHost.start();
        SharedPreferencesUtils.putParkId(1);
        MoreServiceListActivity list = Robolectric.buildActivity(MoreServiceListActivity.class, new Intent()).setup().get();
        TestHost.await(() -> tabs(list, JiGouCommonFragment.class) == 4);

        // The type 2 tab lists one institution; type 0, the all tab, lists three.
        RecyclerView patents = recycler(fragment(list, JiGouCommonFragment.class, 2), R.id.policy_recyclerview, 1);
        assertEquals("知行知识产权代理事务所", text(row(patents, 0), R.id.tv_auto_menu));
        RecyclerView all = recycler(fragment(list, JiGouCommonFragment.class, 0), R.id.policy_recyclerview, 3);
        View first = row(all, 0);
        assertEquals("诚信财务咨询有限公司", text(first, R.id.tv_auto_menu));
        // The click goes to the row's ll_root view; the detail intent is the list screen's next
        // started activity.
        first.findViewById(R.id.ll_root).performClick();
        Intent open = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(ServiceDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("id", 0));
        assertEquals(1, open.getIntExtra("isFromIndex", 0));

        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class, open).setup().get();
        // Waiting for the team tab ensures the profile's tabs exist before its header is read.
        TestHost.await(() -> tabs(detail, TeamIntroFragment.class) == 1);
        assertEquals("诚信财务咨询有限公司", text(detail, R.id.tv_title));
        assertEquals("0571-88880001", text(detail, R.id.tv_count));
        assertEquals("浙江省杭州市西湖区文三路100号", text(detail, R.id.tv_company_address));

        // its approved services, with the buy button as the home and list screens show it
        View service = row(recycler(fragment(detail, ServiceIntroFragment.class, -1), R.id.policy_recyclerview, 2), 0);
        assertEquals("代理记账套餐", text(service, R.id.tv_service_name));
        assertEquals("服务类别:财税服务", text(service, R.id.tv_service_period));
        assertEquals(View.VISIBLE, service.findViewById(R.id.tv_service_buy).getVisibility());
        // The watch-detail link becomes visible later than the row, so it is awaited before the
        // click.
        TestHost.await(() -> service.findViewById(R.id.ll_watch_detail).getVisibility() == View.VISIBLE);
        service.findViewById(R.id.ll_watch_detail).performClick();
        Intent intro = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(ServiceIntroDetailActivity.class.getName(), intro.getComponent().getClassName());
        // The intro content is passed as raw HTML markup.
        assertEquals("<p>每月记账、报税，<b>季度</b>财务分析。</p>", intro.getStringExtra("content"));
        // The intro screen is only built, to show that it opens with that content.
        Robolectric.buildActivity(ServiceIntroDetailActivity.class, intro).setup();

        // qualifications, cases and team each list their own kind of strength
        assertEquals("税务师事务所执业证", text(row(recycler(fragment(detail, ServiceAptFragment.class, -1), R.id.policy_recyclerview, 2), 1), R.id.tv_service_name));
        // The team list uses the id recyclerview, unlike the other tabs.
        View teamRow = row(recycler(fragment(detail, TeamIntroFragment.class, -1), R.id.recyclerview, 2), 0);
        assertEquals("王芳", text(teamRow, R.id.tv_name));
        assertEquals("财务总监", text(teamRow, R.id.tv_zhiwei_name));
        View caseRow = row(recycler(fragment(detail, CoopCaseFragment.class, -1), R.id.policy_recyclerview, 1), 0);
        assertEquals("某科技公司财税外包", text(caseRow, R.id.tv_service_name));
        caseRow.findViewById(R.id.iv).performClick();
        Intent image = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(MyImageActivity.class.getName(), image.getComponent().getClassName());
        // A case's image opens the image screen, with its address in the extra named pdfUrl.
        assertEquals(backend.url() + "files/case-1.png", image.getStringExtra("pdfUrl"));
        Robolectric.buildActivity(MyImageActivity.class, image).setup();

        // the price list pages through its pictures
        detail.findViewById(R.id.fl_has_file).performClick();
        Intent prices = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageLookActivity.class.getName(), prices.getComponent().getClassName());
        // Two price pictures; the viewer's index reads 1/2 on opening.
        assertEquals(2, prices.getStringArrayListExtra("image_urls").size());
        ImageLookActivity look = Robolectric.buildActivity(ImageLookActivity.class, prices).setup().get();
        assertEquals("1/2", text(look, R.id.tv_index));
    }

    /** The tab fragment of the kind; for institution lists, the one of that type (0 is all). */
    static Fragment fragment(FragmentActivity activity, Class<?> kind, int type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A negative type skips the argument check, which the detail's tabs need because they
            // match by class alone.
            if (kind.isInstance(f) && (type < 0 || f.getArguments().getInt("type") == type)) return f;
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /** The fragment's list, once it shows the given number of rows. */
    static RecyclerView recycler(Fragment f, int id, int rows) throws InterruptedException {
        RecyclerView r = f.getView().findViewById(id);
        // Polls the same RecyclerView until its adapter exists and reaches the count; a different
        // count never passes.
        TestHost.await(() -> r.getAdapter() != null && r.getAdapter().getItemCount() == rows);
        return r;
    }
}
