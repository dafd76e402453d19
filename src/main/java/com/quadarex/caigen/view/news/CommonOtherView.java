/*
 * List callbacks over PolicyEntry items: set the entries, stop further loading, and open one
 * entry's detail.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.news.PolicyEntry;

import java.util.List;

public interface CommonOtherView extends BaseView {
    void setDataAdapter(List<PolicyEntry> entries);

    void noMoreLoadingView();

    void toDetailView(PolicyEntry entry);

}
