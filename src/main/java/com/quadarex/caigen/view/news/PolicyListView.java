/*
 * Its only callback hands the PolicyTypeEntry list to the implementing view.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.ui.news.PolicyTypeEntry;

import java.util.List;

public interface PolicyListView extends BaseView {

    void setPolicyTypeInfo(List<PolicyTypeEntry> typeInfo);

}
