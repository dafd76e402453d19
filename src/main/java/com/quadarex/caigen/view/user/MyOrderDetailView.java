/*
 * Declares callbacks that deliver a loaded OrderEntry and the result of cancelling it.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.user.OrderEntry;

public interface MyOrderDetailView extends BaseView {
    void success(OrderEntry entry);
    /**
     * The cancel result keeps its BaseResultResponse wrapper around the CommonResponse.
     */
    void cancleSuccess(BaseResultResponse<CommonResponse> res);
}
