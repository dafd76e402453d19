/*
 * One callback that hands the list of PolicyTypeEntry items to the implementing view.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.ui.news.PolicyTypeEntry;

import java.util.List;

public interface NewsView extends BaseView {

    void setPolicyTypeInfo(List<PolicyTypeEntry> typeInfo);

}
