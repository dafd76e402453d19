/*
 * Builds a full HTML page around a content string and loads it into a WebView.
 */
package com.quadarex.caigen.presenter.news;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.view.news.ServiceIntroDetailView;

/**
 * Shows a service's brief, an HTML fragment, in the screen's WebView.
 */
public class ServiceIntroDetailPresenter extends BasePresenter<ServiceIntroDetailView> {
    private Context context;
    private ServiceIntroDetailView view;

    public ServiceIntroDetailPresenter(Context context, ServiceIntroDetailView view) {
        this.context = context;
        this.view = view;
    }

    public void onLoadWebUrl(Activity activity, WebView webView, String content) {
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // The viewport meta tag sizes the page to the device width, and the style caps images at
        // the page width and breaks long words so nothing scrolls sideways. A null content gives
        // an empty body.
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style type='text/css'>img{max-width:100% !important;height:auto !important;}"
                + " *{word-wrap:break-word !important;}</style></head><body>"
                + (content == null ? "" : content) + "</body></html>";
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
