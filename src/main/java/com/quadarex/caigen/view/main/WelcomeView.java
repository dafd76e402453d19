/*
 * Extends BaseView with two no-argument callbacks, toMainView and goActivity.
 */
package com.quadarex.caigen.view.main;

import com.quadarex.caigen.base.BaseView;

public interface WelcomeView extends BaseView {

    void toMainView();

    void goActivity();

}
