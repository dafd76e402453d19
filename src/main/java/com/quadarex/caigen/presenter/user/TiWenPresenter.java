/*
 * Supplies data for an application form. It loads policy and service lists filtered by name,
 * uploads an image, submits the application and loads the logged-in user's company details. The
 * methods do not depend on each other: each sends one request and passes its result to a view
 * method. The park id and company id come from SharedPreferencesUtils.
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
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.news.PolicyListRequest;
import com.quadarex.caigen.request.news.OrderApplyRequest;
import com.quadarex.caigen.request.news.ServiceListRequest;
import com.quadarex.caigen.resposne.main.URLResponse;
import com.quadarex.caigen.resposne.news.PolicyEntryResponse;
import com.quadarex.caigen.resposne.news.ServiceApplyResponse;
import com.quadarex.caigen.resposne.news.ServiceResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.user.TiWenView;

import java.io.File;

public class TiWenPresenter extends BasePresenter<TiWenView> {
    private Context context;
    private TiWenView view;

    public TiWenPresenter(Context context, TiWenView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 获取政策类型列表
     */
    public void getpolicyTypeList(String name) {
        PolicyListRequest request = new PolicyListRequest();
        request.setPublish(true);
        // Page 1 with a size of 1000 fetches every matching policy in one reply, so this list has
        // no paging.
        request.setPage(1);
        request.setPageSize(1000);
        request.setPolicyName(name);
        // The results are limited to the stored park and to policies whose name matches the given
        // name.
        request.setParkId(SharedPreferencesUtils.getParkId());

        NetWorkNewsApi.getPolicyList(request, new BaseCallBackResponse<BaseResultResponse<PolicyEntryResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<PolicyEntryResponse> newsListResponse) {
                super.onSuccess(newsListResponse);
                if (newsListResponse.getCode() == 1) {
                    if (newsListResponse.getData() != null) {
                        // Only the records of the paged reply reach the view. A reply with code 1
                        // but no data does nothing.
                        view.policyTypeList(newsListResponse.getData().getRecords());

                    }
                } else {
                    // Only a rejected reply shows the no-data view. A network failure only runs
                    // the base handler.
                    view.showNoView(300, newsListResponse.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
            }
        });

    }

    /**
     * 获取服务类型列表
     */
    public void getserviceTypeList(String typeId) {
        ServiceListRequest policyListRequest = new ServiceListRequest();
        policyListRequest.setPublish(true);
        policyListRequest.setPage(1);
        // A single page of up to 500 services is fetched, again with no paging.
        policyListRequest.setPageSize(500);
        policyListRequest.setParkId(SharedPreferencesUtils.getParkId());
        // The typeId argument is sent as the service name filter.
        policyListRequest.setServiceName(typeId);
        NetWorkNewsApi.getOtherList(policyListRequest, new BaseCallBackResponse<BaseResultResponse<ServiceResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<ServiceResponse> newsListResponse) {
                super.onSuccess(newsListResponse);
                if (newsListResponse.getCode() == 1) {

                    if (newsListResponse.getData() != null) {
                        view.serviceTypeList(newsListResponse.getData().getRecords());
                    }
                }
                // ResetView runs after every reply, whether the code is 1 or not, and also on
                // failure, so the view's loading state always ends.
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.ResetView();

            }
        });
    }

    /**
     * 上传图片
     */
    public void uploadImage(File avatarFile) {
        // The file goes to the avatar upload path. This callback is built with true, like
        // logoffAccount.
        NetWorkFileApi.uploadFile(avatarFile, CommonUrl.AVATAR_PATH, new BaseCallBackResponse<BaseResultResponse<URLResponse>>(context, true) {
            @Override
            public void onSuccess(BaseResultResponse<URLResponse> urlResultResponse) {
                super.onSuccess(urlResultResponse);
                // When there is no data the view is not told, so the upload looks unfinished to
                // the user.
                if (urlResultResponse.getData() != null) {
                    view.uploadSuccess(urlResultResponse.getData().getUrl());
                }
            }

            @Override
            public void error401() {
                // Uploads the same file again when the callback reports a 401.
                uploadImage(avatarFile);
            }
        });
    }

    /**
     * 提交
     */
    public void policySubmit(OrderApplyRequest request) {
        NetWorkIndexApi.serviceApply(request, new BaseCallBackResponse<BaseResultResponse<ServiceApplyResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<ServiceApplyResponse> resultListResponse) {
                super.onSuccess(resultListResponse);
                // The full response goes to the view without checking its code, so the view must
                // inspect it. On failure the view is not called.
                view.success(resultListResponse);
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
            }
        });
    }

    /**
     * 获取公司信息
     */
    public void getCompanyDetail() {
        // This does nothing unless the user is logged in, because the company id is read from the
        // stored user info.
        if (CommonUtils.isLogin()) {
            Long id = SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId();
            NetWorkUserApi.getCompanyDetail(id, new BaseCallBackResponse<BaseResultResponse<CompanyInfoResponse>>(context, false) {
                @Override
                public void onSuccess(BaseResultResponse<CompanyInfoResponse> response) {
                    super.onSuccess(response);

                    // The data is passed as it is, without checking the code. Failures below are
                    // dropped without calling the view.
                    view.companyDetail(response.getData());

                }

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
