/*
 * Checks the declaration notice list and a declaration's detail for park 1 against the test
 * backend. The list is opened with the "title" extra the quick grid passes. The test waits until
 * both the adapter and the laid-out rows number four, checks the order and the extras a row opens
 * with, then opens ShenBaoDetailActivity directly as an ad would and checks what it shows.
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
import com.quadarex.caigen.ui.news.ShenBaoDetailActivity;
import com.quadarex.caigen.ui.news.ShenBaoListActivity;
import com.quadarex.caigen.ui.news.ZixunDetailActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.Backend;

/** The declaration notices and a declaration's detail. */
@RunWith(RobolectricTestRunner.class)
public class DeclarationTest {

    @Test
    public void theListHoldsTheCurrentNoticesAndTheDetailShowsOne() throws Exception {
        Backend backend = TestHost.start();
        SharedPreferencesUtils.putParkId(1);
        // as the quick grid's "申报通知" opens it
        ShenBaoListActivity list = Screens.open(Screens.intent(ShenBaoListActivity.class).putExtra("title", "申报通知"));
        XRecyclerView rows = list.findViewById(R.id.policy_recyclerview);
        // rows counts the adapter's items while getChildCount counts the rows laid out; both must
        // reach four before the texts are read.
        TestHost.await(() -> rows(rows) == 4 && rows.getChildCount() == 4);
        // The title extra is what the screen shows in tv_name.
        assertEquals("申报通知", ((TextView) list.findViewById(R.id.tv_name)).getText().toString());
        // newest first; the overdue one is not listed
        assertEquals(Arrays.asList("园区4月20日计划停电通知", "关于开展2024年度高新技术企业认定申报的通知", "关于申报2024年科技创新券的通知", "关于组织申报市级工程技术研究中心的通知"),
                texts(rows, R.id.news_common_item_title));
        // A row opens ZixunDetailActivity with a string id and fromWhere "shenbao", while the ad
        // path below opens ShenBaoDetailActivity with an int id.
        Intent open = tap(list, rows.getChildAt(1));
        assertEquals(ZixunDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("201", open.getStringExtra("id"));
        assertEquals("shenbao", open.getStringExtra("fromWhere"));

        // as an ad of type 2 opens it
        ShenBaoDetailActivity detail = Screens.open(Screens.intent(ShenBaoDetailActivity.class).putExtra("id", 201));
        TextView name = detail.findViewById(R.id.tv_name);
        TestHost.await(() -> name.getText().length() > 0);
        assertEquals("关于开展2024年度高新技术企业认定申报的通知", name.getText().toString());
        assertEquals("2024-04-15", ((TextView) detail.findViewById(R.id.tv_start_time)).getText().toString());
        // The shown count is 200 plus what the backend reports for item 201 when this line runs;
        // if it reports 3, the text must be "阅读量:203".
        assertEquals("阅读量:" + (200 + Screens.reads(backend, 201)), ((TextView) detail.findViewById(R.id.tv_readcount)).getText().toString());
    }
}
