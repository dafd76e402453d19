/*
 * Drives an order detail screen: it loads one order by id and sends cancel requests for a
 * pre-application or for a service order. Each method issues a single network call and reports the
 * result through the view. When the callback reports a 401, the same call is sent again with the
 * same arguments.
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
import com.quadarex.caigen.request.user.CancleMyOrderRequest;
import com.quadarex.caigen.view.user.PreShenqingDetailView;

public class PreShenqingDetailPresenter extends BasePresenter<PreShenqingDetailView> {
    private Context context;
    private PreShenqingDetailView view;
    private int orderId;

    public PreShenqingDetailPresenter(Context context, PreShenqingDetailView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Loads the order with this id. A reply with code 1 passes its data to view.success and shows
     * the content; any other code shows the server message instead.
     */
    public void getOrderDetail(int id) {
        view.showLoadingProgressBar(false, "");
        NetWorkIndexApi.getOrderDetail(id, new BaseCallBackResponse<BaseResultResponse<OrderEntry>>(context, false) {

            @Override
            public void onSuccess(BaseResultResponse<OrderEntry> newsListResponse) {
                super.onSuccess(newsListResponse);
                if (newsListResponse.getCode() == 1) {
                    view.success(newsListResponse.getData());
                    view.showContentView();
                } else {
                    view.showNoView(300, newsListResponse.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // Every network failure shows the same fixed message, whatever the error.
                view.showNoView(500, "网络不给力，请刷新重试");

            }

            @Override
            public void error401() {
                getOrderDetail(id);
            }
        });
    }

    /**
     * 取消预申请
     */
    public void cancleMyOrder(int id, String trim) {
        // The cancel request carries the order id and the reason text exactly as the caller passes
        // it.
        CancleMyOrderRequest request = new CancleMyOrderRequest();
        request.setId(id);
        request.setCancelReason(trim);
        NetWorkIndexApi.canclePreOrder(request, new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> resultListResponse) {
                super.onSuccess(resultListResponse);
                // The whole response goes to the view without checking its code, so the view must
                // read the code itself. On failure the view is not called.
                view.cancleSuccess(resultListResponse);
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
            }

            @Override
            public void error401() {
                cancleMyOrder(id, trim);
            }
        });

    }

    /**
     * 取消服务信息申请
     */
    public void cancleserverOrder(int  id) {

        // Unlike cancleMyOrder, only the id is sent and no reason. The success path reports
        // through the same cancleSuccess callback.
        NetWorkIndexApi.cancleserverOrder(id, new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> resultListResponse) {
                super.onSuccess(resultListResponse);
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

}
