/*
 * Presenter base with empty refresh, load and item-click hooks for subclasses to override.
 */
package com.quadarex.caigen.base;

import android.content.Context;
import android.view.View;

public class BasePresenter<V extends BaseView> {

    public void onRrefresh() {
    }

    public void onLoad() {
    }

    public void onItemClick(Context context, View view, int position) {
    }
}
