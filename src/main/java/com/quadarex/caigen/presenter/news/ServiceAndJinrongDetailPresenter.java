/*
 * Fetches a service or finance detail record and moves the bound view through loading, content or
 * empty states. It also loads share info, the logged-in user's company detail and a read counter,
 * each through its own network call. Every call goes through a network API helper whose callback
 * overrides decide what the view shows, and each error401 override sends the same call again with
 * the same arguments. getServiceAndJinrongDetail stores its request so onRrefresh can replay it,
 * so it must run at least once before any refresh. onLoadWebUrl makes no network call: it sets up
 * a WebView and renders an HTML fragment inside a fixed page shell.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.ServiceAndjinRongEntry;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.news.ServiceRequest;
import com.quadarex.caigen.request.news.ShareInfoRequest;
import com.quadarex.caigen.resposne.news.ShareInfoRequestResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.ServiceAndJinrongDetailView;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 描述：创建一个Presenter对于第三方服务和金融服务详情列表。（注意继承BasePresenter 和泛型，束缚当前Presenter，仅与View绑定。）
 */

public class ServiceAndJinrongDetailPresenter extends BasePresenter<ServiceAndJinrongDetailView> {
    private Context context;
    private ServiceAndJinrongDetailView view;
    /**
     * The last request sent by getServiceAndJinrongDetail; onRrefresh sends it again, and it stays
     * null until that method has run once.
     */
    private ServiceRequest request;
    private  WebViewClient webViewClient;
    public ServiceAndJinrongDetailPresenter(Context context, ServiceAndJinrongDetailView view) {
        this.context = context;
        this.view = view;
    }

    public void getServiceAndJinrongDetail(final ServiceRequest request){
        this.request = request;
        // The loading indicator goes up before the call is sent, and the callback then switches
        // the view to content or to an empty state.
        view.showLoadingProgressBar(false,"");
        NetWorkNewsApi.getServiceAndJinrongDetail(request, new BaseCallBackResponse<BaseResultResponse<ServiceAndjinRongEntry>>(context,false) {
                    @Override
                    public void onSuccess(BaseResultResponse<ServiceAndjinRongEntry> newTypeResponse) {
                        super.onSuccess(newTypeResponse);
                        // A code of 1 marks success and delivers the data. Any other code shows
                        // the server message with status 300, while a transport failure shows
                        // status 500 with a fixed retry prompt.
                        if(newTypeResponse.getCode() == 1){
                            view.success(newTypeResponse.getData());
                            view.showContentView();
                        }else {
                            view.showNoView(300,newTypeResponse.getMsg());
                        }

                    }
                    @Override
                    public void onFailure(ErrorResponse errorModel, String msg) {
                        super.onFailure(errorModel, msg);
                        view.showNoView(500,"网络不给力，请刷新重试");
                    }

                    @Override
                    public void error401() {
                        // This uses the final parameter captured by the callback, not the field,
                        // so the retry repeats exactly the call that got the error.
                        getServiceAndJinrongDetail(request);
                    }
                }
        );
    }
    public void onLoadWebUrl(Context context, WebView webView, String introduce) {

        // A bare WebViewClient with no overrides is installed so that links are navigated inside
        // this WebView instead of being handed to another app.
        webViewClient = new WebViewClient() {
        };
        webView.setWebViewClient(webViewClient);
        WebSettings webset;
        webset = webView.getSettings();
        webset.setJavaScriptEnabled(true);
        // Wide viewport plus overview mode fit the page to the screen width, and
        // setInitialScale(100) starts the page at 100 percent zoom.
        webset.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webset.setLoadWithOverviewMode(true);
        webView.setInitialScale(100);
        // The shell sets a device-width, non-scalable viewport. Its CSS caps images at the
        // container width, zeroes the body margins and forces long words to wrap, so rich-text
        // HTML in introduce fits a phone screen.
        String head = "<html><head>" +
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
                "</head><body>" ;
        String footer = "</body></html>";
         // introduce is concatenated as-is between the two halves of the shell, so it must already
         // be an HTML fragment. The base URL is null, so the page is given no base for resolving
         // relative links.
         webView.loadDataWithBaseURL(null, head +introduce+footer, "text/html", "utf-8", null);
    }
    @Override
    public void onRrefresh() {
        getServiceAndJinrongDetail(request);
    }

    public void getShareInfo(final int id, final int type, final String appName, final SHARE_MEDIA tag) {
        // A fresh share request is built on every call. The tag is never sent to the server; it is
        // only handed back to the view with the data so the view knows which share target the data
        // is for.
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
                // Failures carrying code 401 are not reported to the view; every other failure
                // passes msg to view.fail.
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
    public void getCompanyDetail() {
        // This runs only for a logged-in user; otherwise nothing is requested and the view is not
        // called. The company id is read from the cached user info each time the method runs.
        if (CommonUtils.isLogin()) {
            Long id = SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId();

            NetWorkUserApi.getCompanyDetail(id, new BaseCallBackResponse<BaseResultResponse<CompanyInfoResponse>>(context, false) {
                @Override
                public void onSuccess(BaseResultResponse<CompanyInfoResponse> response) {
                    super.onSuccess(response);
                    // Code 1 delivers the company data; any other code reports the server message
                    // through view.fail.
                    if (response.getCode() == 1) {
                        view.companyDetail(response.getData());
                    } else {
                        view.fail(response.getMsg());
                    }

                }

                @Override
                public void onFailure(ErrorResponse errorModel, String msg) {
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
     * 记录阅读次数接口
     */
    public void ThreeeServiceincreateCount(final int id) {
        // Records one read for the given id. Success and failure both leave the view untouched;
        // only a 401 causes a retry.
        NetWorkUserApi.thirdServiceincreateCount(id, new BaseCallBackResponse<BaseResultResponse<Integer>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<Integer> response) {
                super.onSuccess(response);
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {

            }

            @Override
            public void error401() {
                ThreeeServiceincreateCount(id);
            }
        });
    }
}
