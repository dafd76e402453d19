/*
 * One callback delivering the MechanismDetailEntry to the implementing view.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.news.MechanismDetailEntry;

public interface ServiceDetailView extends BaseView {
    void success(MechanismDetailEntry entry);

}
