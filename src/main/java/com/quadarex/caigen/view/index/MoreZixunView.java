/*
 * Extends BaseView with a callback that takes a list of ShenBaoEntry items for the adapter, plus a
 * no-argument noMoreLoadingView.
 */
package com.quadarex.caigen.view.index;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.news.ShenBaoEntry;

import java.util.List;

public interface MoreZixunView extends BaseView {

    /**
     * 设置适配器
     * @param list
     */
    void setDataAdapter(List<ShenBaoEntry> list);


    void noMoreLoadingView();

}
