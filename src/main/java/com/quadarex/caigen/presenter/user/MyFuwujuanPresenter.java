/*
 * Keeps the context and the MyFuwujuanView passed to its constructor. It sends no requests and
 * adds nothing to BasePresenter.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.view.user.MyFuwujuanView;

public class MyFuwujuanPresenter extends BasePresenter<MyFuwujuanView> {
    private Context context;
    private MyFuwujuanView view;
    public  MyFuwujuanPresenter(Context context, MyFuwujuanView view){
        this.context = context;
        this.view = view;
    }
}
