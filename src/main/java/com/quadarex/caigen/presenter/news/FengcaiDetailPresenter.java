/*
 * Fetches one item's detail for the view and renders HTML fragments in a WebView. getFengcaiDetail
 * passes the id to NetWorkNewsApi and hands the response data straight to the view. A failure
 * resets the view and shows a network-error message. onLoadWebUrl installs a WebViewClient that
 * sends every tapped link to an external VIEW intent, and it turns on JavaScript and wide-viewport
 * scaling. It then wraps the given fragment in a fixed HTML page, whose viewport tag and CSS keep
 * content within the screen width, and loads it.
 */
package com.quadarex.caigen.presenter.news;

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
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.resposne.news.FengcaiCommonResponse;
import com.quadarex.caigen.view.news.FengcaiDetailView;

public class FengcaiDetailPresenter extends BasePresenter<FengcaiDetailView> {

    private WebViewClient webViewClient;
    private Context context;
    private FengcaiDetailView view;

    public FengcaiDetailPresenter(Context context, FengcaiDetailView view) {
        this.context = context;
        this.view = view;
    }

    public void getFengcaiDetail(int id) {
        NetWorkNewsApi.getFengcaiDetail(id, new BaseCallBackResponse<BaseResultResponse<FengcaiCommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<FengcaiCommonResponse> newsListResponse) {
                super.onSuccess(newsListResponse);
                // No code check here: whatever getData returns reaches the view, whatever the
                // response code.
                view.getDetailSuccess(newsListResponse.getData());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.ResetView();
                view.showNoView(-1, "网络不给力，请刷新重试");
            }
        });

    }

    /**
     * The context parameter shadows the field and is the one used to start activities for tapped
     * links.
     */
    public void onLoadWebUrl(Context context, WebView webView, String introduce) {
        webViewClient = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this URL, so the tap is ignored.
                }
                return true;
            }

        };
        webView.setWebViewClient(webViewClient);
        WebSettings webset = webView.getSettings();
        webset.setJavaScriptEnabled(true);
        webset.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webset.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // Starts rendering at 100 percent scale.
        webView.setInitialScale(100);

        // Wrapper page: the style block caps images at full width with proportional height,
        // removes body margins and breaks long words so text fits a narrow screen.
        String header = "<html><head>" +
                "    <meta charset=\"UTF-8\">" +
                "  <meta http-equiv='Content-Type' content='texthtml; charset=utf-8'>" +
                "  <meta content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0;' name='viewport' >" +
                "  <meta name='apple-mobile-web-app-capable' content='yes'>" +
                "  <meta name='apple-mobile-web-app-status-bar-style' content='black'>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\">" +
                "    <title>Title</title>" +
                "<style type='text/css'>" +
                "img{max-width: 100% !important; height:auto !important;}" +
                " table{width:0px;border-collapse:collapse;box-sizing:border-box !important;}" +
                " body{width:100% !important; padding:0;margin:0}" +
                " *{word-wrap:break-word !important;}" +
                "</style>" +
                "</head>" +
                "<body>";
        String end = "</body></html>";
        String content = header + introduce + end;
        // The combined string is loaded as HTML from memory, with no base URL and no history URL.
        webView.loadDataWithBaseURL(null,content, "text/html","utf-8",null);

    }


}
