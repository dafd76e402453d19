/*
 * Declares a modify-success callback and a Failure callback that carries an error string.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;

public interface ForgetPassWordNextView extends BaseView {
    void modifySuccess();
    void Failure(String error);
}
