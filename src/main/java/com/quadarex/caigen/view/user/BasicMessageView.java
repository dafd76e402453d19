/*
 * Declares the callbacks an implementing view receives for company detail, file upload, selection
 * lists, save and failure results, each with its own result type.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.CompanySelectEntry;
import com.quadarex.caigen.model.news.FuhuaqiEntry;
import com.quadarex.caigen.model.news.HyqSystemParamVO;
import com.quadarex.caigen.model.user.CompanyInfo;

import java.util.List;

public interface BasicMessageView extends BaseView {
    void getDetailSuccess(CompanyInfo entry);
    void fail(String err);
    void uploadSuccess(String url, String filename);
    /**
     * Both list callbacks take a filename string next to the list, the same parameter name that
     * uploadSuccess uses.
     */
    void companyListSuccess(List<CompanySelectEntry> entries, String filename);
    void companyIndustrySuccess(List<HyqSystemParamVO> entries, String filename);
    void fuhuaqiListSuccess(List<FuhuaqiEntry> entries);
    void saveSuccess(CommonResponse response);
    void companyDetail(CompanyInfoResponse response);
}
