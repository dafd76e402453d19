/*
 * Loads the policy types available for the current park and passes them to the view. The view is
 * updated only when the list is non-empty.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.request.news.ServiceTypeRequest;
import com.quadarex.caigen.ui.news.PolicyTypeEntry;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.OtherListView;

public class OtherListPresenter extends BasePresenter<OtherListView> {
    private Context context;
    private OtherListView view;

    public OtherListPresenter(Context context, OtherListView view) {
        this.context = context;
        this.view = view;
    }

    public void getNewsType() {
        ServiceTypeRequest request = new ServiceTypeRequest();
        // Asks for validated types only, scoped to the park ID stored in preferences.
        request.setValidate(true);
        request.setParkId(SharedPreferencesUtils.getParkId());
        NetWorkNewsApi.getAllType(request, new BaseCallBackResponse<BaseResultListResponse<PolicyTypeEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<PolicyTypeEntry> newTypeResponse) {
                super.onSuccess(newTypeResponse);
                // A null response, null data or an empty list leaves the view untouched, so it
                // keeps whatever types it showed before. No empty-state call is made.
                if (newTypeResponse != null && newTypeResponse.getData() != null && newTypeResponse.getData().size() > 0) {
                    view.setPolicyTypeInfo(newTypeResponse.getData());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // Failures go only to the base callback.
                super.onFailure(errorModel, msg);
            }

            @Override
            public void error401() {
                // Sends the same type request again.
                getNewsType();
            }
        });
    }
}
