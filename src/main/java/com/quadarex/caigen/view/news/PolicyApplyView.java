/*
 * Receives a MechanisEntry list to display and, on success, a ServiceApplyResponse, the same type
 * that BuyServiceView gets.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.news.MechanisEntry;
import com.quadarex.caigen.resposne.news.ServiceApplyResponse;

import java.util.List;

public interface PolicyApplyView extends BaseView {
    void setAdapter(List<MechanisEntry> entries);

    void success(ServiceApplyResponse mResponse);
}
