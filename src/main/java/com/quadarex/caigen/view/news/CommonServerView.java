/*
 * List callbacks typed to ServiceEntry: hand over the entries, end further loading, or open one
 * entry.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.news.ServiceEntry;

import java.util.List;

public interface CommonServerView extends BaseView {
    void setDataAdapter(List<ServiceEntry> entries);

    void noMoreLoadingView();
    void toDetailView(ServiceEntry entry);

}
