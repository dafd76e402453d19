/*
 * Registers a company account from the login screen: the SMS code and matching passwords on
 * RegisterActivity, then the company name, contact, phone and company type on BuChongActivity,
 * after which the app is logged in and the backend holds the company. The second test uses one
 * RegisterActivity to check that a wrong image code keeps the captcha dialog open without issuing
 * an SMS code, that a registered phone gets a toast, and that a wrong SMS code creates no account.
 */
package com.quadarex.caigen.account;

import static com.quadarex.caigen.account.Steps.next;
import static com.quadarex.caigen.account.Steps.smsCode;
import static com.quadarex.caigen.account.Steps.tap;
import static com.quadarex.caigen.account.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.user.BuChongActivity;
import com.quadarex.caigen.ui.user.LoginActivity;
import com.quadarex.caigen.ui.user.RegisterActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.widget.dialog.TuxingCodeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.AccountRoutes;

/** A company account from LoginActivity's 注册 through RegisterActivity and BuChongActivity. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void registerCreatesTheAccountAndItsCompanyWhichCanThenLogIn() throws Exception {
        TestHost.start();
        SharedPreferencesUtils.putParkId(1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tv_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        String code = smsCode(register, "13900000027");
        type(register, R.id.et_code, code);
        type(register, R.id.et_password, "abc12345");
        type(register, R.id.et_password_again, "abc12345");
        ((CheckBox) register.findViewById(R.id.cb)).setChecked(true);
        tap(register, R.id.tv_register);

        BuChongActivity buChong = next(register, BuChongActivity.class);
        type(buChong, R.id.et_company_name, "新注册科技有限公司");
        type(buChong, R.id.et_name, "刘洋");
        type(buChong, R.id.et_phone, "13900000028");
        // This opens a dialog with a list; clicking position 2 picks its third entry, which the
        // backend stores as company type "3".
        tap(buChong, R.id.ll_select_company_property);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_list)).performItemClick(null, 2, 2);
        tap(buChong, R.id.tv_submit);
        // The company screen finishing marks the end of the flow.
        TestHost.await(buChong::isFinishing);

        assertTrue(CommonUtils.isLogin());
        JsonObject company = AccountRoutes.account("13900000027").getAsJsonObject("company");
        assertEquals("新注册科技有限公司", company.get("companyName").getAsString());
        assertEquals("3", company.get("companyType").getAsString());
        // A newly created company starts with apply status 0.
        assertEquals(0, company.get("applyStatus").getAsInt());
        assertEquals("刘洋", company.get("contacts").getAsString());
        // The company id stored on the phone is the one the backend assigned.
        assertEquals(company.get("id").getAsLong(), (long) SharedPreferencesUtils.getCompanyId());
        // Clearing the login makes the next step a fresh login with the new account.
        SharedPreferencesUtils.clearLoginInfo();
        TestHost.login("13900000027", "abc12345");
    }

    @Test
    public void codesAreRefusedWithTheServersMessages() throws Exception {
        TestHost.start();
        SharedPreferencesUtils.putParkId(1);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // a wrong image code keeps the dialog open with its tip
        type(register, R.id.et_phone, "13900000029");
        TuxingCodeDialog dialog = Steps.captchaDialog(register);
        String right = AccountRoutes.imageCode("13900000029");
        // Picks an image code that surely differs from the drawn one.
        dialog.et_reason.setText(right.equals("0000") ? "1111" : "0000");
        tap(dialog.tv_submit);
        TestHost.await(() -> dialog.tv_imagecode_tip.getVisibility() == View.VISIBLE);
        assertTrue(dialog.isShowing());
        // No SMS code was issued for the phone.
        assertNull(AccountRoutes.smsCode("13900000029"));
        // a phone that already has an account gets no code
        ShadowToast.reset();
        // This phone already has an account on the backend.
        smsCode(register, "13800000001");
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        // a wrong SMS code does not pass to the company step
        String code = smsCode(register, "13900000029");
        // Picks a six-digit code that surely differs from the issued one.
        type(register, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.et_password, "abc12345");
        type(register, R.id.et_password_again, "abc12345");
        ((CheckBox) register.findViewById(R.id.cb)).setChecked(true);
        tap(register, R.id.tv_register);
        TestHost.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused code created no account for the phone.
        assertNull(AccountRoutes.account("13900000029"));
    }
}
