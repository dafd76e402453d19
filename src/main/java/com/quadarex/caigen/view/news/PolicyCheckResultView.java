/*
 * Result-list callbacks over PolicyEntry: setAdapter supplies the entries, and the others end
 * loading or open one entry.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.news.PolicyEntry;

import java.util.List;

public interface PolicyCheckResultView extends BaseView {
    void setAdapter(List<PolicyEntry> entries);

    void noMoreLoadingView();

    void toDetailView(PolicyEntry entry);

}
