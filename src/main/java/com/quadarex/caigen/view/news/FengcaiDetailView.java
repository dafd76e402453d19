/*
 * One callback delivering a single FengcaiCommonResponse to the implementing view.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.resposne.news.FengcaiCommonResponse;

public interface FengcaiDetailView extends BaseView {
    void getDetailSuccess(FengcaiCommonResponse mResponses);
}
