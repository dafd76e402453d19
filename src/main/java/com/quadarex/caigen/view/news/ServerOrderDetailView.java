/*
 * Callbacks for one server order: its ServerOrderDetailEntry, plus the wrapped results from
 * sureNextSuccess and cancleSuccess.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.resposne.news.ServerOrderDetailEntry;

public interface ServerOrderDetailView extends BaseView {
    /**
     * Both action results share the type BaseResultResponse of CommonResponse.
     */
    void sureNextSuccess(BaseResultResponse<CommonResponse> mResponse);

    void cancleSuccess(BaseResultResponse<CommonResponse> mResponse);

    void success(ServerOrderDetailEntry entry);

}
