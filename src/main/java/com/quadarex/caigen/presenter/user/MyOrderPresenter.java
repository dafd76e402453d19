/*
 * Sends a single request, getParkIsHasChuangxinquan, through the index API and passes the
 * resulting HasChuangxinquanInfo to MyOrderView.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.user.HasChuangxinquanInfo;
import com.quadarex.caigen.network.service.index.NetWorkIndexApi;
import com.quadarex.caigen.view.user.MyOrderView;

public class MyOrderPresenter extends BasePresenter<MyOrderView> {
    private Context context;
    private MyOrderView view;
    public  MyOrderPresenter(Context context, MyOrderView view){
        this.context = context;
        this.view = view;
    }

/**
* 获取园区是否存在创新券
* */
public void getParkIsHasChuangxinquan(){
    // The method takes no arguments, so the retry in error401 can call it again unchanged.
    NetWorkIndexApi.getParkIsHasChuangxinquan(new BaseCallBackResponse<BaseResultResponse< HasChuangxinquanInfo  >>(context, false) {
        @Override
        public void onSuccess(BaseResultResponse< HasChuangxinquanInfo  > resultListResponse) {
            super.onSuccess(resultListResponse);
                // The data is passed on whatever the response code, so the view may receive null.
                // Failures reach only the base callback.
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
