/*
 * Logs in with a backend token and opens Settings. A long press on the hidden row reveals the
 * environment panel, where the test picks the third option and confirms. It then checks that both
 * stored addresses changed, the login is cleared, LoginActivity is started and Settings finishes.
 */
package com.quadarex.caigen.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.user.LoginActivity;
import com.quadarex.caigen.ui.user.SettingActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.Backend;

/** The hidden switch of the server environment in Settings. It only stores the addresses. */
@RunWith(RobolectricTestRunner.class)
public class ServerSwitchTest {

    @Test
    public void longPressOffersTheEnvironmentsAndConfirmingStoresOneAndLogsOut() throws Exception {
        Backend backend = TestHost.start();
        SharedPreferencesUtils.putLoginToken(backend.issueToken("13800000001"));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View panel = settings.findViewById(R.id.ll_qiehuan);
        // The panel starts out gone; only the long press makes it visible.
        assertEquals(View.GONE, panel.getVisibility());

        // performLongClick returns true only when a long-click listener consumed the press, so the
        // assert proves a listener is attached.
        assertTrue(settings.findViewById(R.id.ll_show_qiehuan).performLongClick());
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The third option is the environment whose two addresses the asserts below expect.
        settings.findViewById(R.id.rb_portrait3).performClick();
        settings.findViewById(R.id.sure_qiehuan).performClick();

        assertEquals("https://api.example/", SharedPreferencesUtils.getBASEURL());
        assertEquals("http://web.example/", SharedPreferencesUtils.getHTMLIP());
        assertFalse(CommonUtils.isLogin());
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }
}
