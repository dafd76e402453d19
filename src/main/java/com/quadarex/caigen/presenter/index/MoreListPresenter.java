/*
 * Requests the more-services data and passes it to MoreListView.success. On an unauthorized reply
 * it sends the request again.
 */
package com.quadarex.caigen.presenter.index;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.index.NetWorkIndexApi;
import com.quadarex.caigen.resposne.index.MoreListResponse;
import com.quadarex.caigen.view.index.MoreListView;

public class MoreListPresenter extends BasePresenter<MoreListView> {
    private Context context;
    private MoreListView view;

    public MoreListPresenter(Context context, MoreListView view) {
        this.context = context;
        this.view = view;
    }

    public void getMoreServiceList() {
        NetWorkIndexApi.getMoreServiceList(new BaseCallBackResponse<BaseResultResponse<MoreListResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<MoreListResponse> resultListResponse) {
                super.onSuccess(resultListResponse);
                // The data object is handed over with no null check, so the view receives whatever
                // the reply held.
                view.success(resultListResponse.getData());
            }
            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // Failure runs only the base callback. The view gets no call, so it keeps what it
                // showed before.
                super.onFailure(errorModel, msg);
            }

            @Override
            public void error401() {
               // A 401 sends the same request again with a new callback, following the pattern
               // IndexPresenter uses.
               getMoreServiceList();
            }
        });
    }
}
