// Stand-in for Umeng share's WXCallbackActivity, written from the app's calls: the screen WeChat
// returns to after a share; with no WeChat answer to read, it closes at once.
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
