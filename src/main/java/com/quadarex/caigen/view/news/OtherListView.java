/*
 * Receives PolicyTypeEntry items through setPolicyTypeInfo, the same callback that NewsView and
 * PolicyListView declare.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.ui.news.PolicyTypeEntry;

import java.util.List;

/**
 * 类介绍:其他页面列表
 */
public interface OtherListView extends BaseView {
    void setPolicyTypeInfo(List<PolicyTypeEntry> typeInfo);

}
