/*
 * Loads data for the user's own page: the signed-in user's info, the company detail, a phone
 * number and the list of parks. It also refreshes the login tokens. Results go to MineView, and
 * several are also written through SharedPreferencesUtils: the new tokens and park location from a
 * token refresh, the company info as JSON, and the park list. getUserInfo, getCompanyDetail and
 * getPhone answer error401 by issuing the same request again. getUserInfo and getCompanyDetail run
 * only when CommonUtils.isLogin() holds.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.google.gson.Gson;
import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.user.Extra;
import com.quadarex.caigen.model.user.HtmlBackUserModel;
import com.quadarex.caigen.model.user.ParkEntry;
import com.quadarex.caigen.model.user.UserInfo;
import com.quadarex.caigen.network.service.main.NetWorkMainApi;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.main.ParkCityRequest;
import com.quadarex.caigen.resposne.main.ParkCityResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.user.MineView;

public class MinePresenter extends BasePresenter<MineView> {
    private Context context;
    private MineView view;

    public MinePresenter(Context context, MineView view) {
        this.context = context;
        this.view = view;
    }


    /**
     * 获取当前登录人信息
     */
    public void getUserInfo(final int state){
        // When nobody is logged in, nothing is requested and the view gets no callback.
        if(CommonUtils.isLogin()) {
            NetWorkUserApi.getUserInfo(new BaseCallBackResponse<BaseResultResponse< UserInfo>>(context, false) {


                @Override
                public void onSuccess( BaseResultResponse<UserInfo> stringBaseResultResponse) {
                    super.onSuccess( stringBaseResultResponse );
                    // state is not used here. It is handed back to the view with the user data and
                    // kept for the retry in error401.
                    view.loginState(state, stringBaseResultResponse.getData());
                }


                @Override
                public void onFailure(ErrorResponse errorModel, String msg) {
                    // Failures with code 401 are not reported to the view. error401 below sends
                    // the request again instead.
                    if(errorModel.getCode() != 401) {
                        view.fail(msg);
                    }
                }

                @Override
                public void error401() {
                    // Sends the request again with the same state value.
                    getUserInfo(state);
                }
            });
        }
    }




    /**
     * 刷新Token
     */

    public void refreshTtokenlogin(){

        NetWorkUserApi.refreshTokenLogin( new BaseCallBackResponse<BaseResultResponse<HtmlBackUserModel>>
                (context, false) {

            @Override
            public void onSuccess( BaseResultResponse< HtmlBackUserModel > stringBaseResultResponse) {
                super.onSuccess( stringBaseResultResponse );

                // A null response or null data leaves the stored tokens and location untouched.
                if(stringBaseResultResponse != null && stringBaseResultResponse.getData() != null ) {
                    HtmlBackUserModel userModel = stringBaseResultResponse.getData();
                    Extra extra = userModel.getExtra();
                    // Province, city and area are stored only when the response carries both extra
                    // and park. Otherwise the previously stored values remain.
                    if (extra != null) {
                        ParkEntry parkEntry = extra.getPark();
                        if (parkEntry != null) {
                            SharedPreferencesUtils.putProvince(parkEntry.getProvince());
                            SharedPreferencesUtils.putCity(parkEntry.getCity());
                            SharedPreferencesUtils.putArea(parkEntry.getArea());
                        }
                    }
                    // Tokens are saved whenever data is present, even when there is no park
                    // information.
                    SharedPreferencesUtils.putLoginToken(userModel.getAccess_token());
                    SharedPreferencesUtils.putRefreshToken(userModel.getRefresh_token());
                }
            }
        });
    }


    /**
     * 根据ID获取公司信息详情
     */
    public void getCompanyDetail(){
        // The try covers reading the stored user's company id and issuing the request. If any link
        // in getUserInfo().getExtra().getCompanyInfo() is null, the resulting NullPointerException
        // is caught below and the saved login info is cleared.
        try{
            if (CommonUtils.isLogin()) {
                Long id =  SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId();
                NetWorkUserApi.getCompanyDetail(id, new BaseCallBackResponse<BaseResultResponse<CompanyInfoResponse>>(context, false) {
                    @Override
                    public void onSuccess( BaseResultResponse< CompanyInfoResponse > stringBaseResultResponse) {
                        super.onSuccess( stringBaseResultResponse );
                        // On code 1 the view is updated and the same data is cached as a Gson JSON
                        // string. Any other code shows the server message through view.fail.
                        if (stringBaseResultResponse.getCode() == 1) {
                            view.companyDetail(stringBaseResultResponse.getData());
                            SharedPreferencesUtils.putCompanyInfo(new Gson().toJson(stringBaseResultResponse.getData()));
                        } else {
                            view.fail(stringBaseResultResponse.getMsg());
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
        }catch (Exception e){
            SharedPreferencesUtils.clearLoginInfo();
        }
    }

    public void getPhone(){
        // Hands the phone string to the view. Failures are silently ignored, and a 401 repeats the
        // request.
        NetWorkUserApi.getPhone(new BaseCallBackResponse<BaseResultResponse<String>>(context, false) {
            @Override
            public void onSuccess( BaseResultResponse< String > stringBaseResultResponse) {
                super.onSuccess( stringBaseResultResponse );
                view.getPhoneSuccess(stringBaseResultResponse.getData());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
            }

            @Override
            public void error401() {
                getPhone();
            }
        });
    }

    /**
     * 取出当前APP涉及到的所有园区
     */
    public void getParkCity(){
        ParkCityRequest request = new ParkCityRequest();
        // The request carries this app's name, as returned by CommonUtils.getAppName.
        request.setAppName(CommonUtils.getAppName(context));
        NetWorkMainApi.getParkCity(request, new BaseCallBackResponse<BaseResultListResponse< ParkCityResponse >>(context,
                false) {

            @Override
            public void onSuccess( BaseResultListResponse< ParkCityResponse > listResponse) {
                super.onSuccess( listResponse );
                // The park list is cached before the view receives it. Failures reach only the
                // base callback.
                SharedPreferencesUtils.putParkCitys(listResponse.getData());
                view.getParkCitySuccess(listResponse.getData());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
            }


        });

    }

}
