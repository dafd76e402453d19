/*
 * Declares callbacks that deliver a loaded OrderEntry and a cancel result, which keeps its
 * BaseResultResponse wrapper around the CommonResponse.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.user.OrderEntry;

public interface PreShenqingDetailView extends BaseView {
    void success(OrderEntry detailEntry);
    void cancleSuccess(BaseResultResponse<CommonResponse> res);
}
