/*
 * Sends two independent requests that take no arguments and passes each response's data to its own
 * view method. The calls can be made in any order and share no state. When the callback reports a
 * 401, each call is sent again.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.user.HasChuangxinquanInfo;
import com.quadarex.caigen.network.service.index.NetWorkIndexApi;
import com.quadarex.caigen.request.user.ChuangxinquanInfo;
import com.quadarex.caigen.view.user.TypeAppView;

public class TypeAppPresenter extends BasePresenter<TypeAppView> {
    private Context context;
    private TypeAppView view;

    public TypeAppPresenter(Context context, TypeAppView view) {
        this.context = context;
        this.view = view;
    }
    /**
     * 获取创新券
     */
    public void getChuangxinquan() {
        // No parameters are sent from here, so the request contents depend only on
        // NetWorkIndexApi.
        NetWorkIndexApi.getChuangxinquanInfo(new BaseCallBackResponse<BaseResultResponse<ChuangxinquanInfo>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<ChuangxinquanInfo> resultListResponse) {
                super.onSuccess(resultListResponse);
                // The data is passed without checking the response code. On failure the view is
                // not called.
                view.chuangxinquanInfoSuccess(resultListResponse.getData());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
            }

            @Override
            public void error401() {
                getChuangxinquan();
            }
        });

    }
    /**
     * Fetches a HasChuangxinquanInfo and passes it to HasChuangxinquanInfoSuccess, handling the
     * response code, failures and 401s the same way as getChuangxinquan.
     */
    public void getParkIsHasChuangxinquan() {
        NetWorkIndexApi.getParkIsHasChuangxinquan(new BaseCallBackResponse<BaseResultResponse<HasChuangxinquanInfo>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<HasChuangxinquanInfo> resultListResponse) {
                super.onSuccess(resultListResponse);
                view.HasChuangxinquanInfoSuccess(resultListResponse.getData());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
            }

            @Override
            public void error401() {
                getParkIsHasChuangxinquan();
            }
        });

    }
}
