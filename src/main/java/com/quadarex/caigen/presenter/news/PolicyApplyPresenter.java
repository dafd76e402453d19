/*
 * Serves a policy-application screen: it loads the service providers for a policy and submits the
 * filled-in application. The two calls are independent. The presenter keeps only the context and
 * view, and results go to setAdapter or success.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.news.MechanisEntry;
import com.quadarex.caigen.network.service.index.NetWorkIndexApi;
import com.quadarex.caigen.request.news.OrderApplyRequest;
import com.quadarex.caigen.resposne.news.ServiceApplyResponse;
import com.quadarex.caigen.view.news.PolicyApplyView;
import com.quadarex.caigen.utils.ToastTextUtil;

public class PolicyApplyPresenter extends BasePresenter<PolicyApplyView> {
    private Context context;
    private PolicyApplyView view;

    public PolicyApplyPresenter(Context context, PolicyApplyView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * type and policyId are passed through unchanged and select which providers come back.
     */
    public void getMechanismList(int type, int policyId) {
        NetWorkIndexApi.getMechanismList(type, policyId, new BaseCallBackResponse<BaseResultListResponse<MechanisEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<MechanisEntry> resultListResponse) {
                super.onSuccess(resultListResponse);
                // The data goes to setAdapter without a code or null check, whatever the response
                // code.
                view.setAdapter(resultListResponse.getData());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
            }

            @Override
            public void error401() {
                // Reissues the lookup with the same type and policy ID.
                getMechanismList(type, policyId);
            }
        });
    }

    /**
     * The request arrives fully built from the caller and is sent as is.
     */
    public void policySubmit(OrderApplyRequest request) {
        NetWorkIndexApi.serviceApply(request, new BaseCallBackResponse<BaseResultResponse<ServiceApplyResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<ServiceApplyResponse> resultListResponse) {
                super.onSuccess(resultListResponse);
                // Only the data part of an accepted application reaches the view. A refusal shows
                // its message.
                if (resultListResponse.getCode() == 1) {
                    view.success(resultListResponse.getData());
                } else {
                    // The server's message is shown as a short toast, not through the view.
                    ToastTextUtil.ToastTextShort(context, resultListResponse.getMsg());
                }
            }

            // This callback does not override error401, so no resend is issued from here.
            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
            }
        });
    }
}
