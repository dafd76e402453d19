/*
 * Save outcome callbacks: a CommonResponse on success, or a message string on failure.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.base.CommonResponse;

public interface CompanyTypeModifyView extends BaseView {
    void saveSuccess(CommonResponse mResponse);

    void fail(String message);
}
