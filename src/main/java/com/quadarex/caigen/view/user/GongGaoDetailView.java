/*
 * Declares one callback that delivers a loaded GonggaoDetailEntry to the implementing view.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.user.GonggaoDetailEntry;

public interface GongGaoDetailView extends BaseView {
    void success(GonggaoDetailEntry detailEntry);
}
