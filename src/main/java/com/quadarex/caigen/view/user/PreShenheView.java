/*
 * Declares callbacks that hand over an OrderEntry list, open one entry and show the
 * no-more-loading state.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.user.OrderEntry;

import java.util.List;

public interface PreShenheView extends BaseView {
    void setDataAdapter(List<OrderEntry> entries);
    void toDetailView(OrderEntry entry);
    void noMoreLoadingView();
}
