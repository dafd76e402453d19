/*
 * Sends a service application order to the server and reports the outcome to BuyServiceView. When
 * the server answers with code 1 the view receives the response data. Any other code is shown to
 * the user as a short toast of the server's message. The Context given to the constructor is used
 * both by the network callback and for that toast.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.index.NetWorkIndexApi;
import com.quadarex.caigen.request.news.OrderApplyRequest;
import com.quadarex.caigen.resposne.news.ServiceApplyResponse;
import com.quadarex.caigen.view.news.BuyServiceView;
import com.quadarex.caigen.utils.ToastTextUtil;

public class BuyServicePresenter extends BasePresenter<BuyServiceView> {

    private Context context;

    /**
     * The view that the callback reports to. It is set once in the constructor and never replaced.
     */
    private BuyServiceView view;

    public BuyServicePresenter(Context context, BuyServiceView view){
        this.context=context;
        this.view=view;
    }


    /**
     * 服务申请
     */
    public void policySubmit(OrderApplyRequest params){
        // An accepted order passes getData() to view.success, a refusal shows its message, and
        // failures get only the base handling with nothing extra shown by this presenter.
        NetWorkIndexApi.serviceApply(params,
                new BaseCallBackResponse<BaseResultResponse<ServiceApplyResponse>>(context, false) {
                    @Override
                    public void onSuccess(BaseResultResponse<ServiceApplyResponse> resultListResponse) {
                        // The base handling runs before the code check, so it applies to accepted
                        // and refused responses alike.
                        super.onSuccess(resultListResponse);
                        // Code 1 is the only value treated as accepted, and every other code
                        // counts as a refusal. An accepted response goes to the view unchanged,
                        // with no null check on getData().
                        if (resultListResponse.getCode() == 1) {
                            view.success(resultListResponse.getData());
                        } else {
                            ToastTextUtil.ToastTextShort(context, resultListResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(ErrorResponse errorModel, String msg) {
                        super.onFailure(errorModel, msg);
                    }
                });
    }

}
