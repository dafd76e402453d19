/*
 * Declares callbacks that hand over a GiveOutListResponse list and show the no-more-loading state.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.user.GiveOutListResponse;

import java.util.List;

public interface GiveOutView extends BaseView {
    void noMoreLoadingView();
    void setAdapter(List<GiveOutListResponse> entrys);
}
