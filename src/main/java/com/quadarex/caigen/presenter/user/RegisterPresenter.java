/*
 * Backs the registration screen. It requests an SMS code, checks the code the user enters, loads
 * the park and city list, and signals the image captcha. Each network call reports to the view.
 * getCode and validPhoneCode send their failures, both server rejections and network errors,
 * through the same getCodeFail path.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.main.NetWorkMainApi;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.main.ParkCityRequest;
import com.quadarex.caigen.request.user.CodeRequest;
import com.quadarex.caigen.request.user.ValidPhoneCodeRequest;
import com.quadarex.caigen.resposne.main.ParkCityResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.user.RegisterView;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    private Context context;
    private RegisterView view;

    public RegisterPresenter(Context context, RegisterView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 获取验证码
     */
    public void getCode(CodeRequest codeRequest) {
        // The request object goes to the API after the callback, not before it as in the other
        // calls.
        NetWorkUserApi.getCode(new BaseCallBackResponse<BaseResultResponse<Boolean>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<Boolean> response) {
                super.onSuccess(response);
                // Code 1 starts the countdown, code 4 reports an image-code failure, and any other
                // code shows the server message. For example, code 2 ends up in getCodeFail.
                if (response.getCode() == 1) {
                    view.TimeStartView();
                } else if (response.getCode() == 4) {
                    view.imageCodefail();

                } else {
                    view.getCodeFail(response.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // A network failure is reported with the failure message through the same method
                // as a server rejection.
                view.getCodeFail(msg);
            }
        }, codeRequest);

    }

    /**
     * 验证验证码是否正确
     */
    public void validPhoneCode(ValidPhoneCodeRequest codeRequest) {
        NetWorkUserApi.validPhoneCode(new BaseCallBackResponse<BaseResultResponse<Boolean>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<Boolean> response) {
                super.onSuccess(response);
                if (response.getCode() == 1) {
                    // Code 1 passes the Boolean data to the view as it is, so the view decides
                    // what true or false means.
                    view.getValidPhoneCodeSuccess(response.getData());
                } else {

                    view.getCodeFail(response.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.getCodeFail(msg);
            }
        }, codeRequest);

    }

    /**
     * 获取园区列表
     */
    public void getParkCity() {
        ParkCityRequest request = new ParkCityRequest();
        // The list is requested for the app name that CommonUtils derives from the context.
        request.setAppName(CommonUtils.getAppName(context));
        NetWorkMainApi.getParkCity(request, new BaseCallBackResponse<BaseResultListResponse<ParkCityResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<ParkCityResponse> listResponse) {
                super.onSuccess(listResponse);
                // The list is stored before the view is told, so code the view runs can read it
                // back from SharedPreferencesUtils. The response code is not checked.
                SharedPreferencesUtils.putParkCitys(listResponse.getData());
                view.success(listResponse.getData());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
            }
        });

    }

    /**
     * No request is made here; the view is only told to go ahead and show the captcha.
     */
    public void getImageCaptcha() {
        view.getImageCaptchaSuccess();
    }
}
