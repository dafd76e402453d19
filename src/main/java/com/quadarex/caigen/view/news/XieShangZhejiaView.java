/*
 * Declares the same two callbacks as StopServerView: the upload URL with its type, and the wrapped
 * XieShangSuccess result.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.base.CommonResponse;

public interface XieShangZhejiaView extends BaseView {

    void uploadSuccess(String url,String type);
    void XieShangSuccess(BaseResultResponse<CommonResponse> responses);
}
