/*
 * Checks the search screen for park 1: an empty keyword is refused, a keyword pages through
 * results across kinds, and each result opens its detail by kind. Each search sets et_keyword,
 * taps tv_cancle, which acts as the search button, and waits on the adapter's row count. The last
 * search uses a term from the other park, so it must find nothing.
 */
package com.quadarex.caigen.home;

import static com.quadarex.caigen.home.Screens.rows;
import static com.quadarex.caigen.home.Screens.tap;
import static com.quadarex.caigen.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.main.SearchsActivity;
import com.quadarex.caigen.ui.news.FengcaiDetailActivity;
import com.quadarex.caigen.ui.news.ZixunDetailActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.widget.MultiStateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Searching the park's items across kinds. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void aKeywordFindsTheParksItemsAcrossKindsAndEachOpensItsDetail() throws Exception {
        TestHost.start();
        SharedPreferencesUtils.putParkId(1);
        SearchsActivity search = Screens.open(Screens.intent(SearchsActivity.class));
        EditText keyword = search.findViewById(R.id.et_keyword);
        View go = search.findViewById(R.id.tv_cancle);
        XRecyclerView list = search.findViewById(R.id.recyclerview);
        MultiStateView states = search.findViewById(R.id.multiply);

        // an empty keyword is refused before any request
        tap(search, go);
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        assertNull(list.getAdapter());

        // a page of ten, newest first, then the rest
        keyword.setText("园区");
        tap(search, go);
        // At least two laid-out rows are needed because the tags of rows 0 and 1 are read next.
        TestHost.await(() -> rows(list) == 10 && list.getChildCount() > 1);
        assertEquals("智能制造产业联盟在园区成立", texts(list, R.id.news_common_item_title).get(0));
        assertEquals("热点资讯", texts(list, R.id.new_common_item_tag).get(0));
        assertEquals("公告通知", texts(list, R.id.new_common_item_tag).get(1));
        // Loading more must add rows beyond the first ten.
        search.onLoadMore();
        TestHost.await(() -> rows(list) > 10);

        // a showcase item and a notice open their details by newsType
        keyword.setText("中试平台");
        tap(search, go);
        TestHost.await(() -> rows(list) == 1 && list.getChildCount() == 1);
        assertEquals("风采资讯", texts(list, R.id.new_common_item_tag).get(0));
        Intent style = tap(search, list.getChildAt(0));
        assertEquals(FengcaiDetailActivity.class.getName(), style.getComponent().getClassName());
        // A showcase result passes an int id, while the notice below passes a string id with
        // fromWhere "gonggao".
        assertEquals(13, style.getIntExtra("id", 0));
        keyword.setText("停电");
        tap(search, go);
        // Waiting for the "公告通知" tag as well as one row makes sure the list shows the new search
        // and not the previous single result.
        TestHost.await(() -> rows(list) == 1 && texts(list, R.id.new_common_item_tag).contains("公告通知"));
        Intent notice = tap(search, list.getChildAt(0));
        assertEquals(ZixunDetailActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("203", notice.getStringExtra("id"));
        assertEquals("gonggao", notice.getStringExtra("fromWhere"));

        // the other park's items are not found here
        keyword.setText("孵化器");
        tap(search, go);
        // Waits for the MultiStateView's view at index 2 to show, then requires an empty list:
        // park 2's term finds nothing in park 1.
        TestHost.await(() -> states.getView(2).getVisibility() == View.VISIBLE);
        assertTrue(rows(list) == 0);
    }
}
