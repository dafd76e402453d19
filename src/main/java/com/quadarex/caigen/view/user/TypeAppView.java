/*
 * Declares two callbacks: one delivers a HasChuangxinquanInfo result, the other a
 * ChuangxinquanInfo object from the request package.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.user.HasChuangxinquanInfo;
import com.quadarex.caigen.request.user.ChuangxinquanInfo;

public interface TypeAppView extends BaseView {
    void HasChuangxinquanInfoSuccess(HasChuangxinquanInfo info);
    void chuangxinquanInfoSuccess(ChuangxinquanInfo info);
}
