/*
 * A single callback supplies a ServiceAptListResponse list; no end-of-loading signal is declared.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.resposne.news.ServiceAptListResponse;

import java.util.List;

public interface ServiceAptView extends BaseView {
    void setAdapter(List<ServiceAptListResponse> mResponse);
}
