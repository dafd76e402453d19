// Stand-in for Umeng share's ShareAction, written from the app's calls: no share service is
// reached; share() keeps what was shared as the last share and tells the listener that the share
// started and succeeded, as the service does.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Unlike Umeng's ShareAction, this stub ignores the Activity, opens no client app and sends
 * nothing: share() records the share for getLastShare and, with a listener set, reports onStart
 * and then onResult, never onError or onCancel.
 */
public class ShareAction {

    /** What one share sent. */
    public static final class Share {
        public final SHARE_MEDIA platform;
        public final String text;
        public final String title;
        public final String link;
        public final String image;
        public final String description;

        Share(SHARE_MEDIA platform, String text, UMWeb web) {
            this.platform = platform;
            this.text = text;
            this.title = web == null ? null : web.getTitle();
            this.link = web == null ? null : web.getUrl();
            this.image = web == null || web.getThumb() == null ? null : web.getThumb().getSource();
            this.description = web == null ? null : web.getDescription();
        }
    }

    private static Share lastShare;

    private SHARE_MEDIA mPlatform;
    private String mText;
    private UMWeb mWeb;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
    }

    public static synchronized Share getLastShare() {
        return lastShare;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        synchronized (ShareAction.class) {
            lastShare = new Share(mPlatform, mText, mWeb);
        }
        final UMShareListener listener = mListener;
        final SHARE_MEDIA platform = mPlatform;
        if (listener != null) {
            listener.onStart(platform);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onResult(platform);
                }
            });
        }
    }
}
