/*
 * Drives a phone-based password reset screen: it asks for a verification code, checks the code,
 * changes the password and loads park cities. Each method sends one request and reports to a
 * ForgetPasswordView, with code 1 meaning success. Both park lookups save the returned list
 * through putParkCitys after handing it to the view. Every method except getCode repeats its own
 * request on error401.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.main.NetWorkMainApi;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.main.ParkCityRequest;
import com.quadarex.caigen.request.user.CodeRequest;
import com.quadarex.caigen.request.user.ModifyPasswordRequest;
import com.quadarex.caigen.request.user.ValidPhoneCodeRequest;
import com.quadarex.caigen.resposne.main.ParkCityResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.user.ForgetPasswordView;

import java.util.List;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordView> {
    private Context context;
    private ForgetPasswordView view;

    public ForgetPasswordPresenter(Context context, ForgetPasswordView view) {
        this.context = context;
        this.view = view;
    }

    public void changePassword(ModifyPasswordRequest request) {
        // Non-1 codes and failures from the password change go to getCodeFail, the same view
        // method the code request uses.
        NetWorkUserApi.changePassword(new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> response) {
                super.onSuccess(response);
                if (response.getCode() == 1) {
                    view.modifySuccess();
                } else {
                    view.getCodeFail(response.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                view.getCodeFail(msg);
            }

            @Override
            public void error401() {
                changePassword(request);
            }

        }, request);
    }


    public void getCode(CodeRequest request) {
        // getCode defines no error401 override, so this class does not repeat the code request on
        // a 401.
        NetWorkUserApi.getCode(new BaseCallBackResponse<BaseResultResponse<Boolean>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<Boolean> response) {
                super.onSuccess(response);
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
                // The base failure handling runs first, then the message goes to getCodeFail.
                super.onFailure(errorModel, msg);
                view.getCodeFail(msg);
            }

        }, request);
    }

    /**
     * 获取用户所属公园城市信息
     */
    public void getUserBelongPark(String phone) {
        ParkCityRequest request = new ParkCityRequest();
        request.setAppName(CommonUtils.getAppName(context));
        request.setPhone(phone);
        // Adds the phone and userType 9 to the request; getParkCity sends only the app name.
        request.setUserType(9);
        NetWorkMainApi.getParkCity(request, new BaseCallBackResponse<BaseResultListResponse<ParkCityResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<ParkCityResponse> listResponse) {
                super.onSuccess(listResponse);
                // The list is passed and saved without checking the response code. Because both
                // lookups save through putParkCitys, the later reply's list is the one saved last.
                view.getUserBelongPark(listResponse.getData());
                SharedPreferencesUtils.putParkCitys(listResponse.getData());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
            }

            @Override
            public void error401() {
                super.error401();
                // super.error401 runs before the request is repeated.
                getUserBelongPark(phone);
            }
        });
    }

    /**
     * 公园城市地址
     */
    public void getParkCity(List<ParkCityResponse> data) {
        // data is not sent; it comes back unchanged as the first argument of getParkCitySuccess,
        // next to the fetched list.
        ParkCityRequest request = new ParkCityRequest();
        request.setAppName(CommonUtils.getAppName(context));
        NetWorkMainApi.getParkCity(request, new BaseCallBackResponse<BaseResultListResponse<ParkCityResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<ParkCityResponse> listResponse) {
                super.onSuccess(listResponse);
                view.getParkCitySuccess(data, listResponse.getData());
                SharedPreferencesUtils.putParkCitys(listResponse.getData());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
            }

            @Override
            public void error401() {
                super.error401();
                getParkCity(data);
            }
        });
    }

    public void validPhoneCode(ValidPhoneCodeRequest request) {
        NetWorkUserApi.validPhoneCode(new BaseCallBackResponse<BaseResultResponse<Boolean>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<Boolean> response) {
                super.onSuccess(response);
                if (response.getCode() == 1) {
                    // The Boolean result is passed on unchanged. Non-1 codes and failures go to
                    // Fail, not to getCodeFail.
                    view.getValidPhoneCodeSuccess(response.getData());
                } else {
                    view.Fail(response.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.Fail(msg);
            }

            @Override
            public void error401() {
                super.error401();
                validPhoneCode(request);
            }
        }, request);
    }
}
