/*
 * List callbacks for IANAEntry items: set the entries, signal that no more will load, and open one
 * entry's detail.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.resposne.news.IANAEntry;

import java.util.List;

public interface IANAListView extends BaseView {
    void setDataAdapter(List<IANAEntry> entries);

    void noMoreLoadingView();

    void toDetailView(IANAEntry entry);

}
