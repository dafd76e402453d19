/*
 * Robolectric tests that drive the employee screens of the Mine tab and check the list against the
 * employee records MineRoutes holds for the account. The first case goes through the list, adding,
 * viewing and editing a person, searching and deleting, and passes each child screen's result back
 * with returnTo(). The second opens the add and search screens directly and checks each message
 * that refuses a submit. All list reads go through Hand.column(), which lays the RecyclerView out
 * first.
 */
package com.quadarex.caigen.mine;

import static com.quadarex.caigen.mine.Hand.awaitToast;
import static com.quadarex.caigen.mine.Hand.column;
import static com.quadarex.caigen.mine.Hand.mineTab;
import static com.quadarex.caigen.mine.Hand.next;
import static com.quadarex.caigen.mine.Hand.returnTo;
import static com.quadarex.caigen.mine.Hand.row;
import static com.quadarex.caigen.mine.Hand.tap;
import static com.quadarex.caigen.mine.Hand.text;
import static com.quadarex.caigen.mine.Hand.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.user.AddYuanGongActivity;
import com.quadarex.caigen.ui.user.EditYuanGongActivity;
import com.quadarex.caigen.ui.user.YuanGongListActivity;
import com.quadarex.caigen.ui.user.YuanGongSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.MineRoutes;

/** The company's employees: the list page by page, add, edit, search and delete. */
@RunWith(RobolectricTestRunner.class)
public class EmployeesTest {

    @Test
    public void addEditSearchAndDeleteChangeWhatTheListShows() throws Exception {
        TestHost.start();
        TestHost.login("13800000309", "abc12345");
        // The list may get its adapter only once the reply arrives, so the wait checks for null
        // before counting.
        YuanGongListActivity list = next(mineTab().get(), R.id.ll_yuangong_guanli, YuanGongListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        TestHost.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 12);
        // The rows come sorted by initial letter. column() keeps only the visible tv_letter views,
        // so 12 rows give 8 letters: L covers 李娜 and 刘洋, W covers 王芳 and 吴敏, and Z covers 张伟, 赵磊
        // and 周杰.
        assertEquals(Arrays.asList("陈静", "黄丽", "李娜", "刘洋", "马超", "孙浩", "王芳", "吴敏", "杨帆", "张伟", "赵磊", "周杰"), column(rows, R.id.tv_name));
        assertEquals(Arrays.asList("C", "H", "L", "M", "S", "W", "Y", "Z"), column(rows, R.id.tv_letter));
        // the next page is empty: nothing more to show
        Hand.pullUp(rows);
        Hand.settle();
        assertEquals(12, rows.getAdapter().getItemCount());

        AddYuanGongActivity add = next(list, R.id.iv_add_yuangong, AddYuanGongActivity.class);
        assertEquals("员工添加", text(add, R.id.tv_title));
        type(add, R.id.et_name, "钱多多");
        type(add, R.id.et_age, "27");
        type(add, R.id.et_zhiwu, "出纳");
        type(add, R.id.et_phone, "13900009999");
        // rb2 selects the sex that the card later shows as "女" and that is stored as 0.
        tap(add.findViewById(R.id.rb2));
        tap(add.findViewById(R.id.tv_submit));
        TestHost.await(add::isFinishing);
        assertEquals("操作成功", Hand.toast());
        // The add screen's result reaches the list, which reloads to 13 rows.
        returnTo(list, add);
        TestHost.await(() -> rows.getAdapter().getItemCount() == 13);
        // Index 5 traces the sort: 陈, 黄, 李, 刘 and 马 come before 钱 under Q, and 孙 comes after it
        // under S.
        assertEquals("钱多多", column(rows, R.id.tv_name).get(5));
        assertEquals("Q", MineRoutes.of("employees", "13800000309").stream()
                .filter(e -> e.get("userName").getAsString().equals("钱多多")).findFirst().get().get("standingInitial").getAsString());

        tap(row(rows, R.id.tv_name, "钱多多").findViewById(R.id.ll_item));
        // The tap comes from a list row, not from an id of the screen, so next() is not used and
        // the started intent is opened directly.
        EditYuanGongActivity card = Hand.open(org.robolectric.Shadows.shadowOf(list).getNextStartedActivity());
        // The age typed as "27" shows with the "岁" suffix.
        assertEquals("27岁", text(card, R.id.tv_age));
        assertEquals("女", text(card, R.id.tv_sex));
        AddYuanGongActivity edit = next(card, R.id.tv_edit, AddYuanGongActivity.class);
        assertEquals("员工编辑", text(edit, R.id.tv_title));
        type(edit, R.id.et_zhiwu, "财务主管");
        tap(edit.findViewById(R.id.tv_submit));
        TestHost.await(edit::isFinishing);
        // Results go back one level at a time, first to the card and then to the list, before the
        // list reloads.
        returnTo(card, edit);
        returnTo(list, card);
        TestHost.await(() -> column(rows, R.id.tv_job).contains("财务主管"));
        // an edit that leaves the sex alone keeps her female (0)
        assertEquals(0, MineRoutes.of("employees", "13800000309").stream()
                .filter(e -> e.get("userName").getAsString().equals("钱多多")).findFirst().get().get("sex").getAsInt());
        // An edit changes a row in place, so the count stays 13.
        assertEquals(13, rows.getAdapter().getItemCount());

        YuanGongSearchActivity search = next(list, R.id.ll_search, YuanGongSearchActivity.class);
        RecyclerView found = search.findViewById(R.id.recyclerview);
        // Each search replaces the results, so the second keyword shows only its own match.
        search("钱", search);
        TestHost.await(() -> Arrays.asList("钱多多").equals(column(found, R.id.tv_name)));
        search("张", search);
        TestHost.await(() -> Arrays.asList("张伟").equals(column(found, R.id.tv_name)));

        // A long press opens a confirm dialog, and tapping its tv_submit deletes the row.
        row(rows, R.id.tv_name, "钱多多").findViewById(R.id.ll_item).performLongClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        TestHost.await(() -> rows.getAdapter().getItemCount() == 12);
        assertFalse(column(rows, R.id.tv_name).contains("钱多多"));
        // After the delete the backend holds 12 records again.
        assertEquals(12, MineRoutes.of("employees", "13800000309").size());
    }

