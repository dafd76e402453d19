/*
 * Checks the hot-news list's paging, a news detail that counts one read, and the notice variant of
 * the same screen. The list is driven by calling the screen's onLoadMore and onRefresh directly
 * and waiting on the adapter's row count. Reads are fetched from the backend through Screens.reads
 * before and after the detail opens, and the refreshed list must show the new count.
 */
package com.quadarex.caigen.home;

import static com.quadarex.caigen.home.Screens.rows;
import static com.quadarex.caigen.home.Screens.tap;
import static com.quadarex.caigen.home.Screens.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.index.MoreZixunActivity;
import com.quadarex.caigen.ui.news.ZixunDetailActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The news and notice lists, and a news detail with its read count. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void theNewsListPagesAndEachOpenOfADetailCountsARead() throws Exception {
        Backend backend = TestHost.start();
        SharedPreferencesUtils.putParkId(1);
        MoreZixunActivity more = Screens.open(Screens.intent(MoreZixunActivity.class));
        XRecyclerView list = more.findViewById(R.id.policy_recyclerview);
        // The first page holds ten rows; a loaded row must exist before texts can be read.
        TestHost.await(() -> rows(list) == 10 && list.getChildCount() > 0);
        assertEquals("热点资讯", ((TextView) more.findViewById(R.id.tv_title)).getText().toString());
        // newest first; the unpublished draft is not listed
        assertEquals("智能制造产业联盟在园区成立", texts(list, R.id.tv_auto_menu).get(0));
        // One more page adds two rows, 12 in all, and a refresh goes back to the first ten.
        more.onLoadMore();
        TestHost.await(() -> rows(list) == 12);
        more.onRefresh();
        TestHost.await(() -> rows(list) == 10);

        Intent open = tap(more, list.getChildAt(0));
        assertEquals("103", open.getStringExtra("id"));
        // The read count before the detail opens, so the rise can be checked as exactly one.
        int reads = Screens.reads(backend, 103);
        ZixunDetailActivity detail = Screens.open(open);
        TextView name = detail.findViewById(R.id.tv_name);
        TestHost.await(() -> name.getText().length() > 0);
        assertEquals("智能制造产业联盟在园区成立", name.getText().toString());
        assertEquals("2024-04-18", ((TextView) detail.findViewById(R.id.tv_start_time)).getText().toString());
        // the open counted one read, which the list shows after a refresh
        TestHost.await(() -> Screens.reads(backend, 103) == reads + 1);
        more.onRefresh();
        // The first row's tv_unread_number must show 120 plus the new reads; with 4 reads before
        // the open, it must read "125".
        TestHost.await(() -> rows(list) == 10 && texts(list, R.id.tv_unread_number).indexOf(String.valueOf(120 + reads + 1)) == 0);

        // the notices: current ones only
        MoreZixunActivity notices = Screens.open(Screens.intent(MoreZixunActivity.class).putExtra("isGonggao", true));
        XRecyclerView noticeList = notices.findViewById(R.id.policy_recyclerview);
        TestHost.await(() -> rows(noticeList) == 4);
        assertEquals("公告通知", ((TextView) notices.findViewById(R.id.tv_title)).getText().toString());
    }
}
