/*
 * Declares a no-argument success callback and a failure callback that carries an error string.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;

public interface AddYuanGongView extends BaseView {
    void success();
    void failed(String err);
}
