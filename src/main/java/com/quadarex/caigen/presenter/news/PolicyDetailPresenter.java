/*
 * Drives the policy detail screen: it loads one policy by id, renders the policy's HTML body in a
 * WebView, and fetches company details, share data and a view-count increase. The detail load
 * switches the view between loading, content and empty or error states, while the other calls
 * report through their own view callbacks. getPolicyById stores the id so that onRrefresh can
 * reload the same policy; a refresh before any load sends id 0. Each request's error401 override
 * reissues the same call with the same arguments.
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
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.PolicyDetailEntry;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.news.ShareInfoRequest;
import com.quadarex.caigen.resposne.news.ShareInfoRequestResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.PolicyDetailView;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class PolicyDetailPresenter extends BasePresenter<PolicyDetailView> {

    /**
     * Kept so that the anonymous callbacks can reach the screen after the request returns.
     */
    private Context context;
    private PolicyDetailView view;
    /**
     * The id of the last requested policy, reused by onRrefresh.
     */
    private int policyId;
    private WebViewClient webViewClient;

    public PolicyDetailPresenter(Context context, PolicyDetailView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Shows the loading state first, then replaces it with content or an empty view once the
     * callback runs.
     */
    public void getPolicyById(int policyId) {
        view.showLoadingProgressBar(false,"");
        this.policyId = policyId;
        NetWorkNewsApi.getPolicyById(policyId, new BaseCallBackResponse<BaseResultResponse<PolicyDetailEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<PolicyDetailEntry> newTypeResponse) {
                super.onSuccess(newTypeResponse);
                // Only code 1 counts as success; any other code shows the server's message in the
                // empty view with state 300.
                if (newTypeResponse.getCode() == 1) {
                    view.success(newTypeResponse.getData());
                    view.showContentView();
                } else {
                    view.showNoView(300, newTypeResponse.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // Transport failures use state 500 and a fixed refresh prompt, so the view can
                // tell them apart from server rejections (300).
                view.showNoView(500, "网络不给力，请刷新重试");
            }

            @Override
            public void error401() {
                // Reissues the request with the same id; the callback class decides when this
                // runs.
                getPolicyById(policyId);
            }
        });
    }

    /**
     * Links inside the policy body open in an outside app rather than in the WebView, and the HTML
     * fragment is wrapped into a full page before loading.
     */
    public void onLoadWebUrl(Context context, WebView introDetail, String introduce) {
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
                // Returning true stops the WebView from loading the URL itself, even when no app
                // took the intent.
                return true;
            }
        };
        introDetail.setWebViewClient(webViewClient);

        WebSettings webset = introDetail.getSettings();
        webset.setJavaScriptEnabled(true);    //设置支持Javascript
        webset.setUseWideViewPort(true);    //设定支持viewport
        webset.setLoadWithOverviewMode(true);   //自适应屏幕

        // A 100 percent start scale, together with the wide viewport and overview mode above,
        // makes the page open at screen width.
        introDetail.setInitialScale(100);
        // The wrapper adds viewport meta tags and CSS that cap images at the container width and
        // force long words to wrap, so server HTML without its own layout fits the screen.
        String header = "<html>" +
                "<head>" +
                "    <meta charset=\"UTF-8\">" +
                "  <meta http-equiv='Content-Type' content='texthtml; charset=utf-8'>" +
                "  <meta content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0;' name='viewport' >" +
                "  <meta name='apple-mobile-web-app-capable' content='yes'>" +
                "  <meta name='apple-mobile-web-app-status-bar-style' content='black'>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\">" +
                "    <title>Title</title>" +

                "<style type='text/css'>img{max-width: 100% !important; height:auto !important;} " +
                "table{width:0px;border-collapse:collapse;box-sizing:border-box !important;}" +
                " body{width:100% !important; padding:0;margin:0} *{word-wrap:break-word !important;}" +
                "</style>" +

                "</head>" +
                "<body>";
        String end = "</body></html>";
        // No base URL is given, so relative links in the fragment have no site to resolve against.
        introDetail.loadDataWithBaseURL(null, header+introduce+end, "text/html", "utf-8", null);
    }

    /**
     * Reloads the policy last passed to getPolicyById.
     */
    @Override
    public void onRrefresh() {
        getPolicyById(policyId);
    }

    /**
     * Does nothing when logged out. When logged in, it assumes that the stored user info carries
     * company info with an id.
     */
    public void getCompanyDetail() {
        if (CommonUtils.isLogin()) {
            Long id = SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId();
            NetWorkUserApi.getCompanyDetail(id, new BaseCallBackResponse<BaseResultResponse<CompanyInfoResponse>>(context, false) {
                @Override
                public void onSuccess(BaseResultResponse<CompanyInfoResponse> response) {
                    super.onSuccess(response);
                    if (response.getCode() == 1) {
                        view.companyDetail(response.getData());
                    } else {
                        view.fail(response.getMsg());
                    }
                }

                @Override
                public void onFailure(ErrorResponse errorModel, String msg) {
                    // Failures with code 401 show no message here; error401 reissues the call
                    // instead.
                    if (errorModel.getCode() != 401) {
                        view.fail(msg);
                    }
                }

                @Override
                public void error401() {
                    getCompanyDetail();
                }
            });
        }
    }

    /**
     * The SHARE_MEDIA tag is not sent to the server and only travels through to the view callback.
     */
    public void getShareInfo(int id, int type,String appName, SHARE_MEDIA tag) {
        ShareInfoRequest request = new ShareInfoRequest();
        request.setAppName(appName);
        request.setId(id);
        request.setType(type);
        NetWorkUserApi.getShareInfo(request, new BaseCallBackResponse<BaseResultResponse<ShareInfoRequestResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<ShareInfoRequestResponse> response) {
                super.onSuccess(response);
                // The data is passed on without checking the response code, unlike getPolicyById.
                view.getShareInfoSuccess(tag,response.getData());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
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

    /**
     * Fire-and-forget: success does nothing beyond the base class, and failures are ignored.
     */
    public void increateCount(int policyId) {
        NetWorkUserApi.policyIncreateCount(policyId, new BaseCallBackResponse<BaseResultResponse<Integer>>(context, false){
            @Override
            public void onSuccess(BaseResultResponse<Integer> response) {
                super.onSuccess(response);
            }

            // Left empty and without a super call, so the base class's failure handling is skipped
            // for this request.
            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {

            }

            @Override
            public void error401() {
                increateCount(policyId);
            }
        });
    }
}
