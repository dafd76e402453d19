/*
 * launch asks the package manager for the launcher intent, builds WelcomeActivity from it, waits
 * until that screen starts another one, and returns that intent; ChooseParkTest and UpdateTest
 * reuse it. One test stores a park and switches the tab shell's three tabs, checking them through
 * shown. The other leaves the park unset and changes the app label, which changes the parks the
 * backend serves and so whether the shell or the choice opens.
 */
package com.quadarex.caigen.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.index.IndexFragment;
import com.quadarex.caigen.ui.main.MainActivity;
import com.quadarex.caigen.ui.main.SelectCityActivity;
import com.quadarex.caigen.ui.main.WelcomeActivity;
import com.quadarex.caigen.ui.user.MineFragment;
import com.quadarex.caigen.ui.user.NeedSubmitFragment;
import com.quadarex.caigen.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The start, from the manifest's launcher to the tab shell or the park choice. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Launches the manifest's launcher activity and returns the intent of the screen it opens. */
    static Intent launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The manifest's launcher has to be WelcomeActivity, or every flow built on launch starts
        // from the wrong screen.
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        // peek leaves the intent in place while waiting; get then removes it and returns it.
        TestHost.await(() -> Shadows.shadowOf(welcome).peekNextStartedActivity() != null);
        return Shadows.shadowOf(welcome).getNextStartedActivity();
    }

    /**
     * Only the first fragment of the given type is examined: it must be added and not hidden. When
     * there is none, the result is false.
     */
    private static boolean shown(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.isAdded() && !f.isHidden();
        }
        return false;
    }

    @Test
    public void storedParkOpensTheTabShellWhoseTabBarSwitchesTheThreeTabs() throws Exception {
        TestHost.start();
        SharedPreferencesUtils.putParkId(2);
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewGroup tabs = main.findViewById(R.id.main_activity_tab);
        assertEquals(3, tabs.getChildCount());
        // Child 1 of the tab bar holds its label as its own second child.
        assertEquals("需求提交", ((TextView) ((ViewGroup) tabs.getChildAt(1)).getChildAt(1)).getText().toString());
        TestHost.await(() -> shown(main, IndexFragment.class));
        tabs.getChildAt(1).performClick();
        TestHost.await(() -> shown(main, NeedSubmitFragment.class));
        assertFalse(shown(main, IndexFragment.class));
        tabs.getChildAt(2).performClick();
        TestHost.await(() -> shown(main, MineFragment.class));
        assertFalse(shown(main, NeedSubmitFragment.class));
        // Switching tabs leaves the stored park unchanged.
        assertEquals(2, SharedPreferencesUtils.getParkId());
    }

    /** With no park stored, the parks served to this app decide: one is taken, none or several are offered. */
    @Test
    public void servedParksDecideBetweenTheShellAndTheChoice() throws Exception {
        TestHost.start();
        // The label set through nonLocalizedLabel is what the app reports about itself, so
        // changing it changes the parks served.
        ApplicationInfo app = RuntimeEnvironment.getApplication().getApplicationInfo();
        try {
            // the seed serves two parks to "Caigen", one to "CaigenLite" and none to "CaigenNone"
            Intent several = launch();
            assertEquals(SelectCityActivity.class.getName(), several.getComponent().getClassName());
            // With several parks served, nothing is stored and the choice screen opens.
            assertEquals(0, SharedPreferencesUtils.getParkId());

            app.nonLocalizedLabel = "CaigenNone";
            Intent none = launch();
            assertEquals(SelectCityActivity.class.getName(), none.getComponent().getClassName());
            assertTrue(SharedPreferencesUtils.getParkCitys().isEmpty());
            assertEquals(0, SharedPreferencesUtils.getParkId());

            app.nonLocalizedLabel = "CaigenLite";
            Intent one = launch();
            assertEquals(MainActivity.class.getName(), one.getComponent().getClassName());
            // The one park served is stored as id 3 without asking, and the tab shell opens.
            assertEquals(3, SharedPreferencesUtils.getParkId());
        } finally {
            // The label is reset in finally, so later tests see the default even if an assert
            // fails.
            app.nonLocalizedLabel = null;
        }
    }
}
