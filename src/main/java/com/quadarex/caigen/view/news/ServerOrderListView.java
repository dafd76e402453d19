/*
 * List callbacks for ServerOrderEntry items: supply the entries, end further loading, and open one
 * order's detail.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.resposne.news.ServerOrderEntry;

import java.util.List;

public interface ServerOrderListView extends BaseView {
    void setDataAdapter(List<ServerOrderEntry> entries);

    void noMoreLoadingView();

        void toDetailView(ServerOrderEntry entry);

}
