/*
 * Stores the context and EditYuanGongView it is given and defines no other behavior.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.view.user.EditYuanGongView;

public class EditYuanGongPresenter extends BasePresenter<EditYuanGongView> {
    private Context context;
    private EditYuanGongView view;

    public EditYuanGongPresenter(Context context, EditYuanGongView view) {
        this.context = context;
        this.view = view;
    }

}
