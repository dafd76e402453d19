/*
 * Loads one ShenBao detail record by id, renders HTML fragments in a WebView, and fetches share
 * data for a chosen share target. getShenBaoDetail stores the id so error401 can repeat it, and
 * passes the record to view.success; failures reset the view and show the network-error state.
 * onLoadWebUrl configures the given WebView and wraps the fragment in a full page, sending every
 * tapped link out to another app. getShareInfo returns the share payload together with the
 * SHARE_MEDIA tag the caller passed, so the view knows which target to share to.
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
import com.quadarex.caigen.model.news.ShenBaoDetailEntry;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.news.PolicyListRequest;
import com.quadarex.caigen.request.news.ShareInfoRequest;
import com.quadarex.caigen.resposne.news.ShareInfoRequestResponse;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.ShenBaoDetailView;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShenBaoDetailPresenter extends BasePresenter<ShenBaoDetailView> {
    private Context context;

    private ShenBaoDetailView view;
    private WebViewClient webViewClient;
    /**
     * Last requested id, read by error401 to repeat the detail request.
     */
    private int id;

    public ShenBaoDetailPresenter(Context context, ShenBaoDetailView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 申报详情
     */

    public void getShenBaoDetail(int id) {
        this.id = id;
        PolicyListRequest policyListRequest = new PolicyListRequest();
        policyListRequest.setId(id);
        policyListRequest.setParkId(SharedPreferencesUtils.getParkId());
        NetWorkNewsApi.getShenBaoDetail(policyListRequest, new BaseCallBackResponse<BaseResultResponse<ShenBaoDetailEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<ShenBaoDetailEntry> newsListResponse) {
                super.onSuccess(newsListResponse);
                // getData() is handed over as is, without the code or null checks the list
                // presenters make.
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
                getShenBaoDetail(id);
            }
        });
    }

    /**
     * The context parameter, not the field, is used for startActivity, so links open from whatever
     * context the caller passes.
     */
    public void onLoadWebUrl(final Context context, WebView webView, String introduce) {
        webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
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
        // Wide viewport with overview mode lets the viewport meta tags in the header set the
        // layout width, and setInitialScale(100) starts the page at 100 percent zoom.
        webset.setUseWideViewPort(true);
        webset.setLoadWithOverviewMode(true);
        webView.setInitialScale(100);

        // introduce is only a body fragment, so this header adds viewport meta tags and a style
        // block that limits images to the page width, keeps their aspect ratio, removes body
        // margins and wraps long words.
        String header = "<html><head>" +
                "    <meta charset=\"UTF-8\">" +
                "  <meta http-equiv='Content-Type' content='texthtml; charset=utf-8'>" +
                "  <meta content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0;' name='viewport' >" +
                "  <meta name='apple-mobile-web-app-capable' content='yes'>" +
                "  <meta name='apple-mobile-web-app-status-bar-style' content='black'>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\">" +
                "    <title>Title</title>" +
                "<style type='text/css'>img{max-width: 100% !important;height:auto !important;} table{width:0px;border-collapse:collapse;box-sizing:border-box !important;} body{width:100% !important; padding:0;margin:0} *{word-wrap:break-word !important;}</style>" +
                "</head><body>";
        String end = "</body></html>";
        // With a null base URL, relative links and images inside introduce have no site to resolve
        // against; the whole page is loaded as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, header + introduce + end, "text/html", "utf-8", null);
    }

    /**
     * 获取分享信息
     */

    public void getShareInfo(int id, int type, String appName, final SHARE_MEDIA tag) {
        ShareInfoRequest shareInfoRequest = new ShareInfoRequest();
        shareInfoRequest.setAppName(appName);
        shareInfoRequest.setId(id);
        shareInfoRequest.setType(type);
        NetWorkUserApi.getShareInfo(shareInfoRequest, new BaseCallBackResponse<BaseResultResponse<ShareInfoRequestResponse>>(context, true) {
            @Override
            public void onSuccess(BaseResultResponse<ShareInfoRequestResponse> response) {
                super.onSuccess(response);
                view.getShareInfoSuccess(tag, response.getData());
            }

            @Override
            public void error401() {
                // Re-sends with the same arguments, including the tag, so the eventual success
                // still reports the original share target.
                getShareInfo(id, type, appName, tag);
            }
        });
    }
}
