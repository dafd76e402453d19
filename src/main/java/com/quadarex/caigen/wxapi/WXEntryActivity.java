/*
 * All callback handling is inherited unchanged from the Umeng WXCallbackActivity.
 */
package com.quadarex.caigen.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
