/*
 * Loads one order's detail by id and sends a cancel request with a reason. getdetail shows a
 * progress bar and then, on code 1, passes the entry to the view and reveals the content.
 * Otherwise it shows the empty view with the server message, or with a network-error message on
 * failure. cancleMyOrder posts a CancleFenpeiOrderRequest and hands the full response, whatever
 * its code, to cancleSuccess. Both methods store their arguments in fields and send the same
 * request again when error401 fires.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.index.NetWorkIndexApi;
import com.quadarex.caigen.request.news.CancleFenpeiOrderRequest;
import com.quadarex.caigen.resposne.news.IANAEntry;
import com.quadarex.caigen.view.news.IANADetailView;

public class IANADetailPresenter extends BasePresenter<IANADetailView> {

    private Context context;
    private IANADetailView view;
    private int orderId;
    private String reason;

    public IANADetailPresenter(Context context, IANADetailView view) {
        this.context = context;
        this.view = view;
    }

    public void getdetail(int orderId) {
        this.orderId = orderId;
        // Shows a progress indicator with an empty message before the request goes out.
        view.showLoadingProgressBar(false, "");

        NetWorkIndexApi.getIANAOrderDetail(orderId, new BaseCallBackResponse<BaseResultResponse<IANAEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<IANAEntry> resultListResponse) {
                super.onSuccess(resultListResponse);
                // Only code 1 fills the view and switches to content; any other code shows the
                // server's message in the empty view.
                if (resultListResponse.getCode() == 1) {
                    view.success(resultListResponse.getData());
                    view.showContentView();
                } else {
                    view.showNoView(300, resultListResponse.getMsg());
                }

            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel,msg);
                view.showNoView(500, "网络不给力，请刷新重试");
            }

            @Override
            public void error401() {
                // The retry uses the parameter captured by this callback, which equals the value
                // just stored in the field.
                getdetail(orderId);
            }
        });
    }

    public void cancleMyOrder(int orderId, String reason){
        this.orderId = orderId;
        this.reason = reason;
        CancleFenpeiOrderRequest request = new CancleFenpeiOrderRequest();
        request.setOrderId(orderId);
        request.setReason(reason);
        NetWorkIndexApi.cancleFenpeiOrder(request, new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> resultListResponse) {
                super.onSuccess(resultListResponse);
                // The whole response, not just its data, goes to the view, so cancleSuccess also
                // sees non-success codes and messages.
                view.cancleSuccess(resultListResponse);
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // Apart from the base class handling, a failed cancel leaves the view as it was.
                super.onFailure(errorModel, msg);
            }

            @Override
            public void error401() {
                    // Sends the cancel again with the same order id and reason this callback was
                    // created with.
                    cancleMyOrder(orderId, reason);
            }
        });
    }

}
