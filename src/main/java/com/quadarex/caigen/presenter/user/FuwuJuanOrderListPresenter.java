/*
 * Declares a presenter whose constructor ignores its context and view, stores neither, and has no
 * other members.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.view.user.FuwuJuanOrderListView;

public class FuwuJuanOrderListPresenter extends BasePresenter<FuwuJuanOrderListView> {
    public FuwuJuanOrderListPresenter(Context context, FuwuJuanOrderListView view) {
    }
}
