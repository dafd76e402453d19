/*
 * Drives the policy list as a logged-out user on park 1 against the backend that TestHost.start
 * brings up. It then follows one row into its detail, and follows the detail into the PDF reader.
 * Almost every step waits with TestHost.await before it asserts, because the screens fill from
 * backend replies rather than when they are created. The read counter is taken from PolicyRoutes
 * before the detail opens, so later checks compare against that baseline. The helper tab picks a
 * tab fragment by the type id in its "newType" argument, and null matches the all tab.
 */
package com.quadarex.caigen.policy;

import static com.quadarex.caigen.policy.Views.open;
import static com.quadarex.caigen.policy.Views.rows;
import static com.quadarex.caigen.policy.Views.tap;
import static com.quadarex.caigen.policy.Views.text;
import static com.quadarex.caigen.policy.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.news.CommonPolicyFragment;
import com.quadarex.caigen.ui.news.PolicyDetailActivity;
import com.quadarex.caigen.ui.news.PolicyListActivity;
import com.quadarex.caigen.ui.news.PolicyTypeEntry;
import com.quadarex.caigen.ui.user.LoginActivity;
import com.quadarex.caigen.ui.user.OpenPDFActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import backend.Backend;
import backend.PolicyRoutes;

/** The policies of the park by type, a policy's detail, its read count and its original file. */
@RunWith(RobolectricTestRunner.class)
public class PolicyBrowseJobTest {

    /**
     * One scenario whose steps share the backend, the list screen and the first row, so their
     * order matters: the detail is opened from the row read earlier, and the login checks reuse
     * the same screens at the end.
     */
    @Test
    public void browseByTypeReadADetailAndOpenItsOriginalFile() throws Exception {
        // The backend is kept so the expected PDF address can be built from its base url.
        Backend backend = TestHost.start();
        // Views.home(null) stores park 1 without logging in; fromHome taps the menu entry named
        // 政策查询 and returns the screen it starts.
        PolicyListActivity list = Views.fromHome(Views.home(null), "政策查询");
        // The tabs are created only after the types reply, so the test waits until four
        // CommonPolicyFragment instances are attached.
        TestHost.await(() -> Views.fragments(list, CommonPolicyFragment.class).size() == 4);
        // "全部" and the park's types in use
        List<CommonPolicyFragment> tabs = Views.fragments(list, CommonPolicyFragment.class);
        // texts reads only visible text views without an id, in layout order, so the order of the
        // tabs is asserted as well.
        assertEquals(Arrays.asList("全部", "科技创新", "人才政策", "产业扶持"), Views.texts(list.findViewById(R.id.magic_indicator), View.NO_ID));

        // A null type id selects the all tab, since Objects.equals(null, null) holds for its
        // entry.
        CommonPolicyFragment all = tab(tabs, null);
        XRecyclerView allList = all.getView().findViewById(R.id.policy_recyclerview);
        // Waits for ten adapter rows (the first page) and for at least one laid-out child, so
        // getChildAt(0) is not null.
        TestHost.await(() -> rows(allList) == 10 && allList.getChildCount() > 0);
        // newest first, without the unpublished draft; a second page holds the rest
        View first = allList.getChildAt(0);
        assertEquals("软件企业研发费用补助", text(first, R.id.news_common_item_title));
        assertEquals("科技创新", text(first, R.id.new_common_item_tag));
        assertEquals("2024-04-16", text(first, R.id.tv_readtime));
        // The counter is read before any detail opens; the row shows it plus 100, so a counter of
        // 7 appears as "107".
        int reads = PolicyRoutes.readCount(1);
        assertEquals(String.valueOf(reads + 100), text(first, R.id.tv_readcount));
        // Calls load-more directly; fifteen rows then means the second page added five.
        all.onLoadMore();
        TestHost.await(() -> rows(allList) == 15);
        // Type id 2 is the talent tab; titles lays its list out tall enough that all three rows
        // exist as views.
        XRecyclerView talents = tab(tabs, 2).getView().findViewById(R.id.policy_recyclerview);
        TestHost.await(() -> rows(talents) == 3);
        assertEquals(Arrays.asList("人才引进安家补贴", "初创企业创业补贴", "软件人才培训补贴"), Views.titles(talents));

        // tap first idles the main looper for a second, then returns the intent the list screen
        // started from the row's root view.
        Intent open = tap(list, first.findViewById(R.id.root_view));
        assertEquals(PolicyDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("id", 0));
        PolicyDetailActivity detail = open(open);
        TestHost.await(() -> text(detail, R.id.tv_name).equals("软件企业研发费用补助"));
        assertEquals("政策详情", text(detail, R.id.tv_title));
        assertEquals("2024-04-16", text(detail, R.id.tv_start_time));
        assertEquals("我要申请", text(detail, R.id.bt_apply));
        // the open counts one read; the detail shows the reads with the original count, asked as it was counted
        TestHost.await(() -> PolicyRoutes.readCount(1) == reads + 1);
        int shown = Integer.parseInt(text(detail, R.id.tv_end_time));
        // The shown value may come from before or after that increment, so both reads + 100 and
        // reads + 101 are accepted.
        assertTrue(shown == reads + 100 || shown == reads + 101);

        // the original file: a PDF the backend serves, downloaded and opened
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fl_has_file).getVisibility());
        Intent pdf = tap(detail, detail.findViewById(R.id.fl_has_file));
        assertEquals(OpenPDFActivity.class.getName(), pdf.getComponent().getClassName());
        // The extra is the backend base url plus the file path, and the same string keys the cache
        // file below.
        assertEquals(backend.url() + "files/policy-1.pdf", pdf.getStringExtra("pdfUrl"));
        OpenPDFActivity reader = open(pdf);
        assertEquals("政策原文", text(reader, R.id.tv_title));
        // The cache name is pdf_ plus the hex of the URL string's hashCode; a hashCode of 255
        // would give pdf_ff.pdf.
        File cached = new File(reader.getCacheDir(), "pdf_" + Integer.toHexString(pdf.getStringExtra("pdfUrl").hashCode()) + ".pdf");
        // (drawing its pages needs the phone's native PDF renderer, which this host lacks)
        TestHost.await(() -> reader.findViewById(R.id.tv_state).getVisibility() == View.GONE || !text(reader, R.id.tv_state).equals("加载中…"));
        // The cached bytes begin with the PDF header, so the file really came from the backend.
        assertTrue(new String(Files.readAllBytes(cached.toPath()), "US-ASCII").startsWith("%PDF-1.4"));

        // not logged in, consulting and the application records ask for the login first
        assertEquals(LoginActivity.class.getName(), tap(detail, detail.findViewById(R.id.bt_zixun)).getComponent().getClassName());
        // The application-records link on the list screen leads to login too when no one is logged
        // in.
        assertEquals(LoginActivity.class.getName(), tap(list, list.findViewById(R.id.tv_shenqingjilu)).getComponent().getClassName());
    }

    /**
     * Linear search comparing each tab's PolicyTypeEntry id; a missing tab fails with an
     * AssertionError naming the id.
     */
    static CommonPolicyFragment tab(List<CommonPolicyFragment> tabs, Integer typeId) {
        for (CommonPolicyFragment f : tabs) {
            if (java.util.Objects.equals(typeId, ((PolicyTypeEntry) f.getArguments().getSerializable("newType")).getId())) return f;
        }
        throw new AssertionError("no tab " + typeId);
    }
}
