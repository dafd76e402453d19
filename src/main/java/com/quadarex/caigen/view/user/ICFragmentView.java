/*
 * Declares a save callback that carries a CommonResponse and a failure callback that carries an
 * error string.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.base.CommonResponse;

public interface ICFragmentView extends BaseView {
    void saveSuccess(CommonResponse response);
    void fail(String err);
}
