/*
 * Two callbacks for a list of FengcaiCommonResponse items: one supplies the entries and one stops
 * further loading.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.resposne.news.FengcaiCommonResponse;

import java.util.List;

public interface CommonFengcaiView extends BaseView {
    void setDataAdapter(List<FengcaiCommonResponse> entries);

    void noMoreLoadingView();

}
