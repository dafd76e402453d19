/*
 * Hands a PolicyTypeEntry list to the view, here through setServiceTypeInfo.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.ui.news.PolicyTypeEntry;

import java.util.List;

public interface ServiceListView extends BaseView {
    void setServiceTypeInfo(List<PolicyTypeEntry> typeInfo);

}
