/*
 * Stores the context and view for its screen and adds no behaviour beyond BasePresenter.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.view.news.ServerOrderView;

public class ServerOrderPresenter extends BasePresenter<ServerOrderView> {
    private Context context;
    private ServerOrderView view;

    public ServerOrderPresenter(Context context, ServerOrderView view) {
        this.context = context;
        this.view = view;
    }
}
