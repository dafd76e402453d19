/*
 * Sends the two submissions behind the BuChong screen, enterprise creation and user registration,
 * through NetWorkUserApi and turns each reply into a view callback. Code 1 means success. Any
 * other code, and for registration any failure as well, goes to checkFail with the server or error
 * message.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.user.HtmlBackUserModel;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.user.EnterpriseRequest;
import com.quadarex.caigen.ui.user.RegisterRequest;
import com.quadarex.caigen.view.user.BuChongView;

public class BuChongPresenter extends BasePresenter<BuChongView> {
    private Context context;
    private BuChongView view;

    public BuChongPresenter(Context context, BuChongView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Sends the request as given, and error401 resends the same request object. There is no
     * onFailure override, so failures go only to BaseCallBackResponse's own handling and never
     * reach the view.
     */
    public void createEnterprise(EnterpriseRequest request) {

        NetWorkUserApi.createEnterprise(new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> listBaseResultResponse) {
                super.onSuccess(listBaseResultResponse);
                if(listBaseResultResponse.getCode()==1){
                    view.checkSuccess();
                }else{
                    view.checkFail(listBaseResultResponse.getMsg());
                }
            }

            @Override
            public void error401() {
                createEnterprise(request);
            }
        },request);
    }

    /**
     * Unlike createEnterprise, there is no error401 override here. A successful reply passes its
     * HtmlBackUserModel to registerSuccess.
     */
    public void register(RegisterRequest request) {
        NetWorkUserApi.register(new BaseCallBackResponse<BaseResultResponse<HtmlBackUserModel>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<HtmlBackUserModel> listBaseResultResponse) {
                super.onSuccess(listBaseResultResponse);
                if(listBaseResultResponse.getCode()==1){
                    view.registerSuccess(listBaseResultResponse.getData());
                }else{
                    view.checkFail(listBaseResultResponse.getMsg());
                }
            }
            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // super.onFailure runs first, so the base callback's handling still happens before
                // the view is told.
                super.onFailure(errorModel, msg);
                view.checkFail(msg);
            }
        },request);
    }
}
