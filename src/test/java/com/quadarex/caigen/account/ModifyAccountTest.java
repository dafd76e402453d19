/*
 * Runs Settings' account-change and password-change screens for a logged-in user against the
 * backend. Each test logs in, opens SettingActivity once the Mine tab has loaded the user, and
 * drives the screen with the Steps helpers. A success must end at LoginActivity with the login
 * cleared and the backend record changed; a wrong password must leave the record as it was. The
 * accounts changed here are not the one the other tests log in with, since the backend is one per
 * JVM.
 */
package com.quadarex.caigen.account;

import static com.quadarex.caigen.account.Steps.next;
import static com.quadarex.caigen.account.Steps.smsCode;
import static com.quadarex.caigen.account.Steps.tap;
import static com.quadarex.caigen.account.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.user.LoginActivity;
import com.quadarex.caigen.ui.user.ModifyAccountActivity;
import com.quadarex.caigen.ui.user.ModifyPasswordActivity;
import com.quadarex.caigen.ui.user.SettingActivity;
import com.quadarex.caigen.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.AccountRoutes;

/** Settings' 修改账号 and 修改密码 for the logged-in account. */
@RunWith(RobolectricTestRunner.class)
public class ModifyAccountTest {

    @Test
    public void theAccountMovesToTheNewPhoneAndMustLogInAgain() throws Exception {
        TestHost.start();
        TestHost.login("13800000013", "abc12345");
        SettingActivity settings = settings();
        tap(settings, R.id.ll_modify_account);
        ModifyAccountActivity modify = next(settings, ModifyAccountActivity.class);
        // The SMS code is requested for the new phone, not the current one.
        type(modify, R.id.et_code, smsCode(modify, "13900000040"));
        type(modify, R.id.et_password, "abc12345");
        tap(modify, R.id.tv_register);
        // Waiting for LoginActivity shows that the change forces a new login.
        next(modify, LoginActivity.class);

        assertFalse(CommonUtils.isLogin());
        // The record moved: the old phone has no account and the new phone holds the same user id
        // 13.
        assertNull(AccountRoutes.account("13800000013"));
        assertEquals(13, AccountRoutes.account("13900000040").get("userId").getAsInt());
        // The new phone logs in with the unchanged password.
        TestHost.login("13900000040", "abc12345");
    }

    @Test
    public void aWrongPasswordKeepsThePhone() throws Exception {
        TestHost.start();
        TestHost.login("13800000001", "abc12345");
        SettingActivity settings = settings();
        tap(settings, R.id.ll_modify_account);
        ModifyAccountActivity modify = next(settings, ModifyAccountActivity.class);
        type(modify, R.id.et_code, smsCode(modify, "13900000041"));
        type(modify, R.id.et_password, "wrongpass");
        tap(modify, R.id.tv_register);
        // The refusal arrives as a toast; the new phone must still have no account.
        TestHost.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AccountRoutes.account("13900000041"));
    }

    @Test
    public void aNewPasswordReplacesTheOldAndMustLogInAgain() throws Exception {
        TestHost.start();
        TestHost.login("13800000012", "abc12345");
        SettingActivity settings = settings();
        tap(settings, R.id.ll_modify_password);
        ModifyPasswordActivity modify = next(settings, ModifyPasswordActivity.class);
        // First a wrong old password, so the server refuses and the screen stays open.
        type(modify, R.id.et_old_password, "wrong123");
        type(modify, R.id.et_password, "newpass12");
        type(modify, R.id.et_password_again, "newpass12");
        tap(modify, R.id.tv_register);
        TestHost.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Only the old password is changed; the new-password fields still hold "newpass12" from
        // the refused attempt.
        type(modify, R.id.et_old_password, "abc12345");
        tap(modify, R.id.tv_register);
        next(modify, LoginActivity.class);

        assertFalse(CommonUtils.isLogin());
        // The backend now stores the new password, and logging in with it below confirms it.
        assertEquals("newpass12", AccountRoutes.account("13800000012").get("password").getAsString());
        TestHost.login("13800000012", "newpass12");
    }

    /** Settings as the Mine tab opens it, once the tab has loaded the user. */
    static SettingActivity settings() throws Exception {
        Steps.mineLoaded();
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }
}
