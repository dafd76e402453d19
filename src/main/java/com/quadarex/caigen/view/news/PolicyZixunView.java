/*
 * Callbacks for a ServiceApplyResponse on success and for an uploaded file's URL.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.resposne.news.ServiceApplyResponse;

public interface PolicyZixunView extends BaseView {

    void success(ServiceApplyResponse mResponse);


    void uploadSuccess(String url);
}
