/*
 * Declares one callback that gives the implementer an uploaded file's url and filename.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;

public interface AddRencaiView extends BaseView {

    void uploadSuccess(String url, String filename);
}
