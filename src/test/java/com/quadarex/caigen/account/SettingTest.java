/*
 * Drives the settings, login and register screens under Robolectric against the backend that
 * TestHost.start brings up, checking logout, deregistration and the pages the agreement and
 * security links open. Each test starts the host first, logs in where the screen needs a user,
 * builds the activity, taps through the Steps helpers and then checks the stored login, the
 * backend's accounts or the WebViewActivity the tap started. Steps.tap idles the main looper a
 * second before each click so the app does not drop the tap.
 */
package com.quadarex.caigen.account;

import static com.quadarex.caigen.account.Steps.next;
import static com.quadarex.caigen.account.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.base.DTApplication;
import com.quadarex.caigen.ui.main.WebViewActivity;
import com.quadarex.caigen.ui.user.LoginActivity;
import com.quadarex.caigen.ui.user.RegisterActivity;
import com.quadarex.caigen.ui.user.SettingActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import backend.AccountRoutes;
import backend.Backend;

/** Log out, deregister, and the agreement and account-security pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void logOutClearsTheLoginAndRefreshesHome() throws Exception {
        TestHost.start();
        TestHost.login("13800000015", "abc12345");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Clears the broadcasts sent so far, during login and setup, so that the first recorded
        // broadcast checked below is the one the logout sends.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
        tap(settings, R.id.ll_loginout);
        // Confirms the logout in the dialog the row opened; the login must be gone, the screen
        // finishing and a "refreshIndexFragment" broadcast sent.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));

        assertFalse(CommonUtils.isLogin());
        assertTrue(settings.isFinishing());
        assertEquals("refreshIndexFragment", Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void deregisterRemovesTheAccount() throws Exception {
        TestHost.start();
        TestHost.login("13800000014", "abc12345");
        SettingActivity settings = ModifyAccountTest.settings();
        tap(settings, R.id.ll_zhuxiao);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        // Waiting for LoginActivity to be started shows the deregistration call has finished
        // before its effects are checked.
        next(settings, LoginActivity.class);

        assertFalse(CommonUtils.isLogin());
        // The backend no longer holds an account for that phone.
        assertNull(AccountRoutes.account("13800000014"));
    }

    @Test
    public void agreementAndSecurityLinksOpenTheirPages() throws Exception {
        Backend backend = TestHost.start();
        // Park 1 is what puts "parkId%3D1" (an encoded "parkId=1") into the expected
        // account-security URL at the end.
        SharedPreferencesUtils.putParkId(1);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertPage(login, R.id.tv_yinsizhengce, DTApplication.PRIVATE_PROTOCAL, "隐私政策");
        assertPage(login, R.id.tv_yonghuxieyi, DTApplication.USER_PROTOCAL, "用户协议");
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertPage(register, R.id.tv_register_xieyi, DTApplication.USER_PROTOCAL, "用户协议");
        assertPage(register, R.id.tv_user_xieyi, DTApplication.PRIVATE_PROTOCAL, "隐私政策");
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertPage(settings, R.id.ll_yonghuxieyi, DTApplication.USER_PROTOCAL, "用户协议");
        assertPage(settings, R.id.ll_yinsishengming, DTApplication.PRIVATE_PROTOCAL, "隐私政策");
        // This page is checked by its URL only: a null title skips the title check.
        assertPage(settings, R.id.mine_main_account_ll, backend.url() + "user-security?old=parkId%3D1", null);
    }

    /**
     * Taps the link, waits through Steps.next for a WebViewActivity to be started and shown, then
     * checks the URL its WebView last loaded and, when a title is given, the text of tv_title.
     */
    private static void assertPage(Activity from, int link, String url, String title) throws Exception {
        tap(from, link);
        WebViewActivity page = next(from, WebViewActivity.class);
        assertEquals(url, Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        if (title != null) assertEquals(title, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }
}
