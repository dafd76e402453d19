/*
 * Declares check pass and fail callbacks and a registration callback that delivers an
 * HtmlBackUserModel.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.user.HtmlBackUserModel;

public interface BuChongView extends BaseView {
    void checkSuccess();
    void checkFail(String msg);
    void registerSuccess(HtmlBackUserModel user);
}
