/*
 * Four callbacks: an upload's URL with its type, a ServiceNameType list from PayWaySuccess, a
 * wrapped CommonResponse result, and wrapped ChuangxinquanInfo.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.news.ServiceNameType;
import com.quadarex.caigen.request.user.ChuangxinquanInfo;

import java.util.List;

public interface InnovationOrderSureView extends BaseView {

    void uploadSuccess(String url,String type);
    void PayWaySuccess(List<ServiceNameType> mData);
    /**
     * Both this result and the ChuangxinquanInfo result arrive wrapped in BaseResultResponse,
     * unlike the plain list from PayWaySuccess.
     */
    void success(BaseResultResponse<CommonResponse> responses);
    void chuangxinquanInfoSuccess(BaseResultResponse<ChuangxinquanInfo> responses);
}
