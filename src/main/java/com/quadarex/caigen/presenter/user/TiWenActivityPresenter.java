/*
 * Holds the context and view for its screen and adds nothing beyond BasePresenter; it sends no
 * requests.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.view.user.TiWenActivityView;

public class TiWenActivityPresenter extends BasePresenter<TiWenActivityView> {
    private Context context;
    private TiWenActivityView view;
    public TiWenActivityPresenter(Context context, TiWenActivityView view) {
        this.context = context;
        this.view = view;
    }
}
