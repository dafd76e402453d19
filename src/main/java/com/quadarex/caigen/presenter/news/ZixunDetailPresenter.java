/*
 * Loads one item by id and shows it, renders an HTML body in a WebView, fetches share information
 * and bumps a read counter, all reporting to the ZixunDetailView given at construction.
 * getZixunById stores the id it was given so that onRrefresh can reload the same item; it must
 * therefore run once before any refresh. onLoadWebUrl works only on the WebView passed to it and
 * sends link taps out to other apps. As in the other network calls, each error401 handler repeats
 * its own request with the same arguments.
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
import com.quadarex.caigen.model.news.ShenBaoEntry;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.index.ZixunRequest;
import com.quadarex.caigen.request.news.ShareInfoRequest;
import com.quadarex.caigen.resposne.news.ShareInfoRequestResponse;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.ZixunDetailView;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ZixunDetailPresenter extends BasePresenter<ZixunDetailView> {
    private ZixunDetailView view;
    private Context context;
    private String policyId;
    private WebViewClient webViewClient;

    public ZixunDetailPresenter(Context context, ZixunDetailView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * policyId must be a decimal integer string. Integer.parseInt throws NumberFormatException for
     * anything else, including null, before a request is made.
     */
    public void getZixunById(final String policyId) {
        this.policyId = policyId;
        ZixunRequest zixunRequest = new ZixunRequest();
        zixunRequest.setId(Integer.parseInt(policyId));
        // Appending "" turns the park id into the String this request expects.
        zixunRequest.setParkId(SharedPreferencesUtils.getParkId() + "");
        NetWorkNewsApi.getZixunById(zixunRequest, new BaseCallBackResponse<BaseResultResponse<ShenBaoEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<ShenBaoEntry> newTypeResponse) {
                super.onSuccess(newTypeResponse);
                // The content view is shown before the data is handed over. A failure leaves the
                // view as it is, apart from the base handling.
                view.showContentView();
                view.success(newTypeResponse.getData());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
            }

            @Override
            public void error401() {
                getZixunById(policyId);
            }
        });
    }


    /**
     * introduce is treated as an HTML body fragment. It is wrapped in a fixed document and loaded
     * with a null base URL, so relative URLs inside it do not resolve against any site.
     */
    public void onLoadWebUrl(final Context context, WebView webView, String introduce) {
        webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //点击网页里的链接时交给外部浏览器打开
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                try {
                    // Starts the activity with the context parameter, not the presenter's field.
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this URL, so the tap is ignored.
                }
                // Returning true stops the WebView from navigating itself, so the page stays on
                // screen. The link opens in another app, or nothing happens when no app handles
                // it.
                return true;
            }

        };
        webView.setWebViewClient(webViewClient);
        WebSettings webset = webView.getSettings();
        webset.setJavaScriptEnabled(true);// 设置JS


        //自适应屏幕
        webset.setUseWideViewPort(true);
        webset.setLoadWithOverviewMode(true);
        // Fixes the initial zoom at 100 percent, on top of the wide-viewport and overview settings
        // above.
        webView.setInitialScale(100);


        // The style rules cap images at the screen width with proportional height, stretch the
        // body to full width without margins, and break long words so text does not run off
        // sideways.
        String header = "<html><head>" +
                "    <meta charset=\"UTF-8\">" +
                "  <meta http-equiv='Content-Type' content='texthtml; charset=utf-8'>" +
                "  <meta content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0;' name='viewport' >" +
                "  <meta name='apple-mobile-web-app-capable' content='yes'>" +
                "  <meta name='apple-mobile-web-app-status-bar-style' content='black'>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\">" +
                "    <title>Title</title>" +

                "<style type='text/css'>" +
                "img{max-width: 100% !important;height:auto !important;} " +
                "table{width:0px;border-collapse:collapse;box-sizing:border-box !important;} " +
                "body{width:100% !important; padding:0;margin:0} " +
                "*{word-wrap:break-word !important;}" +
                "</style>" +
                "</head>" +
                "<body>";
        String end = "</body></html>";
        webView.loadDataWithBaseURL(null, header + introduce + end, "text/html", "utf-8", null);
    }

    // 获取分享信息
    public void getShareInfo(final int id, final int type, final String appName, final SHARE_MEDIA tag) {
        // tag is not sent to the server; it is handed back unchanged with the data to
        // view.getShareInfoSuccess.
        ShareInfoRequest request = new ShareInfoRequest();
        request.setAppName(appName);
        request.setId(id);
        request.setType(type);
        NetWorkUserApi.getShareInfo(request, new BaseCallBackResponse<BaseResultResponse<ShareInfoRequestResponse>>(context, false) {

            @Override
            public void onSuccess(BaseResultResponse<ShareInfoRequestResponse> response) {
                super.onSuccess(response);
                view.getShareInfoSuccess(tag, response.getData());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // This override skips super. It shows the message through view.fail, but a 401
                // error code produces no message here.
                if (errorModel.getCode() != 401) {
                    view.fail(msg);
                }
            }

            @Override
            public void error401() {
                getShareInfo(id, type, appName, tag);
            }
        });
    }

    @Override
    public void onRrefresh() {
        // Reloads the id stored by the last getZixunById. Before that call policyId is null, and
        // parseInt throws.
        getZixunById(policyId);
    }

    // 增加阅读量
    public void informationincreateCount(final int id) {
        // Failures are ignored and success does nothing beyond the base handling, so the view
        // never hears about this call.
        NetWorkUserApi.informationincreateCount(id, new BaseCallBackResponse<BaseResultResponse<Integer>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<Integer> response) {
                super.onSuccess(response);
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
            }

            @Override
            public void error401() {
                informationincreateCount(id);
            }
        });
    }
}
