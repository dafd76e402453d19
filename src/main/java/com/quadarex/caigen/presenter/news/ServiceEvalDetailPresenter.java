/*
 * Submits a service evaluation for an order: four star ratings and a text comment. A park id is
 * added, read from shared preferences when the request is built. The 401 handler resubmits with
 * the captured arguments, so the park id is read again on each attempt. On success the whole
 * response, not just its data, goes to the view; failures are left to the base callback.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.index.NetWorkIndexApi;
import com.quadarex.caigen.request.news.EvalSubmitRequest;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.ServiceEvalDetailView;

/**
 * 描述：创建一个Presenter对于服务评价列表。（注意继承BasePresenter 和泛型，束缚当前Presenter，仅与View绑定。）
 */
public class ServiceEvalDetailPresenter extends BasePresenter<ServiceEvalDetailView> {
    private Context context;
    private ServiceEvalDetailView view;
    private int orderId;
    private int starFee;
    private int starEffect;
    private int starLevel;
    private int starIntegrity;
    private String content;

    public ServiceEvalDetailPresenter(Context context, ServiceEvalDetailView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 发布我的评论
     */
    public void submit(final int orderId, final int starFee, final int starEffect, final int starLevel, final int starIntegrity, final String content) {
        // The arguments are copied into fields, but the retry below reads the captured parameters,
        // not these fields.
        this.orderId = orderId;
        this.starFee = starFee;
        this.starEffect = starEffect;
        this.starLevel = starLevel;
        this.starIntegrity = starIntegrity;
        this.content = content;
        EvalSubmitRequest request = new EvalSubmitRequest();
        request.setOrderId(orderId);
        // The park id comes from stored preferences, not from the caller, so it reflects whichever
        // park is saved when submit runs.
        request.setParkId(SharedPreferencesUtils.getParkId());
        request.setEvaluateContent(content);
        request.setStarEffect(starEffect);
        request.setStarFee(starFee);
        request.setStarIntegrity(starIntegrity);
        request.setStarLevel(starLevel);
        NetWorkIndexApi.evalSubmit(request, new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> resultListResponse) {
                super.onSuccess(resultListResponse);
                // The full response is passed so the view can read the code and message itself,
                // since no code check happens here.
                view.evalSubmitSuccess(resultListResponse);
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
            }

            @Override
            public void error401() {
                submit(orderId, starFee, starEffect, starLevel, starIntegrity, content);
            }
        });
    }

}
