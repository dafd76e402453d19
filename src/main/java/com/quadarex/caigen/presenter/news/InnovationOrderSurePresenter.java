/*
 * Backs an order-confirmation screen. It loads payment ways and voucher info, uploads contract
 * files, and sends the purchase. Each method issues one request and hands the result to a matching
 * view callback. Uploads pass the caller's key back so the view can tell which file a returned URL
 * belongs to. Each callback's error401 reissues its own call with the same arguments, and the
 * presenter keeps no state between calls besides the context and view.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.news.ServiceNameType;
import com.quadarex.caigen.network.CommonUrl;
import com.quadarex.caigen.network.service.file.NetWorkFileApi;
import com.quadarex.caigen.network.service.index.NetWorkIndexApi;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.news.SureBuyRequest;
import com.quadarex.caigen.request.user.ChuangxinquanInfo;
import com.quadarex.caigen.resposne.main.URLResponse;
import com.quadarex.caigen.resposne.news.ServiceIntroListResponse;
import com.quadarex.caigen.view.news.InnovationOrderSureView;

import java.io.File;
import java.util.List;

public class InnovationOrderSurePresenter extends BasePresenter<InnovationOrderSureView> {
    private Context context;
    private InnovationOrderSureView view;

    public InnovationOrderSurePresenter(Context context, InnovationOrderSureView view) {
        this.context = context;
        this.view = view;
    }

    public void getPayWay() {
        NetWorkUserApi.getPayWay(new BaseCallBackResponse<BaseResultListResponse<ServiceNameType>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<ServiceNameType> response) {
                super.onSuccess(response);
                // The data list is handed over without checking the response code or null.
                view.PayWaySuccess(response.getData());
            }

            @Override
            public void error401() {
                getPayWay();
            }
        });
    }

    /**
     * Sends a PDF to the same upload path that uploadImage uses. Only a non-null data part
     * produces a URL for the view; otherwise the view gets no call.
     */
    public void uploadPdf(File avatarFile, String key) {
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
                uploadPdf(avatarFile, key);
            }
        });
    }

    public void uploadImage(File avatarFile, String key) {
        // Same flow as uploadPdf but through the general file upload call, so both end in
        // uploadSuccess with the given key.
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
     * Builds the purchase request from the chosen service, its period, the contract files and the
     * two amounts, then sends it. The whole response, code included, goes to the view.
     */
    public void sureBuy(ServiceIntroListResponse selectEntry, ServiceNameType servicePeriodItem, String contractMoney, String payMoney, List<String> contractList, int orderId) {
        SureBuyRequest request = new SureBuyRequest();
        request.setContract(contractList);
        request.setServiceId(selectEntry.getId());
        request.setServicePeriod(servicePeriodItem.getId());
        // Both amounts must parse as floats: "1500.5" becomes 1500.5f. A blank or non-numeric
        // string throws NumberFormatException before any request is sent, and null throws
        // NullPointerException.
        request.setContractAmount(Float.parseFloat(contractMoney));
        request.setInnovationVoucherFee(Float.parseFloat(payMoney));
        request.setOrderId(orderId);
        NetWorkIndexApi.sureBuy(request, new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> resultListResponse) {
                super.onSuccess(resultListResponse);
                view.success(resultListResponse);
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // The failure is left to the base callback, and the view gets no call.
                super.onFailure(errorModel, msg);
            }

            @Override
            public void error401() {
                // Resends with the original arguments, so both amount strings are parsed again.
                sureBuy(selectEntry, servicePeriodItem, contractMoney, payMoney, contractList, orderId);
            }
        });
    }

    /**
     * Fetches voucher info and passes the whole response to the view, which must check the code
     * itself.
     */
    public void getChuangxinquan() {
        NetWorkIndexApi.getChuangxinquanInfo(new BaseCallBackResponse<BaseResultResponse<ChuangxinquanInfo>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<ChuangxinquanInfo> resultListResponse) {
                super.onSuccess(resultListResponse);
                view.chuangxinquanInfoSuccess(resultListResponse);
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
}
