/*
 * Combines loading and saving callbacks: the CompanyInfoResponse, a selectable list with its
 * status, a save result, and a failure message.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.CompanySelectEntry;

import java.util.List;

public interface FuhuaqiCompanyDetailView extends BaseView {

    void companyDetail(CompanyInfoResponse mResponse);

    /**
     * The list arrives paired with a status string and the company response.
     */
    void companyListSuccess(List<CompanySelectEntry> mData, String status, CompanyInfoResponse mResponse);

    void saveSuccess(CommonResponse mResponse);
    void fail(String message);
}
