/*
 * Delivers one IANAEntry to the view, and the cancleSuccess result as a BaseResultResponse
 * wrapping a CommonResponse.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.resposne.news.IANAEntry;

public interface IANADetailView extends BaseView {
    void success(IANAEntry entry);

    void cancleSuccess(BaseResultResponse<CommonResponse> responses);
}
