/*
 * Callbacks for company details, for selectable company and industry lists that each carry a
 * status string, and for a failure message.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.CompanySelectEntry;
import com.quadarex.caigen.model.news.HyqSystemParamVO;

import java.util.List;

public interface PolicyCheckView extends BaseView {
    void companyDetail(CompanyInfoResponse mResponse);

    /**
     * Unlike in CompanyDetailView, these list callbacks do not pass the CompanyInfoResponse.
     */
    void companyListSuccess(List<CompanySelectEntry> mData, String status);

    void companyIndustrySuccess(List<HyqSystemParamVO> mData, String status);
    void fail(String message);
}
