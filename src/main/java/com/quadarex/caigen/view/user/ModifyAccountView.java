/*
 * Declares callbacks for phone and image code requests, a timer start, and the success or failure
 * of an account change.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;

public interface ModifyAccountView extends BaseView {
    void getValidPhoneCodeSuccess(Boolean success);
    void getCodeFail(String error);
    void TimeStartView();
    void modifySuccess();
    void Fail(String error);
    void imageCodefail();
}
