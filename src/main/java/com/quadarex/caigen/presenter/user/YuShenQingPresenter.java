/*
 * Presenter behind the YuShenQing screen: it uploads a PDF or an image, submits a service
 * application, and loads the logged-in user's company details. Each method passes an anonymous
 * BaseCallBackResponse to a network API, and results reach the view only later, through those
 * callbacks. The uploads and the company lookup override error401 to repeat the same call with the
 * same arguments, so a 401 reissues the request instead of ending it.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.network.CommonUrl;
import com.quadarex.caigen.network.service.file.NetWorkFileApi;
import com.quadarex.caigen.network.service.index.NetWorkIndexApi;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.news.OrderApplyRequest;
import com.quadarex.caigen.resposne.main.URLResponse;
import com.quadarex.caigen.resposne.news.ServiceApplyResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.user.YuShenQingView;

import java.io.File;

/**
 * Keeps its own context and view references, which every callback below uses.
 */
public class YuShenQingPresenter extends BasePresenter<YuShenQingView> {
    private Context context;
    private YuShenQingView view;
    public YuShenQingPresenter(Context context, YuShenQingView view) {
        this.context = context;
        this.view = view;
    }
    public void uploadPdf(final File avatarFile) {
        // Uploads to CommonUrl.AVATAR_PATH; on success the returned URL and file size go to
        // view.uploadSuccess, and a response with null data is ignored without telling the view.
        NetWorkFileApi.uploadPdfFile(avatarFile, CommonUrl.AVATAR_PATH, new BaseCallBackResponse<BaseResultResponse<URLResponse>>(context, true) {
            @Override
            public void onSuccess(BaseResultResponse<URLResponse> urlResultResponse) {
                super.onSuccess(urlResultResponse);
                if (urlResultResponse.getData() != null) {
                    view.uploadSuccess(urlResultResponse.getData().getUrl(),urlResultResponse.getData().getFileSize());
                }
            }
            @Override
            public void error401() {
                // Each 401 starts the whole upload again with the same file object.
                uploadPdf(avatarFile);
            }
        });
    }
    public void uploadImage(final File avatarFile) {
        // Same flow as uploadPdf but through uploadFile; both report through view.uploadSuccess,
        // so the view gets the same callback for either kind of upload.
        NetWorkFileApi.uploadFile(avatarFile, CommonUrl.AVATAR_PATH, new BaseCallBackResponse<BaseResultResponse<URLResponse>>(context, true) {
            @Override
            public void onSuccess(BaseResultResponse<URLResponse> urlResultResponse) {
                super.onSuccess(urlResultResponse);
                if (urlResultResponse.getData() != null) {
                    view.uploadSuccess(urlResultResponse.getData().getUrl(),urlResultResponse.getData().getFileSize());
                }
            }
            @Override
            public void error401() {
                uploadImage(avatarFile);
            }
        });
    }
    public void policySubmit(OrderApplyRequest request){
        // The whole wrapped response, not just its data, goes to view.success; there is no
        // error401 override here, so a 401 is left to the base callback and not retried.
        NetWorkIndexApi.serviceApply(request,new BaseCallBackResponse<BaseResultResponse<ServiceApplyResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<ServiceApplyResponse> resultListResponse) {
                super.onSuccess(resultListResponse);
                view.success(resultListResponse);
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
            }
        });
    }
    public void getCompanyDetail(){
        // When no user is logged in, nothing is requested and the view gets no callback.
        if(CommonUtils.isLogin()){
            // The company id comes from the cached user info, so the stored user must carry extra
            // data with company info by this point.
            Long companyId=SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId();
            NetWorkUserApi.getCompanyDetail(companyId, new BaseCallBackResponse<BaseResultResponse<CompanyInfoResponse>>(context, false) {
                @Override
                public void onSuccess(BaseResultResponse<CompanyInfoResponse> response) {
                    super.onSuccess(response);
                    view.companyDetail(response.getData());
                }

                // Failures are dropped: neither the base onFailure nor any view method is called,
                // so the view keeps whatever it showed before.
                @Override
                public void onFailure(ErrorResponse errorModel, String msg) {

                }
                @Override
                public void error401() {
                    getCompanyDetail();
                }
            });
        }
    }
}
