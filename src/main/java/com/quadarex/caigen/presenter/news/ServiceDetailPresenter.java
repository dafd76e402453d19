/*
 * Fetches one detail record by id and passes its data straight to the view. No response code is
 * checked here. Failures only go to the base callback, so this class sends the view no error
 * state, and a 401 runs the same lookup again.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.news.MechanismDetailEntry;
import com.quadarex.caigen.network.service.index.NetWorkIndexApi;
import com.quadarex.caigen.view.news.ServiceDetailView;

/**
 * 描述：创建一个Presenter对于服务详情列表。（注意继承BasePresenter 和泛型，束缚当前Presenter，仅与View绑定。）
 */
public class ServiceDetailPresenter extends BasePresenter<ServiceDetailView> {
    private final Context context;
    private final ServiceDetailView view;

    public ServiceDetailPresenter(Context context, ServiceDetailView view) {
        this.context = context;
        this.view = view;
    }

    public void getDetailById(final int id) {
        NetWorkIndexApi.getDetailById(id, new BaseCallBackResponse<BaseResultResponse<MechanismDetailEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<MechanismDetailEntry> resultListResponse) {
                super.onSuccess(resultListResponse);
                // getData() goes to the view without a null or code check, so the view must handle
                // whatever the response holds.
                view.success(resultListResponse.getData());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
            }

            @Override
            public void error401() {
                getDetailById(id);
            }
        });
    }
}
