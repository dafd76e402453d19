/*
 * Receives a list of CoopCaseListResponse items through setAdapter, and a signal that no more
 * items will load.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.resposne.news.CoopCaseListResponse;

import java.util.List;

public interface CoopCaseView extends BaseView {
    void setAdapter(List<CoopCaseListResponse> mResponse);

    void noMoreLoadingView();

}
