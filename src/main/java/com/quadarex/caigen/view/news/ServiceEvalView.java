/*
 * Supplies ServiceEvalListResponse items through setAdapter and signals when no more items will
 * load.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.resposne.news.ServiceEvalListResponse;

import java.util.List;

public interface ServiceEvalView extends BaseView {

    void setAdapter(List<ServiceEvalListResponse> mResponse);

    void noMoreLoadingView();
}
