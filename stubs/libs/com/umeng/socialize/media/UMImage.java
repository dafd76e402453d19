// Stand-in for Umeng share's UMImage, written from the app's calls: a share thumbnail given by URL
// or by drawable resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String source;

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, int resId) {
        source = "res:" + resId;
    }

    /** The URL, or "res:" and the resource id. */
    public String getSource() {
        return source;
    }
}
