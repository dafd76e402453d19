/*
 * Has the same shape as CommonListView but over SearchEntryResponse items: a list for the adapter,
 * one item for the detail callback and a no-argument noMoreLoadingView.
 */
package com.quadarex.caigen.view.main;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.news.SearchEntryResponse;

import java.util.List;

public interface SearchsView extends BaseView {

    /**
     * 设置适配器
     * @param list
     */
    void setDataAdapter(List<SearchEntryResponse> list);

    /**
     * 点击条目
     * @param info
     */
    void toDetailView(SearchEntryResponse info);


    void noMoreLoadingView();

}
