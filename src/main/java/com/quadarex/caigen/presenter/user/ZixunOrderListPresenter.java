/*
 * Presenter for the consultation order list whose constructor ignores both arguments, so it holds
 * no context or view and sends no requests.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.view.user.ZixunOrderListView;

public class ZixunOrderListPresenter extends BasePresenter<ZixunOrderListView> {
    public ZixunOrderListPresenter(Context context, ZixunOrderListView view) {
    }
}
