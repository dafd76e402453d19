/*
 * Loads one page of up to 50 entries for an id into a list owned by the view, and shows an empty
 * state when nothing is there. mLists collects the results and is handed to the view as its
 * adapter data. For that reason onRrefresh clears it before requesting the stored id again, so
 * rows are not duplicated.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.news.ServiceIntroRequest;
import com.quadarex.caigen.resposne.news.ServiceAptListResponse;
import com.quadarex.caigen.view.news.ServiceAptView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Package com.quadarex.caigen.presenter.news.ServiceAptPresenter
 * @fileName ServiceAptPresenter
 */
public class ServiceAptPresenter extends BasePresenter<ServiceAptView> {

    private Context context;
    private ServiceAptView view;
    private int id;

    public ServiceAptPresenter(Context context, ServiceAptView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Results are only ever appended to this list, so the clear in onRrefresh is the only thing
     * that keeps rows from repeating across reloads.
     */
    private List<ServiceAptListResponse> mLists = new ArrayList<>();

    public void ServiceAptList(final int id) {
        this.id = id;
        ServiceIntroRequest request = new ServiceIntroRequest();
        request.setId(id);
        // Every call asks for page 1 with 50 items and strength type 1, so the request depends
        // only on id.
        request.setPage(1);
        request.setPagesize(50);
        request.setStrengthType(1);
        NetWorkUserApi.ServiceAptList(request, new BaseCallBackResponse<BaseResultListResponse<ServiceAptListResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<ServiceAptListResponse> response) {
                super.onSuccess(response);
                if (response.getCode() == 1) {
                    if (response.getData() != null) {
                        mLists.addAll(response.getData());
                        view.setAdapter(mLists);
                        view.showContentView();
                    }
                    // This is checked after appending, so the no-data view appears only when the
                    // list is still empty, for example when the first response carries null or
                    // zero items.
                    if (mLists.size() == 0) {
                        view.showNoView(300, "暂无数据");
                    }
                } else {
                    view.showNoView(300, response.getMsg());
                }
                // ResetView runs on both success branches and in onFailure, so the view's refresh
                // state is ended whatever the outcome.
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                view.ResetView();
                view.showNoView(-1, "网络不给力，请刷新重试");

            }

            @Override
            public void error401() {
                ServiceAptList(id);
            }
        });
    }

    @Override
    public void onRrefresh() {
        mLists.clear();
        ServiceAptList(id);
    }
}
