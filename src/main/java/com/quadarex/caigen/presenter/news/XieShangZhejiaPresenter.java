/*
 * Uploads PDF and image files and submits a request carrying an order id, a refund amount, a
 * reason and a list of strings as evidence material, reporting results to the XieShangZhejiaView
 * given at construction. The two upload methods differ only in which NetWorkFileApi call they
 * make, and both hand the returned URL plus the caller's key to view.uploadSuccess. submit builds
 * an XieShangRequest from its arguments and the stored park id. Every error401 handler issues the
 * same call again with the same arguments.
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
import com.quadarex.caigen.view.news.XieShangZhejiaView;

import java.io.File;
import java.util.List;

public class XieShangZhejiaPresenter extends BasePresenter<XieShangZhejiaView> {
    private Context context;
    private XieShangZhejiaView view;
    private List<String> contractList;
    private String reason, refundAmount;
    private int orderId;

    public XieShangZhejiaPresenter(Context context, XieShangZhejiaView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Uploads to CommonUrl.AVATAR_PATH. The key is never sent to the server and comes back
     * unchanged alongside the URL. When the response carries no data, the view gets no callback.
     */
    public void uploadPdf(final File avatarFile, final String key) {
        NetWorkFileApi.uploadPdfFile(avatarFile, CommonUrl.AVATAR_PATH, new BaseCallBackResponse<BaseResultResponse<URLResponse>>(context, true) {
            @Override
            public void onSuccess(BaseResultResponse<URLResponse> urlResultResponse) {
                super.onSuccess(urlResultResponse);
                if (urlResultResponse.getData() != null) {
                    view.uploadSuccess(urlResultResponse.getData().getUrl(), key);
                }
            }

            @Override
            public void error401() {
                // Retries by calling this method again with the same file and key, so each further
                // error401 repeats the upload.
                uploadPdf(avatarFile, key);
            }
        });
    }

    /**
     * Same flow as uploadPdf, but the upload goes through NetWorkFileApi.uploadFile.
     */
    public void uploadImage(final File avatarFile, final String key) {
        NetWorkFileApi.uploadFile(avatarFile, CommonUrl.AVATAR_PATH, new BaseCallBackResponse<BaseResultResponse<URLResponse>>(context, true) {
            @Override
            public void onSuccess(BaseResultResponse<URLResponse> urlResultResponse) {
                super.onSuccess(urlResultResponse);
                if (urlResultResponse.getData() != null) {
                    view.uploadSuccess(urlResultResponse.getData().getUrl(), key);
                }
            }

            @Override
            public void error401() {
                uploadImage(avatarFile, key);
            }
        });
    }

    /**
     * The arguments are also copied into fields before the request is built.
     */
    public void submit(final int orderId, final String refundAmount, final String reason, final List<String> contractList) {
        this.orderId = orderId;
        this.refundAmount = refundAmount;
        this.reason = reason;
        this.contractList = contractList;
        XieShangRequest request = new XieShangRequest();
        request.setParkId(SharedPreferencesUtils.getParkId());
        request.setOrderId(orderId);
        request.setReason(reason);
        // refundAmount must parse as a float, for example "12.50" becomes 12.5. Float.parseFloat
        // throws NumberFormatException on text such as "12,5" and NullPointerException on null,
        // before any request is sent.
        request.setRefundAmount(Float.parseFloat(refundAmount));
        request.setEvidenceMaterial(contractList);
        NetWorkIndexApi.xieShangZhejia(request, new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> resultListResponse) {
                super.onSuccess(resultListResponse);
                // The view receives the whole wrapped response, including its code and message,
                // not only its data.
                view.XieShangSuccess(resultListResponse);
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // Only the base handling runs on failure, and the view is not notified.
                super.onFailure(errorModel, msg);
            }

            @Override
            public void error401() {
                submit(orderId, refundAmount, reason, contractList);
            }
        });
    }
}
