/*
 * Fetches the service category list for the current park and hands it to the view for filtering;
 * error401 re-sends the same request.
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
import com.quadarex.caigen.view.news.ServiceListView;

public class ServiceListPresenter extends BasePresenter<ServiceListView> {
    private Context context;
    private ServiceListView view;

    public ServiceListPresenter(Context context, ServiceListView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 服务分类筛选
     */

    public void getServiceType() {
        ServiceTypeRequest serviceTypeRequest = new ServiceTypeRequest();
        // setValidate(true) and the park id from preferences are the only values set on the
        // request; no page or page size is sent.
        serviceTypeRequest.setValidate(true);
        serviceTypeRequest.setParkId(SharedPreferencesUtils.getParkId());
        NetWorkNewsApi.getAllType(serviceTypeRequest, new BaseCallBackResponse<BaseResultListResponse<PolicyTypeEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<PolicyTypeEntry> newTypeResponse) {
                super.onSuccess(newTypeResponse);

                // Null responses, null data and empty lists are all ignored, so the view keeps
                // whatever categories it had and setServiceTypeInfo only ever receives a non-empty
                // list.
                if (newTypeResponse != null && newTypeResponse.getData() != null && newTypeResponse.getData().size() > 0) {
                    view.setServiceTypeInfo(newTypeResponse.getData());
                }

            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // Only the base callback's failure handling runs; the view gets no callback here.
                super.onFailure(errorModel, msg);
            }

            @Override
            public void error401() {
                getServiceType();
            }
        });
    }
}