    @Test
    public void theFormsOwnChecksAndTheServersShowTheirMessages() throws Exception {
        TestHost.start();
        TestHost.login("13800000309", "abc12345");
        // The returned home screen is not used. The call only puts the logged-in app in its usual
        // state before the screens are opened directly.
        mineTab();
        AddYuanGongActivity add = Hand.open(Hand.intent(AddYuanGongActivity.class));
        // Each pair is the value typed before a submit and the message expected after it. Every
        // step fills the field the previous message asked for.
        String[][] steps = {{"", "姓名不能为空"}, {"王小二", "年龄不能为空"}, {"30", "职务不能为空"}, {"司机", "手机号不能为空"}};
        // A 0 means nothing is typed, so the first submit goes with an empty form and gets
        // "姓名不能为空". The next step types 王小二 into et_name and gets the age message.
        int[] fields = {0, R.id.et_name, R.id.et_age, R.id.et_zhiwu};
        for (int i = 0; i < steps.length; i++) {
            if (fields[i] != 0) type(add, fields[i], steps[i][0]);
            tap(add.findViewById(R.id.tv_submit));
            assertEquals(steps[i][1], Hand.toast());
        }
        // A 7-digit number is refused. awaitToast() waits for that message instead of reading the
        // latest toast at once, and the form stays open.
        type(add, R.id.et_phone, "1390000");
        tap(add.findViewById(R.id.tv_submit));
        awaitToast("请输入正确的手机号");
        assertFalse(add.isFinishing());

        YuanGongSearchActivity search = Hand.open(Hand.intent(YuanGongSearchActivity.class));
        // An empty keyword is refused before any search runs.
        search("", search);
        assertEquals("关键字不能为空", Hand.toast());
    }

    /**
     * Sets the keyword and sends the search editor action straight to the field, as the keyboard's
     * search key would.
     */
    private static void search(String keyword, YuanGongSearchActivity search) {
        EditText field = search.findViewById(R.id.et_keyword);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
