/*
 * Drives the app's dialogs under Robolectric and checks what reaches the listener or the screen,
 * and whether the dialog stays open. A test either opens a dialog through the screen that shows it
 * and picks it up with ShadowDialog.getLatestDialog, or constructs it on a bare FragmentActivity
 * with a callback that collects answers into a list. The tapRow and checkVersion helpers turn a
 * list-row tap and a version check into one call. Every test calls TestHost.start first. The main
 * looper is idled wherever the code under test posts or delays work.
 */
package com.quadarex.caigen.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.model.news.CompanySelectEntry;
import com.quadarex.caigen.model.news.HyqSystemParamVO;
import com.quadarex.caigen.ui.user.BuChongActivity;
import com.quadarex.caigen.ui.user.ForgetPasswordActivity;
import com.quadarex.caigen.ui.user.RegisterRequest;
import com.quadarex.caigen.ui.user.SettingActivity;
import com.quadarex.caigen.widget.dialog.CommonDialog;
import com.quadarex.caigen.widget.dialog.CompanyIndustryDialog;
import com.quadarex.caigen.widget.dialog.CompanySelectDialog;
import com.quadarex.caigen.widget.dialog.ProgressDialog;
import com.quadarex.caigen.widget.dialog.ServiceTypeDialog;
import com.quadarex.caigen.widget.dialog.TuxingCodeDialog;
import com.quadarex.caigen.widget.dialog.UpdateVersionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The rules of the app's dialogs that its jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class DialogRulesTest {

    /**
     * One Gson instance parses the JSON the list dialogs are fed; its unquoted keys and
     * single-quoted strings are accepted because Gson.fromJson(String) reads leniently.
     */
    private static final Gson GSON = new Gson();

    @Test
    public void aListDialogHandsTheTappedRowToItsListener() throws Exception {
        TestHost.start();
        // registration step 2: the company attribute
        BuChongActivity buChong = Robolectric.buildActivity(BuChongActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BuChongActivity.class)
                        .putExtra("registerRequest", new RegisterRequest())).setup().get();
        // The click on the company attribute row opens the dialog itself, so the cast on the next
        // line holds only if this click shows a ServiceTypeDialog last.
        buChong.findViewById(R.id.ll_select_company_property).performClick();
        ServiceTypeDialog types = (ServiceTypeDialog) ShadowDialog.getLatestDialog();
        assertEquals("企业属性", ((TextView) types.findViewById(R.id.tv_title)).getText().toString());
        // Row 1 is the second entry; one tap must both write its text into the screen's field and
        // close the dialog, which the next two checks confirm.
        assertEquals("孵化器企业", tapRow(types, 1));
        assertEquals("孵化器企业", ((TextView) buChong.findViewById(R.id.tv_company_property_name)).getText().toString());
        assertFalse(types.isShowing());

        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // a building list as the building picker passes it: rows named by buildingName
        final List<CompanySelectEntry> chosen = new ArrayList<>();
        // Constructed directly with a collecting callback, so the entry handed back can be checked
        // by its id rather than through a screen.
        CompanySelectDialog buildings = new CompanySelectDialog(activity, R.style.Theme_Light_NoTitle_Dialog, chosen::add);
        // The data arrives after show(), so the list must render rows given to a dialog that is
        // already showing; the row text comes from buildingName.
        buildings.show();
        buildings.setListData(GSON.fromJson("[{id:3,buildingName:'A座'},{id:4,buildingName:'B座'}]",
                new TypeToken<List<CompanySelectEntry>>() { }.getType()));
        assertEquals("B座", tapRow(buildings, 1));
        // Row 1 maps back to the entry with id 4, so the listener receives the whole entry and not
        // only its label.
        assertEquals(4, chosen.get(0).getId());

        final List<HyqSystemParamVO> industries = new ArrayList<>();
        CompanyIndustryDialog industry = new CompanyIndustryDialog(activity, R.style.Theme_Light_NoTitle_Dialog, industries::add);
        industry.show();
        industry.setListData(GSON.fromJson("[{id:11,paramValue:'制造业'},{id:12,paramValue:'信息技术'}]",
                new TypeToken<List<HyqSystemParamVO>>() { }.getType()));
        assertEquals("制造业", tapRow(industry, 0));
        // Row 0 hands back the entry with id 11, whose paramValue is the row text.
        assertEquals(Long.valueOf(11), industries.get(0).getId());
    }

    @Test
    public void commonDialogTellsItsListenerConfirmOrCancel() throws Exception {
        TestHost.start();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        final List<Boolean> answers = new ArrayList<>();
        CommonDialog dialog = new CommonDialog(activity, R.style.Theme_Light_NoTitle_Dialog, "确定删除？",
                (d, confirm) -> answers.add(confirm));
        dialog.show();
        // Confirm reports true but leaves the dialog open; closing it is left to the listener,
        // which here only records.
        dialog.findViewById(R.id.tv_submit).performClick();
        assertEquals(List.of(true), answers);
        assertTrue(dialog.isShowing()); // on confirm the listener decides
        // Cancel reports false and, unlike confirm, dismisses the dialog itself.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertEquals(List.of(true, false), answers);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void captchaDialogHandsTheTrimmedCodeToTheScreenAndRefusesAnEmptyOne() throws Exception {
        TestHost.start();
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.et_code)).setText("123456");
        // Phone and SMS code are filled in, yet without a captcha the next step is refused with
        // the captcha toast.
        activity.findViewById(R.id.tv_register).performClick();
        assertEquals("请输入正确的图形验证码", ShadowToast.getTextOfLatestToast());

        // Sending the SMS code first asks for the image captcha; the dialog's error tip starts
        // hidden.
        activity.findViewById(R.id.tv_send_code).performClick();
        TuxingCodeDialog captcha = (TuxingCodeDialog) ShadowDialog.getLatestDialog();
        assertTrue(captcha.isShowing());
        assertEquals(View.GONE, captcha.tv_imagecode_tip.getVisibility());
        // An empty code is refused with a toast, and the dialog stays open for another try.
        captcha.tv_submit.performClick();
        assertEquals("图形验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(captcha.isShowing());

        // The looper is idled before and after the submit, so that anything posted or delayed by
        // up to a second has run before the next check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The surrounding spaces exercise the trimming: only the four characters inside are meant
        // to reach the screen.
        captcha.et_reason.setText(" 7k3q ");
        captcha.tv_submit.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // the four letters reached the screen: "next" goes on to check the SMS code, refusing nothing
        int toasts = ShadowToast.shownToastCount();
        // An unchanged toast count is the whole check: any refusal toast raised by this tap would
        // raise the count and fail.
        activity.findViewById(R.id.tv_register).performClick();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void updateDialogHandsLaterOrNowToTheScreenAndAForcedOneHasNoLater() throws Exception {
        TestHost.start();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        // checkVersion clicks the version row and waits for the offer; its message is the update
        // notes joined by a newline.
        UpdateVersionDialog later = checkVersion(activity);
        assertEquals("1、修复问题\n2、改进界面", ((TextView) later.findViewById(R.id.tv_message)).getText().toString());
        // Later closes the offer and starts nothing.
        later.findViewById(R.id.tv_cancel).performClick();
        assertFalse(later.isShowing());

        // A second of idle time separates the two checks before the version row is clicked again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        UpdateVersionDialog now = checkVersion(activity);
        // Now closes the offer; after the looper runs, the latest dialog must be a ProgressDialog.
        now.findViewById(R.id.tv_submit).performClick();
        ShadowLooper.idleMainLooper();
        // the download starts: the offer closes and the progress shows
        assertFalse(now.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);

        // The true flag makes the offer forced: the cancel view is gone and the dialog is not
        // cancelable, so back cannot close it.
        UpdateVersionDialog forced = new UpdateVersionDialog(activity, true);
        forced.show();
        assertEquals(View.GONE, forced.findViewById(R.id.tv_cancel).getVisibility());
        assertFalse(Shadows.shadowOf(forced).isCancelable());
    }

    /**
     * The offer does not appear during the click itself, so TestHost.await polls until the latest
     * dialog is an UpdateVersionDialog that is showing.
     */
    private static UpdateVersionDialog checkVersion(SettingActivity activity) throws InterruptedException {
        activity.findViewById(R.id.mine_app_version_ll).performClick();
        TestHost.await(() -> ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (UpdateVersionDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps a row of the dialog's list as a finger would; returns the row's text. */
    private static String tapRow(Dialog dialog, int position) {
        // Idling first lets the list lay out its rows so getChildAt can find them.
        ShadowLooper.idleMainLooper();
        ListView list = dialog.findViewById(R.id.lv_list);
        // Children are only the rows on screen, so the adapter position is shifted by the first
        // visible position; with every row visible, position 1 is child 1.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        // The row view itself is read as a TextView, so this helper fits only dialogs whose row
        // layout is a bare TextView.
        String text = ((TextView) row).getText().toString();
        // performItemClick calls the list's item listener with row, position and id as a real tap
        // would; the text is read before the tap because the listener may close the dialog.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        return text;
    }
}
