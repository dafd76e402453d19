/*
 * Declares no methods of its own; it only extends BaseView.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;

public interface XianjinOrderListView extends BaseView {
}
