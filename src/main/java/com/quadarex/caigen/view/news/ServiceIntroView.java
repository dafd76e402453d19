/*
 * List callbacks for ServiceIntroListResponse items, plus company details delivered together with
 * the list item they concern.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.resposne.news.ServiceIntroListResponse;

import java.util.List;

public interface ServiceIntroView extends BaseView {

    void setAdapter(List<ServiceIntroListResponse> mResponse);

    void noMoreLoadingView();

    /**
     * The item is passed back beside the company info.
     */
    void companyDetail(CompanyInfoResponse mCompanyInfo, ServiceIntroListResponse item);
}
