/*
 * Declares callbacks for failure, upload with url and filename, PDF upload with url only,
 * enterprise detail loading and submission results.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.user.EnterpriseAppDetailResponse;

public interface CompanyDataView extends BaseView {
    void fail(String err);
    void uploadSuccess(String url, String filename);
    void uploadPdfSuccess(String url);
    void getDetailSuccess(EnterpriseAppDetailResponse response);
    void submintSuccess(CommonResponse response);
}
