/*
 * Declares one failure callback with an error string and one save callback that carries a
 * CommonResponse.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.base.CommonResponse;

public interface CompanyMessageView extends BaseView {
    void fail(String err);
    void saveSuccess(CommonResponse response);
}
