/*
 * Declares failure, company list and save callbacks; the list arrives as CompanySelectEntry items
 * with a filename string, and the save result as a CommonResponse.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.news.CompanySelectEntry;

import java.util.List;

public interface ManageMessageView extends BaseView {
    void fail(String err);
    void companyListSuccess(List<CompanySelectEntry> entries, String filename);
    void saveSuccess(CommonResponse response);
}
