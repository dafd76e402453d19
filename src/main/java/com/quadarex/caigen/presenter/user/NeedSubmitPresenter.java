/*
 * Keeps the context and the NeedSubmitView passed to its constructor. It defines no requests of
 * its own and adds nothing to BasePresenter.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.view.user.NeedSubmitView;

public class NeedSubmitPresenter extends BasePresenter<NeedSubmitView> {
    private Context context;
    private NeedSubmitView view;
    public NeedSubmitPresenter(Context context, NeedSubmitView view){
        this.context = context;
        this.view = view;
    }
}
