/*
 * Sends a password change request for a ForgetPassWordNextView and reports either modifySuccess or
 * a message through Failure. The request object is the last argument of the changePassword call,
 * after the callback.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.user.ModifyPasswordRequest;
import com.quadarex.caigen.view.user.ForgetPassWordNextView;

public class ForgetPassWordNextPresenter extends BasePresenter<ForgetPassWordNextView> {
    private Context context;
    private ForgetPassWordNextView view;

    public ForgetPassWordNextPresenter(Context context, ForgetPassWordNextView view) {
        this.context = context;
        this.view = view;
    }

    public void changePassword(ModifyPasswordRequest request) {
        NetWorkUserApi.changePassword(new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> response) {
                super.onSuccess(response);
                if (response.getCode() == 1) {
                    view.modifySuccess();
                } else {
                    // A non-1 code reaches the view, as do transport failures.
                    view.Failure(response.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                view.Failure(msg);
            }

            @Override
            public void error401() {
                // Starts a new call with a fresh callback and reuses the same request object
                // rather than rebuilding it.
                changePassword(request);
            }

        }, request);
    }
}
