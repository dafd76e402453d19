/*
 * Submits a password change through the user API and reports the result to the view. Code 1 calls
 * modifySuccess; any other code, or a failure other than 401, calls checkFail with the message.
 * error401 sends the same request again.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.user.ModifySetPasswordRequest;
import com.quadarex.caigen.view.user.ModifyPasswordView;

public class ModifyPasswordPresenter extends BasePresenter<ModifyPasswordView> {
    private ModifyPasswordView view;
    private Context context;

    public ModifyPasswordPresenter(Context context, ModifyPasswordView view){
        this.context = context;
        this.view = view;
    }


    /**
     *
     * 修改密码
     *
     */
    public void modifySetPassword(final ModifySetPasswordRequest modifySetPasswordRequest){
        NetWorkUserApi.modifySetPassword(new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context,
                false) {

            @Override
            public void onSuccess( BaseResultResponse<CommonResponse> stringBaseResultResponse) {
                super.onSuccess( stringBaseResultResponse );
                // Only code 1 counts as success.
                if(stringBaseResultResponse.getCode()== 1){
                    view.modifySuccess();
                }else {
                    view.checkFail(stringBaseResultResponse.getMsg());
                }
            }



            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // A 401 failure is kept from the view. error401 handles it by sending
                // modifySetPasswordRequest again, which is why the parameter is final.
                if(errorModel.getCode() != 401){
                    view.checkFail(msg);
                }
            }
            @Override
            public void error401() {
                modifySetPassword(modifySetPasswordRequest);
            }
        }, modifySetPasswordRequest);
    }
}
