/*
 * Declares callbacks that hand over a ConsumeListResponse list and show the no-more-loading state.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.resposne.user.ConsumeListResponse;

import java.util.List;

public interface ConsumeView extends BaseView {
    void noMoreLoadingView();
    void setAdapter(List<ConsumeListResponse> entrys);
}
