/*
 * Checks logging in against the backend: what a successful login stores and broadcasts, the
 * messages for bad input from the screen and from the server, and how the app reacts when the
 * server later rejects a stored token. The submit helper fills the form, waits for the captcha
 * image when the phone has 11 digits, taps login and returns the latest toast. It resets the
 * toasts first so each call reads only its own message.
 */
package com.quadarex.caigen.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.main.MainActivity;
import com.quadarex.caigen.ui.user.LoginActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.AccountRoutes;

/** Logging in, its refusals, and what a later 40002 or 40001 does. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginStoresTokensAndUserThenTellsTheHomeAndCloses() throws Exception {
        TestHost.start();
        TestHost.login("13800000001", "abc12345");

        assertTrue(CommonUtils.isLogin());
        assertNotNull(SharedPreferencesUtils.getRefreshToken());
        // These values come from the backend's account for this phone and its park.
        assertEquals(1, SharedPreferencesUtils.getLoginUserInfo().getUserId());
        assertEquals("新城科技园", SharedPreferencesUtils.getLoginUserInfo().getParkName());
        assertEquals(1L, (long) SharedPreferencesUtils.getCompanyId());
        // The login broadcasts this action for the home screen to refresh.
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "refreshIndexFragment".equals(i.getAction())));
    }

    @Test
    public void theScreenAndTheServerRefuseWithTheirMessages() throws Exception {
        TestHost.start();
        SharedPreferencesUtils.putParkId(1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A 10-digit phone is refused by the screen before any captcha is awaited, since submit
        // only waits for 11 digits.
        assertEquals("请输入正确的手机号码", submit(login, "1380000000", "abc12345", ""));
        // Seven characters are refused by the screen's password format check.
        assertEquals("密码格式不正确", submit(login, "13800000001", "abc1234", ""));
        String code = AccountRoutes.imageCode("13800000001");
        // Picks a code that surely differs from the drawn one: "1111" if the real one is "0000",
        // else "0000".
        assertEquals("图形验证码错误", submit(login, "13800000001", "abc12345", code.equals("0000") ? "1111" : "0000"));
        // The captcha is right this time, so the refusal comes from the server's password check.
        assertEquals("账号或密码错误", submit(login, "13800000001", "abc12345x", code));
        // the account is not of the park chosen at the start
        SharedPreferencesUtils.putParkId(2);
        // A new screen so the form and captcha start fresh for park 2.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("该账号不属于当前园区", submit(login, "13800000001", "abc12345", null));
        // None of the refusals stored a login.
        assertFalse(CommonUtils.isLogin());
    }

    @Test
    public void a40002ClearsTheLoginAndOpensLoginActivity() throws Exception {
        TestHost.start();
        SharedPreferencesUtils.putParkId(1);
        // The home screen sends this token, which the backend does not know; the test expects the
        // app to start LoginActivity and drop the login.
        SharedPreferencesUtils.putLoginToken("a-token-the-server-no-longer-knows");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // getNextStartedActivity consumes one intent per call, so other started activities are
        // skipped until LoginActivity shows up; an intent without a component is passed over.
        TestHost.await(() -> {
            Intent next = Shadows.shadowOf(main).getNextStartedActivity();
            return next != null && next.getComponent() != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertFalse(CommonUtils.isLogin());
    }

    @Test
    public void a40001MakesTheMineTabRefreshTheToken() throws Exception {
        TestHost.start();
        TestHost.login("13800000001", "abc12345");
        String old = SharedPreferencesUtils.getLoginToken();
        // The backend now treats this token as expired, so the Mine tab must refresh it before
        // user info can load.
        AccountRoutes.expire(old);
        Robolectric.buildActivity(MainActivity.class).setup();

        // User info is stored only after a refreshed token succeeds, so this waits for the whole
        // refresh.
        TestHost.await(() -> SharedPreferencesUtils.getUserInfo() != null);
        assertFalse(old.equals(SharedPreferencesUtils.getLoginToken()));
        assertTrue(CommonUtils.isLogin());
        assertEquals(1, SharedPreferencesUtils.getUserInfo().getUser().getUserId());
    }

    /** Fills the screen and taps 登录; a null captcha means the one the backend drew. Returns the toast. */
    private static String submit(LoginActivity login, String phone, String password, String captcha) throws Exception {
        ShadowToast.reset();
        EditText phoneView = login.findViewById(R.id.et_phone);
        // The field is set only when it differs, so a repeated call with the same phone leaves it
        // untouched.
        if (!phone.equals(phoneView.getText().toString())) {
            phoneView.setText(phone);
        }
        // The wait runs only for full 11-digit phones, as the shorter test phone is refused before
        // any captcha.
        if (phone.length() == 11) {
            ImageView image = login.findViewById(R.id.iv_tuxing_code);
            TestHost.await(() -> image.getDrawable() != null);
        }
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((EditText) login.findViewById(R.id.et_image_code)).setText(captcha == null ? AccountRoutes.imageCode(phone) : captcha);
        // Lets pending main-looper work, including posts delayed up to a second, run before the
        // tap.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        login.findViewById(R.id.tv_login).performClick();
        // The toasts were reset at the start, so any text here is this submission's reply.
        TestHost.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }
}
