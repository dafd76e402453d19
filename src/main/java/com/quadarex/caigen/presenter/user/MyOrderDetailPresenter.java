/*
 * Loads one order's detail and cancels an order through the index API, reporting to
 * MyOrderDetailView. getOrderDetail stores the order id in a field, and onRrefresh reloads using
 * that id, so a refresh before the first getOrderDetail requests id 0. Both requests send
 * themselves again with the same id when error401 fires.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.user.OrderEntry;
import com.quadarex.caigen.network.service.index.NetWorkIndexApi;
import com.quadarex.caigen.view.user.MyOrderDetailView;

public class MyOrderDetailPresenter extends BasePresenter<MyOrderDetailView> {
    private Context context;
    private MyOrderDetailView view;
    private int id;
    public  MyOrderDetailPresenter(Context context, MyOrderDetailView view){
        this.context = context;
        this.view = view;
    }

    public void getOrderDetail(int id){
        // The progress bar is shown before the request. The callbacks then call showContentView or
        // showNoView.
        view.showLoadingProgressBar(false, "");
        // remembered so that a pull-to-refresh reloads the same order
        this.id=id;
        NetWorkIndexApi.getOrderDetail(id, new BaseCallBackResponse<BaseResultResponse< OrderEntry  >>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse< OrderEntry  > resultListResponse) {
                super.onSuccess(resultListResponse);
                // Code 1 shows the order. Any other code shows the empty state with 300 and the
                // server message, and a transport failure shows it with 500 and a fixed retry
                // text.
                if (resultListResponse.getCode() == 1){
                    view.success(resultListResponse.getData());
                    view.showContentView();
                }else{
                    view.showNoView(300, resultListResponse.getMsg());
                }
            }


            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.showNoView(500, "网络不给力，请刷新重试");
            }

            @Override
            public void error401() {
                // Here id is the method parameter, which shadows the field, so the retry asks for
                // the same order.
                getOrderDetail(id);
            }
        });
    }
    public void cancleserverOrder(int id){
        NetWorkIndexApi.cancleserverOrder(id, new BaseCallBackResponse<BaseResultResponse< CommonResponse  >>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse< CommonResponse> resultListResponse) {
                super.onSuccess(resultListResponse);
                // The whole response goes to the view without a code check, so the view must
                // inspect the code itself.
                view.cancleSuccess(resultListResponse);
            }



            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
            }

            @Override
            public void error401() {
                cancleserverOrder(id);
            }
        });
    }
    @Override
    public void onRrefresh() {
        // Reuses the id stored by the last getOrderDetail call. The field starts at 0.
        getOrderDetail(id);
    }
}
