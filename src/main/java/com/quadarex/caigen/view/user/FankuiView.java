/*
 * Declares a no-argument success callback and an upload callback that carries a url.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;

public interface FankuiView extends BaseView {
    void success();
    void uploadSuccess(String url);
}
