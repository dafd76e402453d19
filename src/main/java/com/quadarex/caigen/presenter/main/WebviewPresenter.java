/*
 * Keeps the context and view handed to it for a web view screen, and adds no requests or other
 * behaviour beyond BasePresenter.
 */
package com.quadarex.caigen.presenter.main;

import android.content.Context;
import android.webkit.WebViewClient;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.view.main.WebviewView;

public class WebviewPresenter  extends BasePresenter<WebviewView> {
    private Context context;
    private WebviewView view;
    private WebViewClient webViewClient;
    public WebviewPresenter(Context context, WebviewView view) {
        this.context = context;
        this.view = view;
    }
}
