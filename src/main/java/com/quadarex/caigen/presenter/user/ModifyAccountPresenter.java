/*
 * Runs the account-change flow against the user API: sending a verification code, validating a
 * phone code and submitting the new account. Each method sends its request object with a callback
 * that turns the response code into a view call. Code 1 means success; other codes and transport
 * failures pass a message to the view. changeAccount and validPhoneCode send the same request
 * object again when error401 fires, which is why their parameters are final.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.user.CodeRequest;
import com.quadarex.caigen.request.user.ModifyAccountRequest;
import com.quadarex.caigen.request.user.ValidPhoneCodeRequest;
import com.quadarex.caigen.view.user.ModifyAccountView;

public class ModifyAccountPresenter extends BasePresenter<ModifyAccountView> {
    private ModifyAccountView view;
    private Context context;

    public ModifyAccountPresenter(Context context, ModifyAccountView view){
        this.context = context;
        this.view = view;
    }


    /**
     * 修改账号
     */
    public void changeAccount(final ModifyAccountRequest request){
        NetWorkUserApi.changeAccount(new BaseCallBackResponse<BaseResultResponse<Boolean>>(context, false) {


            @Override
            public void onSuccess( BaseResultResponse<Boolean> stringBaseResultResponse) {
                super.onSuccess( stringBaseResultResponse );
                // Only code 1 counts as a completed change. Any other code shows the server
                // message through getCodeFail, the same view method used for code-sending errors.
                if(stringBaseResultResponse.getCode()== 1){
                    view.modifySuccess();
                }else {
                    view.getCodeFail(stringBaseResultResponse.getMsg());
                }
            }


            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // Unlike ModifyPasswordPresenter, this does not filter out any failure code; the
                // message is always shown.
                view.getCodeFail(msg);
            }

            @Override
            public void error401() {
                changeAccount(request);
            }
        }, request);
    }

    /**
     * 发送验证获取
     */
    public void getCode(CodeRequest codeRequest){
        NetWorkUserApi.getCode(new BaseCallBackResponse<BaseResultResponse<Boolean>>(context, false) {


            @Override
            public void onSuccess( BaseResultResponse<Boolean> stringBaseResultResponse) {
                super.onSuccess( stringBaseResultResponse );
                // Three outcomes: code 1 calls TimeStartView, code 4 calls imageCodefail, and any
                // other code shows the server message.
                if(stringBaseResultResponse.getCode()== 1){
                    view.TimeStartView();
                }else if(stringBaseResultResponse.getCode()== 4){
                    view.imageCodefail();
                }
                else {
                    view.getCodeFail(stringBaseResultResponse.getMsg());
                }
            }


            // getCode overrides no error401 handler, so it does not send its request again here.
            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.getCodeFail(msg);
            }
        }, codeRequest);
    }

    /**
     * 校验手机号码
     *
     */
    public void validPhoneCode(final ValidPhoneCodeRequest validPhoneCodeRequest){
        NetWorkUserApi.validPhoneCode(new BaseCallBackResponse<BaseResultResponse<Boolean>>
                (context, false) {

            @Override
            public void onSuccess( BaseResultResponse<Boolean> stringBaseResultResponse) {
                super.onSuccess( stringBaseResultResponse );
                if(stringBaseResultResponse.getCode()== 1){
                    // The Boolean in data is passed on as received, so the view decides what a
                    // false value means even on code 1.
                    view.getValidPhoneCodeSuccess(stringBaseResultResponse.getData());
                }else {
                    view.Fail(stringBaseResultResponse.getMsg());
                }
            }
            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.Fail(msg);
            }

            @Override
            public void error401() {
                // Runs the base handling first, then sends the same request object again.
                super.error401();
                validPhoneCode(validPhoneCodeRequest);
            }
        }, validPhoneCodeRequest);
    }
}
