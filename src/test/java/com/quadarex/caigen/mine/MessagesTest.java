/*
 * Walks a user's message list from the home screen and keeps the list's unread markers in step
 * with the backend's stored message states. Four messages load, three of them with an unread
 * marker. Opening one marks it read. Deleting an unread one through the long-press dialog removes
 * it from both the list and the backend. The read-all action clears the rest. unread() counts
 * stored messages whose state is 0, so each step can check the backend alongside the rows.
 */
package com.quadarex.caigen.mine;

import static com.quadarex.caigen.mine.Hand.column;
import static com.quadarex.caigen.mine.Hand.next;
import static com.quadarex.caigen.mine.Hand.row;
import static com.quadarex.caigen.mine.Hand.tap;
import static com.quadarex.caigen.mine.Hand.text;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.main.MainActivity;
import com.quadarex.caigen.ui.user.MessageDetailActivity;
import com.quadarex.caigen.ui.user.MessageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.MineRoutes;

/** My messages from the home tab: read one, delete one, read all; what is unread follows. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private static final String PHONE = "13800000310";

    @Test
    public void readingDeletingAndReadingAllChangeWhatIsUnread() throws Exception {
        TestHost.start();
        TestHost.login(PHONE, "abc12345");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MessageListActivity list = next(main, R.id.fm_message, MessageListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The adapter may still be null until the list loads, so the condition checks it before
        // counting rows.
        TestHost.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("园区停电通知", "服务订单已受理", "政策申报提醒", "企业信息审核通过"), column(rows, R.id.news_common_item_title));
        // Only unread rows carry a state view here: 3 of the 4 messages start unread.
        assertEquals(3, column(rows, R.id.tv_state).size());

        tap(row(rows, R.id.news_common_item_title, "园区停电通知").findViewById(R.id.root_view));
        // Tapping the row starts the detail screen; the started intent is taken from the list's
        // shadow and launched by hand.
        MessageDetailActivity detail = Hand.open(Shadows.shadowOf(list).getNextStartedActivity());
        TestHost.await(() -> "园区停电通知".equals(text(detail, R.id.tv_title)));
        assertEquals("5月12日8:00-12:00创新大厦检修停电。", text(detail, R.id.tv_content));
        // Reading the detail marks that message read, so unread drops from 3 to 2 in the backend
        // and one marker leaves the list.
        TestHost.await(() -> unread() == 2 && column(rows, R.id.tv_state).size() == 2);

        row(rows, R.id.news_common_item_title, "服务订单已受理").findViewById(R.id.root_view).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Hand.awaitToast("删除成功");
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(3, MineRoutes.of("messages", PHONE).size());
        // The deleted message was unread, so unread drops from 2 to 1 while the list shrinks from
        // 4 rows to 3.
        assertEquals(1, unread());

        tap(list.findViewById(R.id.tv_read_all));
        TestHost.await(() -> unread() == 0 && column(rows, R.id.tv_state).isEmpty());
    }

    /**
     * Counts stored messages with state 0. A failed read becomes an AssertionError, so the method
     * carries no checked exception into the await conditions that call it.
     */
    private static long unread() {
        try {
            return MineRoutes.of("messages", PHONE).stream().filter(m -> m.get("state").getAsInt() == 0).count();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
