/*
 * Uses the same list type as ServiceIntroView, with setAdapter and an end-of-loading signal but no
 * company callback.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.resposne.news.ServiceIntroListResponse;

import java.util.List;

public interface ServiceJigouListView extends BaseView{
    void noMoreLoadingView();

    void setAdapter(List<ServiceIntroListResponse> mResponse);
}
