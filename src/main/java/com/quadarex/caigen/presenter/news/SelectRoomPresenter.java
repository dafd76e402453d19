/*
 * Takes a context and view but keeps neither, adding nothing to BasePresenter.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.view.news.SelectRoomView;

public class SelectRoomPresenter extends BasePresenter<SelectRoomView> {

    public SelectRoomPresenter(Context context, SelectRoomView view) {
    }
}
