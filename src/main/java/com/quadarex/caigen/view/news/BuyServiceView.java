/*
 * Declares the one callback that hands a ServiceApplyResponse to the implementing view.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.resposne.news.ServiceApplyResponse;

public interface BuyServiceView extends BaseView {

    void success(ServiceApplyResponse mResponse);
}
