/*
 * Holds the context and LouyuSureListView it is given, and adds no methods or overrides of its own
 * to BasePresenter.
 */
package com.quadarex.caigen.presenter.index;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.view.index.LouyuSureListView;

public class LouyuSureListPresenter extends BasePresenter<LouyuSureListView> {
    private final Context context;
    private final LouyuSureListView view;

    public LouyuSureListPresenter(Context context, LouyuSureListView view) {
        this.context = context;
        this.view = view;
    }

}
