/*
 * Drives the password reset through its two screens against the backend with the Steps helpers:
 * the SMS code the backend issued for the phone, then the new password twice. The first test
 * checks the result code, the stored password and that the new password logs in; the second checks
 * the toast for a phone with no account.
 */
package com.quadarex.caigen.account;

import static com.quadarex.caigen.account.Steps.next;
import static com.quadarex.caigen.account.Steps.smsCode;
import static com.quadarex.caigen.account.Steps.tap;
import static com.quadarex.caigen.account.Steps.type;
import static org.junit.Assert.assertEquals;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.user.ForgetPassWordNextActivity;
import com.quadarex.caigen.ui.user.ForgetPasswordActivity;
import com.quadarex.caigen.ui.user.LoginActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.AccountRoutes;

/** LoginActivity's 忘记密码, the SMS code, then the new password. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    @Test
    public void resetReplacesThePasswordWhichThenLogsIn() throws Exception {
        TestHost.start();
        // A park is chosen here because the login screen is opened directly, not through
        // TestHost.login, which would pick one.
        SharedPreferencesUtils.putParkId(1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tv_forget_password);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        type(forget, R.id.et_code, smsCode(forget, "13800000011"));
        tap(forget, R.id.tv_register);
        ForgetPassWordNextActivity step2 = next(forget, ForgetPassWordNextActivity.class);
        type(step2, R.id.et_password, "newpass11");
        type(step2, R.id.et_password_again, "newpass11");
        tap(step2, R.id.tv_register);
        TestHost.await(step2::isFinishing);

        // The second step finishes with this result code, and the backend record now holds the new
        // password.
        assertEquals(7777, Shadows.shadowOf(step2).getResultCode());
        assertEquals("newpass11", AccountRoutes.account("13800000011").get("password").getAsString());
        // A real login proves the backend accepts the new password end to end.
        TestHost.login("13800000011", "newpass11");
    }

    @Test
    public void aPhoneWithNoAccountGetsNoCode() throws Exception {
        TestHost.start();
        SharedPreferencesUtils.putParkId(1);
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        // Only the toast is checked; the returned code is ignored.
        smsCode(forget, "13900000099");
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
    }
}
