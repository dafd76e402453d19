/*
 * Keeps the context and the PreShenheOrderListView passed to its constructor. It sends no requests
 * and overrides nothing from BasePresenter.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.view.user.PreShenheOrderListView;

public class PreShenheOrderListPresenter extends BasePresenter<PreShenheOrderListView> {
    private Context context;
    private PreShenheOrderListView view;
    public PreShenheOrderListPresenter(Context context, PreShenheOrderListView view){
        this.context = context;
        this.view = view;
    }
}
