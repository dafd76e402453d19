/*
 * Declares callbacks for service and policy type lists, company detail, a submit result and an
 * upload url.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.PolicyEntry;
import com.quadarex.caigen.model.news.ServiceEntry;
import com.quadarex.caigen.resposne.news.ServiceApplyResponse;

import java.util.List;

public interface TiWenView extends BaseView {
    void serviceTypeList(List<ServiceEntry> entries);
    void policyTypeList(List<PolicyEntry> entries);
    void companyDetail(CompanyInfoResponse response);
    /**
     * The submit result keeps its BaseResultResponse wrapper around ServiceApplyResponse, so the
     * implementer receives the wrapper, not only the payload.
     */
    void success(BaseResultResponse<ServiceApplyResponse> entry);
    void uploadSuccess(String url);
}
