/*
 * Handles two actions for its screen: uploading an image file and submitting a service
 * application. A successful upload hands the returned URL to the view, and a null response or null
 * data is ignored. A submission with code 1 hands the result to the view; any other code shows the
 * server message as a short toast. Only the upload reissues itself on a 401.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.CommonUrl;
import com.quadarex.caigen.network.service.file.NetWorkFileApi;
import com.quadarex.caigen.network.service.index.NetWorkIndexApi;
import com.quadarex.caigen.request.news.OrderApplyRequest;
import com.quadarex.caigen.resposne.main.URLResponse;
import com.quadarex.caigen.resposne.news.ServiceApplyResponse;
import com.quadarex.caigen.view.news.PolicyZixunView;
import com.quadarex.caigen.utils.ToastTextUtil;

import java.io.File;

public class PolicyZixunPresenter extends BasePresenter<PolicyZixunView> {
    private Context context;
    private PolicyZixunView view;

    public PolicyZixunPresenter(Context context, PolicyZixunView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * No onFailure override, so failed uploads are handled only by the base callback.
     */
    public void uploadImage(File avatarFile) {
        // The file goes to the CommonUrl.AVATAR_PATH server path, and this callback is built with
        // true where the other requests here pass false.
        NetWorkFileApi.uploadFile(avatarFile, CommonUrl.AVATAR_PATH, new BaseCallBackResponse<BaseResultResponse<URLResponse>>(context, true) {
            @Override
            public void onSuccess(BaseResultResponse<URLResponse> urlResultResponse) {
                super.onSuccess(urlResultResponse);
                // Both levels are null-checked because the URL is read from the nested data.
                if (urlResultResponse != null && urlResultResponse.getData() != null) {
                    view.uploadSuccess(urlResultResponse.getData().getUrl());
                }
            }

            @Override
            public void error401() {
                // Uploads the same file again with the same arguments.
                uploadImage(avatarFile);
            }
        });
    }

    /**
     * No error401 override here, so a 401 falls through to the base callback's default.
     */
    public void policySubmit(OrderApplyRequest request) {
        NetWorkIndexApi.serviceApply(request, new BaseCallBackResponse<BaseResultResponse<ServiceApplyResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<ServiceApplyResponse> resultListResponse) {
                super.onSuccess(resultListResponse);
                if (resultListResponse.getCode() == 1) {
                    view.success(resultListResponse.getData());
                } else {
                    // A rejection only shows a toast; the view gets no callback, so its state does
                    // not change.
                    ToastTextUtil.ToastTextShort(context, resultListResponse.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
            }
        });
    }
}
