/*
 * Holds the context and view for the Tiwen success screen and adds no requests or methods beyond
 * the constructor, so any behaviour comes from BasePresenter.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.view.news.TiwenSuccessView;

public class TiwenSuccessPresenter extends BasePresenter<TiwenSuccessView> {
    private Context context;
    private TiwenSuccessView view;

    public TiwenSuccessPresenter(Context context, TiwenSuccessView view) {
        this.context = context;
        this.view = view;
    }
}
