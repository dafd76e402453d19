/*
 * Backs the service-order detail screen: it loads one order and sends cancel and confirm actions
 * for it. getdetail follows a loading, content and empty-state cycle, using 300 for server
 * rejections and 500 for transport failures. The cancel and confirm calls hand the whole response
 * to the view without checking its code. Every request reissues itself with its captured arguments
 * on a 401.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.index.NetWorkIndexApi;
import com.quadarex.caigen.request.news.CancleServerOrderRequest;
import com.quadarex.caigen.resposne.news.ServerOrderDetailEntry;
import com.quadarex.caigen.view.news.ServerOrderDetailView;

public class ServerOrderDetailPresenter extends BasePresenter<ServerOrderDetailView> {

    private Context context;
    private ServerOrderDetailView view;
    /**
     * Overwritten by both getdetail and cancleMyOrder, so it holds whichever of them ran last.
     */
    private int orderId;
    /**
     * The cancel reason from the last cancleMyOrder call.
     */
    private String info;

    public ServerOrderDetailPresenter(Context context, ServerOrderDetailView view) {
        this.context = context;
        this.view = view;
    }

    public void getdetail(int orderId) {
        this.orderId = orderId;
        view.showLoadingProgressBar(false,"");
        NetWorkIndexApi.getServerOrderDetail(orderId, new BaseCallBackResponse<BaseResultResponse<ServerOrderDetailEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<ServerOrderDetailEntry> resultListResponse) {
                super.onSuccess(resultListResponse);
                // Code 1 shows the detail; any other code shows the server message in the empty
                // view.
                if (resultListResponse.getCode() == 1) {
                    view.success(resultListResponse.getData());
                    view.showContentView();
                } else {
                    view.showNoView(300, resultListResponse.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // A transport failure replaces the screen with a refresh prompt (state 500).
                view.showNoView(500, "网络不给力，请刷新重试");
            }

            @Override
            public void error401() {
                getdetail(orderId);
            }
        });
    }

    /**
     * Sends the order id with the reason text info.
     */
    public void cancleMyOrder(int orderId,String info) {
        this.orderId = orderId;
        this.info = info;
        CancleServerOrderRequest request = new CancleServerOrderRequest();
        request.setOrderId(orderId);
        request.setInfo(info);
        NetWorkIndexApi.cancleServerOrder(request, new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> resultListResponse) {
                super.onSuccess(resultListResponse);
                // The raw response is passed on whatever its code, so cancleSuccess must check the
                // code itself.
                view.cancleSuccess(resultListResponse);
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // Failures are left to the base class; the view is not told.
                super.onFailure(errorModel, msg);
            }

            @Override
            public void error401() {
                cancleMyOrder(orderId,info);
            }
        });
    }

    /**
     * Takes its own id argument and does not touch orderId.
     */
    public void sureNext(int id) {
        NetWorkIndexApi.sureNext(id, new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> resultListResponse) {
                super.onSuccess(resultListResponse);
                // As with cancel, the view receives the unchecked response.
                view.sureNextSuccess(resultListResponse);
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
            }

            @Override
            public void error401() {
                sureNext(id);
            }
        });
    }
}
