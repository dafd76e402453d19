/*
 * One callback delivering a single OrderEntry to the view.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.user.OrderEntry;

public interface ZixunOrderDetailView extends BaseView {
    void success(OrderEntry entry);
}
