/*
 * Declares callbacks for a ServiceApplyResponse result wrapped in BaseResultResponse, an upload
 * result with a url, and a CompanyInfoResponse detail.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.resposne.news.ServiceApplyResponse;

public interface YuShenQingView extends BaseView {
    void success(BaseResultResponse<ServiceApplyResponse> entry);
    void uploadSuccess(String url, float filename);
    void companyDetail(CompanyInfoResponse response);
}
