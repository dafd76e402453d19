/*
 * Fetches the policy categories for the park stored in preferences and hands them to the list
 * screen. The view is updated only when a non-empty list comes back. Null or empty data,
 * non-success responses and failures leave the view as it is, apart from whatever the base
 * callback does. A 401 reissues the same request.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.request.news.PolicyTypeRequest;
import com.quadarex.caigen.ui.news.PolicyTypeEntry;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.PolicyListView;

public class PolicyListPresenter extends BasePresenter<PolicyListView> {
    /**
     * Both are final, fixed at construction and used by the callback.
     */
    private final Context context;

    private final PolicyListView view;

    public PolicyListPresenter(Context context, PolicyListView view) {
        this.context = context;
        this.view = view;
    }

    public void getNewsType() {
        PolicyTypeRequest request = new PolicyTypeRequest();
        // The numeric park id is turned into a string by concatenating it with an empty string.
        request.setParkId(SharedPreferencesUtils.getParkId()+"");
        // The request always asks for validated categories.
        request.setValidate(true);
        NetWorkNewsApi.getNewsType(request, new BaseCallBackResponse<BaseResultListResponse<PolicyTypeEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<PolicyTypeEntry> newTypeResponse) {
                super.onSuccess(newTypeResponse);
                // The response code is not checked; any non-empty data list is shown.
                if (newTypeResponse != null && newTypeResponse.getData() != null && newTypeResponse.getData().size() > 0) {
                    view.setPolicyTypeInfo(newTypeResponse.getData());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // Only the base class reacts to failures; the view gets no error state.
                super.onFailure(errorModel, msg);
            }

            @Override
            public void error401() {
                getNewsType();
            }
        });

    }
}
