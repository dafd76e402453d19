/*
 * Covers the update flow. A version check from MainActivity or from the Settings row shows
 * UpdateVersionDialog. Confirming it writes the server's file to external storage at
 * DTApplication.UPDATE_APP, reports progress in notification 18, and starts an install intent
 * through the app's file provider. Helpers find the showing dialog, render the notification's
 * RemoteViews to read its text, and skip started intents until an install one. The tests also
 * check that only a newer server version counts, that a failed write is reported and restarts on a
 * connectivity broadcast, and that a file whose signature differs from the app's is deleted rather
 * than offered.
 */
package com.quadarex.caigen.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.base.DTApplication;
import com.quadarex.caigen.presenter.main.MainPresenter;
import com.quadarex.caigen.resposne.main.VersionModel;
import com.quadarex.caigen.ui.main.MainActivity;
import com.quadarex.caigen.ui.user.SettingActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.main.MainView;
import com.quadarex.caigen.widget.dialog.ProgressDialog;
import com.quadarex.caigen.widget.dialog.UpdateVersionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** The version check, the download of the server's file and the install offer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Before
    public void setUp() throws Exception {
        // A fresh backend is started before each test.
        TestHost.start();
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        // Returns the first shown dialog of the type that is still showing, or null when there is
        // none.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        }
        return null;
    }

    private static UpdateVersionDialog awaitUpdateDialog() throws InterruptedException {
        TestHost.await(() -> shown(UpdateVersionDialog.class) != null);
        return shown(UpdateVersionDialog.class);
    }

    /** The text the download notification shows in the view of that id. */
    private static String notified(Context context) {
        return notified(context, R.id.update_state_tv);
    }

    private static String notified(Context context, int id) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The download notification uses id 18; until it is posted there is no notification, and
        // the helper returns an empty string.
        android.app.Notification n = Shadows.shadowOf(nm).getNotification(18);
        if (n == null) return "";
        // Applying the RemoteViews inflates real views, which is the only way to read the
        // TextView's text.
        return ((TextView) n.contentView.apply(context, new FrameLayout(context)).findViewById(id)).getText().toString();
    }

    /** The next install intent the activity started, passing over the permission requests. */
    private static Intent nextInstall(Activity activity) {
        Intent started;
        // Each intent looked at is removed, so permission requests and other intents before the
        // install one are consumed.
        while ((started = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            if (Intent.ACTION_INSTALL_PACKAGE.equals(started.getAction())) return started;
        }
        return null;
    }

    private static Intent awaitInstall(Activity activity) throws InterruptedException {
        // A one-element array holds the result, because the lambda cannot assign a local variable.
        Intent[] install = {null};
        TestHost.await(() -> (install[0] = nextInstall(activity)) != null);
        return install[0];
    }

    private static byte[] apk() throws Exception {
        // The path is plain concatenation, so UPDATE_APP has to supply its own leading separator.
        return Files.readAllBytes(new File(Environment.getExternalStorageDirectory() + DTApplication.UPDATE_APP).toPath());
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        SharedPreferencesUtils.putParkId(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, StartTest.launch()).setup().get();
        UpdateVersionDialog offer = awaitUpdateDialog();
        // contains is used because the version label has more text around the number.
        assertTrue(((TextView) offer.findViewById(R.id.tv_version)).getText().toString().contains("1.1"));
        assertEquals("1、修复问题\n2、改进界面", ((TextView) offer.findViewById(R.id.tv_message)).getText().toString());

        offer.findViewById(R.id.tv_submit).performClick();
        Intent install = awaitInstall(main);
        assertEquals("com.quadarex.caigen.fileprovider", install.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The written file must begin with the text the backend serves for version 1.1.
        assertTrue(new String(apk(), "UTF-8").startsWith("PKCaigen 1.1"));
        assertEquals("下载完毕，点击安装", notified(main));
        assertEquals("100%", notified(main, R.id.update_current_tv));
        assertFalse(offer.isShowing());
        assertNull(shown(ProgressDialog.class));
    }

    /** The app asks with its own version; only a newer one on the server comes back as an update. */
    @Test
    public void onlyANewerServerVersionIsAnUpdate() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Changing this mutable package info changes the version the app reports in each round of
        // the loop.
        PackageInfo self = Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        String[] versions = {"1.0", "1.1", "1.2"};
        // Only app version 1.0 gets 1.1 back; 1.1 (equal) and 1.2 (newer than the server) both get
        // null.
        String[] expected = {"1.1", null, null};
        for (int i = 0; i < versions.length; i++) {
            self.versionName = versions[i];
            // got[0] is set even when the model is null, so the wait ends on either outcome and
            // got[1] tells them apart.
            final Object[] got = {null, null};
            new MainPresenter(new MainView() {
                public void updateView(VersionModel versionModel) {
                    got[0] = true;
                    got[1] = versionModel == null ? null : versionModel.getAppVersion();
                }

                public void showLoadingProgressBar(boolean show, String msg) {
                }

                public void showContentView() {
                }

                public void showNoView(int code, String msg) {
                }

                public void ResetView() {
                }
            }, app).checkVersion(0, null);
            TestHost.await(() -> got[0] != null);
            assertEquals("app at " + versions[i], expected[i], got[1]);
        }
    }

    /** A failed download says so in the notification; when the network comes back it starts again. */
    @Test
    public void failedDownloadReachesTheUserAndResumesWithTheNetwork() throws Exception {
        SharedPreferencesUtils.putParkId(1);
        // the download target cannot be written: a folder that is not empty stands where the file goes
        File target = new File(Environment.getExternalStorageDirectory() + DTApplication.UPDATE_APP);
        // mkdirs puts a directory where the file should go, and the child file keeps it from being
        // removed or replaced by the download.
        assertTrue(target.mkdirs() && new File(target, "x").createNewFile());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, StartTest.launch()).setup().get();
        awaitUpdateDialog().findViewById(R.id.tv_submit).performClick();
        TestHost.await(() -> "网络错误，下载失败".equals(notified(main)));
        // Nothing was written, so no install intent follows the failure.
        assertNull(nextInstall(main));

        // The child file is deleted first, because File.delete fails on a directory that is not
        // empty.
        new File(target, "x").delete();
        target.delete();
        // The connectivity broadcast is what restarts the download; the install intent then shows
        // that the file now goes through.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals("com.quadarex.caigen.fileprovider", awaitInstall(main).getData().getAuthority());
        assertTrue(new String(apk(), "UTF-8").startsWith("PKCaigen 1.1"));
    }

    /**
     * Builds Settings, taps the version row to check on demand, and confirms the offer; the caller
     * then waits for the outcome.
     */
    private static SettingActivity updateFromSettings() throws InterruptedException {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        settings.findViewById(R.id.mine_app_version_ll).performClick();
        awaitUpdateDialog().findViewById(R.id.tv_submit).performClick();
        return settings;
    }

    /** The Settings row checks on demand; a file not signed like the app is refused, one that is is offered. */
    @Test
    public void settingsRowInstallsOnlyAFileSignedLikeTheApp() throws Exception {
        SettingActivity refused = updateFromSettings();
        assertEquals("当前v1.0", ((TextView) refused.findViewById(R.id.tv_app_version)).getText().toString());
        TestHost.await(() -> "安装包校验失败".equals(notified(refused)));
        File apk = new File(Environment.getExternalStorageDirectory() + DTApplication.UPDATE_APP);
        // The refused file is deleted, so nothing remains to install.
        assertFalse(apk.exists());
        assertNull(nextInstall(refused));

        // the device reads the downloaded archive as this package, signed with the installed key
        Context app = RuntimeEnvironment.getApplication();
        Signature key = new Signature(new byte[]{1, 2, 3});
        // The app and the archive read at the download path report the same signature, so the
        // second download passes the check.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{key};
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[]{key};
        Shadows.shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), archive);

        SettingActivity settings = updateFromSettings();
        Intent install = awaitInstall(settings);
        assertEquals("com.quadarex.caigen.fileprovider", install.getData().getAuthority());
        assertEquals("下载完毕，点击安装", notified(settings));
        // the notification's tap installs the same file
        NotificationManager nm = (NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE);
        // The saved intent of the notification's PendingIntent must point at the same URI as the
        // install intent that was started.
        Intent tap = Shadows.shadowOf(Shadows.shadowOf(nm).getNotification(18).contentIntent).getSavedIntent();
        assertEquals(install.getData(), tap.getData());
        assertTrue(new String(apk(), "UTF-8").startsWith("PKCaigen 1.1"));
    }
}
