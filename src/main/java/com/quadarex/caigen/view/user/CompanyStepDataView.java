/*
 * Declares callbacks for company selection lists, saves, draft saves and detail loads, plus a
 * failure callback.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.CompanySelectEntry;
import com.quadarex.caigen.model.news.FuhuaqiEntry;
import com.quadarex.caigen.model.news.HyqSystemParamVO;

import java.util.List;

public interface CompanyStepDataView extends BaseView {
    void fail(String err);
    /**
     * The three list callbacks also receive a CompanyInfoResponse beside the list, so the
     * implementer gets both values in one call.
     */
    void companyListSuccess(List<CompanySelectEntry> entries, String filename, CompanyInfoResponse companyInfoResponse);
    void companyIndustrySuccess(List<HyqSystemParamVO> entries, String filename, CompanyInfoResponse companyInfoResponse);
    void fuhuaqiListSuccess(List<FuhuaqiEntry> entries, CompanyInfoResponse companyInfoResponse);
    void saveSuccess(CommonResponse response);
    void saveCaogaoSuccess(CommonResponse response);
    void companyDetail(CompanyInfoResponse response);
    /**
     * Draft details arrive as a raw String, not as a CompanyInfoResponse like companyDetail.
     */
    void companyDraftDetail(String content);
}
