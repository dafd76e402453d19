/*
 * Callbacks that hand company details, and selectable lists for that company, to the implementing
 * view; fail receives an error message.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.CompanySelectEntry;
import com.quadarex.caigen.model.news.FuhuaqiEntry;
import com.quadarex.caigen.model.news.HyqSystemParamVO;

import java.util.List;

public interface CompanyDetailView extends BaseView {
    void companyDetail(CompanyInfoResponse mResponse);

    /**
     * Each list result arrives with the CompanyInfoResponse, and the two selection lists also
     * carry a status string; the FuhuaqiEntry list has no status.
     */
    void companyListSuccess(List<CompanySelectEntry> mData, String status, CompanyInfoResponse mResponse);

    void companyIndustrySuccess(List<HyqSystemParamVO> mData, String status, CompanyInfoResponse mResponse);

    void fuhuaqiListSuccess(List<FuhuaqiEntry> mData, CompanyInfoResponse mResponse);

    void fail(String message);
}
