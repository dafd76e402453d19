/*
 * Declares one callback that delivers a HasChuangxinquanInfo result to the implementing view.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.user.HasChuangxinquanInfo;

public interface MyOrderView extends BaseView {
    void HasChuangxinquanInfoSuccess(HasChuangxinquanInfo info);
}
