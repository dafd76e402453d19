/*
 * Callbacks for the loading, content, empty-state and reset display states.
 */
package com.quadarex.caigen.base;

public interface BaseView {

    void showLoadingProgressBar(boolean show, String msg);

    void showContentView();

    void showNoView(int code, String msg);

    void ResetView();
}
