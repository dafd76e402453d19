/*
 * Its single callback, evalSubmitSuccess, receives a BaseResultResponse wrapping a CommonResponse
 * after submission.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.base.CommonResponse;

public interface ServiceEvalDetailView extends BaseView {

    void evalSubmitSuccess(BaseResultResponse<CommonResponse> mResponse);
}
