/*
 * Callbacks for two distinct save outcomes, loaded company details and lists, a failure message,
 * and draft detail passed as a string.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.CompanySelectEntry;

import java.util.List;

public interface FuhuaqiDataView extends BaseView {

    void saveSuccess(CommonResponse mResponse);
    void saveCaogaoSuccess(CommonResponse mResponse);

    void companyDetail(CompanyInfoResponse mResponse);

    void companyListSuccess(List<CompanySelectEntry> mData, String status, CompanyInfoResponse mResponse);

    void fail(String message);

    /**
     * Draft detail arrives unparsed as a String rather than as a typed response.
     */
    void companyDraftDetail(String content);
}
