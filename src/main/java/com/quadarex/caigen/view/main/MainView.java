/*
 * Extends BaseView with one callback that receives a VersionModel to update the view.
 */
package com.quadarex.caigen.view.main;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.resposne.main.VersionModel;

public interface MainView extends BaseView {
    void updateView(VersionModel versionModel);
}
