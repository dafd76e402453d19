/*
 * Declares the same three PolicyEntry list callbacks as CommonOtherView: supply the entries, end
 * loading, and open a detail.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.news.PolicyEntry;

import java.util.List;

public interface CommonPolicyView extends BaseView {
    void setDataAdapter(List<PolicyEntry> entries);

    void noMoreLoadingView();
    void toDetailView(PolicyEntry entry);

}
