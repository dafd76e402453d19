/*
 * Stores the context and view for its screen and adds no behaviour beyond BasePresenter.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.view.news.PolicyPipeiView;

public class PolicyPipeiPresenter extends BasePresenter<PolicyPipeiView> {
    private Context context;
    private PolicyPipeiView view;

    public PolicyPipeiPresenter(Context context, PolicyPipeiView view) {
        this.context = context;
        this.view = view;
    }
}
