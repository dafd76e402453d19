/*
 * Checks the Mine tab in three account situations. Logged out, the park switch row shows and the
 * login row hides. The avatar and company rows both lead to login, and the contact row opens a
 * dialog with the park's number that dials it. Logged in, the header shows company data from the
 * server and each menu row starts its own screen. The company row depends on review state and
 * company type: in review it only shows a notice, otherwise it opens a detail screen carrying the
 * company id. tapFor yields the intent a tap starts, and the tests treat null as no screen
 * started.
 */
package com.quadarex.caigen.mine;

import static com.quadarex.caigen.mine.Hand.mineTab;
import static com.quadarex.caigen.mine.Hand.tapFor;
import static com.quadarex.caigen.mine.Hand.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.main.MainActivity;
import com.quadarex.caigen.ui.main.SelectCityActivity;
import com.quadarex.caigen.ui.news.CompanyDetailActivity;
import com.quadarex.caigen.ui.news.FuhuaqiCompanyDetailActivity;
import com.quadarex.caigen.ui.user.FankuiActivity;
import com.quadarex.caigen.ui.user.LoginActivity;
import com.quadarex.caigen.ui.user.MessageListActivity;
import com.quadarex.caigen.ui.user.PreShenheOrderListActivity;
import com.quadarex.caigen.ui.user.SettingActivity;
import com.quadarex.caigen.ui.user.XianjinOrderListActivity;
import com.quadarex.caigen.ui.user.YuanGongListActivity;
import com.quadarex.caigen.ui.user.ZixunOrderListActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Mine tab, logged out and logged in; the company row by review state and company type. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void loggedOutItOffersLoginTheParkSwitchAndDialsThePark() throws Exception {
        TestHost.start();
        // A park is chosen without any login, which is the logged-out state the assertions below
        // expect.
        SharedPreferencesUtils.putParkId(1);
        MainActivity main = mineTab().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_qiehuan_yuanqu).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_login).getVisibility());
        // Logged out, the avatar row and the company data row both lead to login instead of their
        // own screens.
        assertEquals(LoginActivity.class.getName(), tapFor(main, R.id.account_mine_main_avatar_rl).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), tapFor(main, R.id.mine_company_ziliao).getComponent().getClassName());
        assertEquals(SelectCityActivity.class.getName(), tapFor(main, R.id.mine_qiehuan_yuanqu).getComponent().getClassName());

        // the number arrives with the tab; the row shows it once it is there
        TestHost.await(() -> tapFor(main, R.id.ll_lianxi_qifu) == null && "0571-88880001".equals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString()));
        // Confirming the dialog is what starts the dial intent, with the number as a tel: URI.
        Hand.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        Intent call = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:0571-88880001", call.getData().toString());
    }

    @Test
    public void loggedInItShowsTheCompanyFromTheServerAndEachRowOpensItsScreen() throws Exception {
        TestHost.start();
        TestHost.login("13800000309", "abc12345");
        MainActivity main = mineTab().get();
        // The username view holds the company name and the companyname view holds the phone,
        // whatever their ids suggest.
        assertEquals("已入驻", text(main, R.id.tv_jindu));
        assertEquals("启明电子有限公司", text(main, R.id.account_mine_main_username));
        assertEquals("13800000309", text(main, R.id.account_mine_main_companyname));
        assertEquals(View.GONE, main.findViewById(R.id.mine_qiehuan_yuanqu).getVisibility());

        // rows and screens are parallel arrays: the row at index i must start screens[i], so both
        // must keep the same length and order.
        int[] rows = {R.id.mine_company_ziliao, R.id.ll_yuangong_guanli, R.id.mine_message, R.id.mine_customer_manager,
                R.id.mine_main_set_iv, R.id.ll_zixun_order, R.id.ll_xianjin_order, R.id.ll_yushenhe_order};
        Class<?>[] screens = {CompanyDetailActivity.class, YuanGongListActivity.class, MessageListActivity.class, FankuiActivity.class,
                SettingActivity.class, ZixunOrderListActivity.class, XianjinOrderListActivity.class, PreShenheOrderListActivity.class};
        for (int i = 0; i < rows.length; i++) {
            Intent started = tapFor(main, rows[i]);
            // A row that starts nothing yields null, which fails this assertion as a plain
            // mismatch instead of a NullPointerException.
            assertEquals(screens[i].getName(), started == null ? null : started.getComponent().getClassName());
        }
    }

    @Test
    public void theCompanyRowGoesByReviewStateAndCompanyType() throws Exception {
        TestHost.start();
        // in review: only a notice
        TestHost.login("13800000302", "abc12345");
        // In review, the tab shows the in-review label and the company row starts no screen, only
        // the notice dialog checked next.
        MainActivity main = mineTab().get();
        assertEquals("审核中", text(main, R.id.tv_jindu));
        assertNull(tapFor(main, R.id.mine_company_ziliao));
        assertEquals("审核中，暂不能操作", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());

        // Each case is a phone, its expected progress label and its expected detail screen: the
        // last case opens FuhuaqiCompanyDetailActivity, the first two open CompanyDetailActivity.
        String[][] cases = {
                {"13800000303", "已驳回", CompanyDetailActivity.class.getName()},
                {"13800000304", "已迁出", CompanyDetailActivity.class.getName()},
                {"13800000306", "已入驻", FuhuaqiCompanyDetailActivity.class.getName()}};
        for (String[] c : cases) {
            // Logging in again within the same test switches the account before the tab is
            // rebuilt; for these states the avatar row is the one tapped.
            TestHost.login(c[0], "abc12345");
            main = mineTab().get();
            assertEquals(c[1], text(main, R.id.tv_jindu));
            Intent detail = tapFor(main, R.id.account_mine_main_avatar_rl);
            assertEquals(c[2], detail.getComponent().getClassName());
            // The company id is expected to equal the phone's last three digits: for the first
            // case, substring(8) gives 303, which must match the companyId extra.
            assertEquals(Long.parseLong(c[0].substring(8)), detail.getLongExtra("companyId", 0));
        }
    }
}
