/*
 * List callbacks for ShenBaoEntry items: supply the entries, stop further loading, and open one
 * entry's detail.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.news.ShenBaoEntry;

import java.util.List;

public interface ShenBaoListView extends BaseView {

    void setDataAdapter(List<ShenBaoEntry> entry);

    void noMoreLoadingView();

    void toDetailView(ShenBaoEntry entry);

}
