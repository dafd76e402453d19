/*
 * Declares the same OrderEntry list callbacks as CashOrderView: supply the orders, end loading,
 * and open one order's detail.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.user.OrderEntry;

import java.util.List;

public interface ZixunOrderView extends BaseView {
    void setDataAdapter(List<OrderEntry> orders);

    void noMoreLoadingView();

    void toDetailView(OrderEntry entry);

}
