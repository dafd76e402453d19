/*
 * Declares a check-failure callback with an error string and a modify-success callback.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;

public interface ModifyPasswordView extends BaseView {
    void checkFail(String err);
    void modifySuccess();
}
