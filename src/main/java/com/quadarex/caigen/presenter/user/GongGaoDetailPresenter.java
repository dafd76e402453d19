/*
 * Fetches one announcement's detail for the view and renders HTML content inside a WebView.
 * getGonggaoDetail passes the server's data straight to the view without checking the result code,
 * and shows a retryable error screen when the transport fails. onLoadWebUrl configures the WebView
 * and wraps the given HTML fragment in a page whose styles fit images and text to the screen
 * width. It also sends link navigations out to an external app instead of following them inside
 * the WebView.
 */
package com.quadarex.caigen.presenter.user;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.user.GonggaoDetailEntry;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.view.user.GongGaoDetailView;

/**
 * 公告详情
 */
public class GongGaoDetailPresenter extends BasePresenter<GongGaoDetailView> {
    private Context context;
    private GongGaoDetailView view;
    /**
     * Client installed by onLoadWebUrl; each call replaces it with a new one.
     */
    private WebViewClient webViewClient;
    /**
     * Last requested announcement id, kept so the error401 retry can repeat the same request.
     */
    private int id;


    public GongGaoDetailPresenter(Context context, GongGaoDetailView gongGaoDetailView) {
        this.context = context;
        view = gongGaoDetailView;
    }

    public void getGonggaoDetail(int id) {
        this.id = id;
        NetWorkNewsApi.getGonggaoDetail(id, new BaseCallBackResponse<BaseResultResponse<GonggaoDetailEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<GonggaoDetailEntry> newsListResponse) {
                super.onSuccess(newsListResponse);
                view.success(newsListResponse.getData());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.ResetView();
                view.showNoView(-1, "网络不给力，请刷新重试");
            }

            @Override
            public void error401() {
                // Repeats the request with the stored id.
                getGonggaoDetail(id);
            }
        });
    }

    /**
     * 加载h5的
     */
    public void onLoadWebUrl(final Context context, WebView webView, String introduce) {
        // Inside this client, context is the method parameter, which shadows the field and is the
        // one used to start activities.
        webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                // With no component or selector set, the system picks the target app for the
                // browsable view action.
                intent.setComponent(null);
                intent.setSelector(null);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this URL, so the tap is ignored.
                }
                // Returning true marks the URL as handled, so the WebView does not load it, even
                // when no app was found.
                return true;
            }
        };
        //webView设置相关的操作
        webView.setWebViewClient(webViewClient);
        WebSettings webset = webView.getSettings();
        // JavaScript is on, while the page has no access to files, whether directly or from file
        // URLs.
        webset.setJavaScriptEnabled(true);
        webset.setAllowFileAccess(false);
        webset.setAllowFileAccessFromFileURLs(false);
        webset.setAllowUniversalAccessFromFileURLs(false);
        // The wide viewport, overview mode and a 100 percent initial scale together lay the page
        // out to the screen width.
        webset.setUseWideViewPort(true);
        webset.setLoadWithOverviewMode(true);  // 缩放至屏幕的大小
        webView.setInitialScale(100);
        StringBuilder sb = new StringBuilder();
        // The style block caps images at the page width with proportional height, resets body
        // margins, and forces long words to wrap, so server HTML does not overflow sideways.
        sb.append("<html><head>" +
                "    <meta charset=\"UTF-8\">" +
                "  <meta http-equiv='Content-Type' content='texthtml; charset=utf-8'>" +
                "  <meta content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0;' name='viewport' >" +
                "  <meta name='apple-mobile-web-app-capable' content='yes'>" +
                "  <meta name='apple-mobile-web-app-status-bar-style' content='black'>" +
                "<meta name=\"viewport\" " +
                "content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\">" +
                "    <title>Title</title>" +
                "<style type='text/css'>" +
                "img{max-width: 100% !important; height:auto !important;} " +
                "table{width:0px;border-collapse:collapse;box-sizing:border-box !important;} " +
                "body{width:100% !important; padding:0;margin:0} " +
                "*{word-wrap:break-word !important;}" +
                "</style>" +
                "</head>" +
                "<body>");
        // The fragment is inserted as it is, between the fixed head and the closing tags.
        sb.append(introduce);
        sb.append("</body></html>");
        // A null base URL makes the page's origin about:blank, so relative links and resource
        // paths in the fragment have nothing real to resolve against.
        webView.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
    }
}
