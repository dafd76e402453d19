/*
 * Signs the user in and looks up which parks a phone number or the app can use. login builds a
 * password-grant request from the phone and password already stored in SharedPreferences, plus the
 * image code and park id the caller supplies. On success it stores the park location, park id,
 * user JSON, company id and both tokens, then calls view.success. The two park lookups send the
 * same request type with different fields, pass the resulting list to the view and then cache it.
 * Rejected logins go to loginFailed and transport failures go to failed, while lookup failures
 * reach no view method.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.google.gson.Gson;
import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.user.Extra;
import com.quadarex.caigen.model.user.HtmlBackUserModel;
import com.quadarex.caigen.model.user.ParkEntry;
import com.quadarex.caigen.model.user.UserInfo;
import com.quadarex.caigen.network.service.main.NetWorkMainApi;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.main.ParkCityRequest;
import com.quadarex.caigen.request.user.LoginRequest;
import com.quadarex.caigen.resposne.main.ParkCityResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.user.LoginView;

import java.util.List;

public class LoginPresenter extends BasePresenter<LoginView> {
    private Context context;
    private LoginView view;


    public LoginPresenter(Context context, LoginView loginView) {
        this.context = context;
        view = loginView;
    }

    public void login(String imageCode, Integer parkId) {
        LoginRequest request = new LoginRequest();
        request.setParkId(parkId);
        // Credentials are read from storage, so they must be saved before login is called.
        request.setUsername(SharedPreferencesUtils.getUserPhone());
        request.setPassword(SharedPreferencesUtils.getPassword());
        request.setGrantType("password");
        request.setImageCode(imageCode);
        // User type 9 is also sent by getUserBelongPark.
        request.setUserType(9);
        request.setImage(true);
        NetWorkUserApi.login(request, new BaseCallBackResponse<BaseResultResponse<HtmlBackUserModel>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<HtmlBackUserModel> response) {
                super.onSuccess(response);
                if (response != null) {
                    // Any code other than 1 is a rejected login; a code of 1 with no data calls no
                    // view method at all.
                    if (response.getCode() != 1) {
                        view.loginFailed(response.getMsg());
                    } else if (response.getData() != null) {
                        HtmlBackUserModel model = response.getData();
                        Extra extra = model.getExtra();
                        if (extra != null) {
                            ParkEntry entry = extra.getPark();
                            // Location fields are written only when the response includes a park;
                            // otherwise the values stored earlier stay.
                            if (entry != null) {
                                SharedPreferencesUtils.putProvince(entry.getProvince());
                                SharedPreferencesUtils.putCity(entry.getCity());
                                SharedPreferencesUtils.putArea(entry.getArea());
                            }
                        }
                        // getUser must be present here, because its park id is read without a null
                        // check.
                        UserInfo loginUserInfo = model.getUser();
                        SharedPreferencesUtils.putParkId(loginUserInfo.getParkId());
                        SharedPreferencesUtils.putLoginUserInfo(new Gson().toJson(loginUserInfo));
                        // The company id is stored only when the extra block carries company info,
                        // so a user without a company keeps any earlier stored id.
                        if (extra != null && extra.getCompanyInfo() != null) {
                            SharedPreferencesUtils.putCompanyId(response.getData().getExtra().getCompanyInfo().getId());
                        }
                        // Tokens are written after the rest of the session data, and success is
                        // signalled only once everything is stored.
                        SharedPreferencesUtils.putLoginToken(model.getAccess_token());
                        SharedPreferencesUtils.putRefreshToken(model.getRefresh_token());
                        view.success();
                    }
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                view.failed(msg);
            }
        });
    }

    public void getUserBelongPark(String phone) {
        ParkCityRequest request = new ParkCityRequest();
        request.setAppName(CommonUtils.getAppName(context));
        request.setPhone(phone);
        // Unlike getParkCity, this request carries the phone number and user type along with the
        // app name.
        request.setUserType(9);
        NetWorkMainApi.getParkCity(request, new BaseCallBackResponse<BaseResultListResponse<ParkCityResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<ParkCityResponse> listResponse) {
                super.onSuccess(listResponse);
                view.getUserBelongPark(listResponse.getData());
                // The view and the cached park list receive the same server list.
                SharedPreferencesUtils.putParkCitys(listResponse.getData());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // Only the base handling runs; the view is not told about the failure.
                super.onFailure(errorModel, msg);
            }
        });
    }


    /**
     * data is not sent to the server; it is passed back unchanged to the view next to the server's
     * list.
     */
    public void getParkCity(final List<ParkCityResponse> data) {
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
        });
    }
}
