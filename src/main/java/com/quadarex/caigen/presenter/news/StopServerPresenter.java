/*
 * Uploads supporting files and submits a stop-service request for an order. uploadPdf and
 * uploadImage each send a file to the same upload path and report the returned URL to the view
 * together with the caller's key, so the caller can tell which slot the URL fills. submit sends
 * the order id, reason, refund amount and a list of material strings, and hands the response to
 * the view. Each request repeats itself with the same arguments on error401.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.CommonUrl;
import com.quadarex.caigen.network.service.file.NetWorkFileApi;
import com.quadarex.caigen.network.service.index.NetWorkIndexApi;
import com.quadarex.caigen.request.news.XieShangRequest;
import com.quadarex.caigen.resposne.main.URLResponse;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.StopServerView;

import java.io.File;
import java.util.List;

public class StopServerPresenter extends BasePresenter<StopServerView> {
    private Context context;
    private StopServerView view;
    private int orderId;
    private String refundAmount;
    private String reason;
    private List<String> contractList;

    public StopServerPresenter(Context context, StopServerView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 合同材料
     */

    public void uploadPdf(final File avatarFile, final String key) {

        // Same callback as uploadImage; only the NetWorkFileApi method differs, so PDFs and images
        // share the path constant and the uploadSuccess contract.
        NetWorkFileApi.uploadPdfFile(avatarFile, CommonUrl.AVATAR_PATH, new BaseCallBackResponse<BaseResultResponse<URLResponse>>(context, true) {
            @Override
            public void onSuccess(BaseResultResponse<URLResponse> urlResultResponse) {
                super.onSuccess(urlResultResponse);
                // With null data the view is not notified at all, so the caller's key gets no URL.
                if (urlResultResponse.getData() != null)
                    view.uploadSuccess(urlResultResponse.getData().getUrl(), key);
            }


            @Override
            public void error401() {
                uploadPdf(avatarFile, key);
            }
        });

    }

    /**
     * 证明材料
     */
    public void uploadImage(final File avatarFile, final String key) {

        NetWorkFileApi.uploadFile(avatarFile, CommonUrl.AVATAR_PATH, new BaseCallBackResponse<BaseResultResponse<URLResponse>>(context, true) {
            @Override
            public void onSuccess(BaseResultResponse<URLResponse> urlResultResponse) {
                super.onSuccess(urlResultResponse);
                if (urlResultResponse.getData() != null)
                    view.uploadSuccess(urlResultResponse.getData().getUrl(), key);
            }


            @Override
            public void error401() {
                uploadImage(avatarFile, key);
            }
        });

    }

    /**
     * 提交
     */

    public void submit(int orderId, String refundAmount, String reason, List<String> contractList) {
        // These fields are assigned here, but error401 below re-sends using the method's own
        // parameters.
        this.orderId = orderId;
        this.refundAmount = refundAmount;
        this.reason = reason;
        this.contractList = contractList;
        XieShangRequest xieShangRequest = new XieShangRequest();
        xieShangRequest.setParkId(SharedPreferencesUtils.getParkId());
        xieShangRequest.setOrderId(orderId);
        xieShangRequest.setReason(reason);
        // refundAmount must be numeric text: "12.50" becomes 12.5f, while an empty or non-numeric
        // string throws NumberFormatException before any request is sent.
        xieShangRequest.setRefundAmount(Float.parseFloat(refundAmount));
        xieShangRequest.setEvidenceMaterial(contractList);
        NetWorkIndexApi.stopService(xieShangRequest, new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> resultListResponse) {
                super.onSuccess(resultListResponse);
                // The whole response, code and message included, goes to the view, which decides
                // whether the stop request succeeded.
                view.XieShangSuccess(resultListResponse);
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // Failure is left to the base callback; the view is not told.
                super.onFailure(errorModel, msg);
            }

            @Override
            public void error401() {
                submit(orderId, refundAmount, reason, contractList);
            }
        });
    }
}
