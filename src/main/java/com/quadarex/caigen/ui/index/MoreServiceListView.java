/*
 * View contract for the service-category screen, adding setHead to receive the tab categories.
 */
package com.quadarex.caigen.ui.index;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.ui.news.PolicyTypeEntry;

import java.util.List;

public interface MoreServiceListView extends BaseView{
    void setHead(List<PolicyTypeEntry> policyTypeList);
}
