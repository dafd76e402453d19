/*
 * Extends BaseView with three callbacks over PolicyEntry items: setDataAdapter takes a list,
 * toDetailView a single entry and noMoreLoadingView no arguments.
 */
package com.quadarex.caigen.view.index;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.news.PolicyEntry;

import java.util.List;

public interface CommonListView extends BaseView {

    /**
     * 设置适配器
     * @param list
     */
    void setDataAdapter(List<PolicyEntry> list);

    /**
     * 点击条目
     * @param info
     */
    void toDetailView(PolicyEntry info);


    void noMoreLoadingView();

}
