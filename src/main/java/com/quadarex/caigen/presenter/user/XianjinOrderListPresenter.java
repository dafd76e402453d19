/*
 * Stores the context and view for the cash order list screen and defines no behaviour of its own
 * beyond BasePresenter.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.view.user.XianjinOrderListView;

public class XianjinOrderListPresenter extends BasePresenter<XianjinOrderListView> {
    private Context context;
    private XianjinOrderListView view;
    public XianjinOrderListPresenter(Context context, XianjinOrderListView view) {
        this.context = context;
        this.view = view;
    }
}
