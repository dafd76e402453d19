/*
 * Checks what the share flow hands to ShareAction, both for the app itself and for a notice.
 * share() opens a screen's share pop-up and taps a platform. The last share ShareAction recorded
 * is compared with the one taken beforehand, so only a new share counts. Without the chat app's
 * package, the app shows a warning toast and records nothing. installWeChat() registers that
 * package, after which shares go through with the server's title, text, link and image.
 */
package com.quadarex.caigen.mine;

import static com.quadarex.caigen.mine.Hand.tap;
import static com.quadarex.caigen.mine.Hand.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.widget.PopupWindow;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.news.ZixunDetailActivity;
import com.quadarex.caigen.ui.user.SettingActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.Backend;

/** Sharing the app from the settings and a notice from its detail, with what the server gives for them. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void theAppIsSharedWithTheServersTitleTextAndLinkOnceWeChatIsThere() throws Exception {
        Backend backend = TestHost.start();
        // The settings screen is opened directly with no login before the app share.
        SettingActivity settings = Hand.open(Hand.intent(SettingActivity.class));
        ShareAction.Share before = ShareAction.getLastShare();
        share(settings, R.id.mine_main_share_ll, R.id.policy_more_pop_wx_ll);
        Hand.awaitToast("您尚未安装微信客户端,请先安装微信客户端");
        // Getting the same object as before proves the missing package stopped the share before
        // anything was handed on.
        assertSame(before, ShareAction.getLastShare());

        installWeChat();
        share(settings, R.id.mine_main_share_ll, R.id.policy_more_pop_wxpyq_ll);
        // The share can complete after the tap returns, so the test waits until a new share object
        // replaces the earlier one.
        TestHost.await(() -> ShareAction.getLastShare() != before);
        ShareAction.Share shared = ShareAction.getLastShare();
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shared.platform);
        assertEquals("采根企服", shared.title);
        assertEquals("园区企业服务，一个App全办好", shared.description);
        assertEquals(backend.url() + "h5/app-download?appName=Caigen", shared.link);
        // The app share uses the launcher icon resource, recorded as the res: prefix followed by
        // its id.
        assertEquals("res:" + R.mipmap.ic_launcher, shared.image);
        Hand.awaitToast("分享成功");
    }

    @Test
    public void aNoticeIsSharedWithItsOwnTitleAndTheServersLink() throws Exception {
        Backend backend = TestHost.start();
        installWeChat();
        // The notice id goes in as a string extra, and the notice fields checked below come from
        // the server's reply for it.
        ZixunDetailActivity notice = Hand.open(Hand.intent(ZixunDetailActivity.class).putExtra("id", "101"));
        // Waiting for the name means sharing starts only after the notice's data is on screen.
        TestHost.await(() -> text(notice, R.id.tv_name).length() > 0);
        ShareAction.Share before = ShareAction.getLastShare();
        share(notice, R.id.news_detail_share_iv, R.id.policy_more_pop_wx_ll);
        TestHost.await(() -> ShareAction.getLastShare() != before);
        ShareAction.Share shared = ShareAction.getLastShare();
        assertEquals(SHARE_MEDIA.WEIXIN, shared.platform);
        assertEquals("新城科技园一季度新增入驻企业38家", shared.title);
        assertEquals("一季度园区新增入驻企业38家，其中高新技术企业12家。", shared.description);
        assertEquals(backend.url() + "h5/notice-detail?id=101&appName=Caigen", shared.link);
        // Unlike the app share, a notice shares an image URL served by the backend rather than a
        // local resource.
        assertEquals(backend.url() + "files/news-101.png", shared.image);
    }

    /** Opens the share pop-up of the screen and taps one of its platforms. */
    private static void share(Activity screen, int button, int platform) {
        tap(screen.findViewById(button));
        // The pop-up is not among the screen's views, so it is found as the application shadow's
        // latest pop-up window.
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(pop.getContentView().findViewById(platform));
    }

    private static void installWeChat() {
        // Only the package name is set, which is what the shadow package manager needs to list the
        // package as installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }
}
