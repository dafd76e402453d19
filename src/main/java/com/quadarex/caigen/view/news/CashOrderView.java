/*
 * List callbacks for OrderEntry items: supply the entries, stop further loading, and open one
 * entry's detail.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.user.OrderEntry;

import java.util.List;

public interface CashOrderView extends BaseView {
    void setDataAdapter(List<OrderEntry> orders);

    void noMoreLoadingView();

    void toDetailView(OrderEntry entry);

}
