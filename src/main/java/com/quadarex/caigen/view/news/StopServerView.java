/*
 * Receives an upload's URL with its type string, and the XieShangSuccess result wrapped as a
 * BaseResultResponse of CommonResponse.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.base.CommonResponse;

public interface StopServerView extends BaseView {

    void uploadSuccess(String url,String type);

    void XieShangSuccess(BaseResultResponse<CommonResponse> responses);
}
