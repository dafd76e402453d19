/*
 * Loads evaluations for one organisation page by page and feeds a growing list to the view,
 * supporting refresh and load-more. page, isEnd and mLists are shared state. onRrefresh resets
 * page to 1, clears isEnd and empties the list; onLoad advances page unless isEnd is set; each
 * response appends to mLists. A page with fewer than 10 items sets isEnd, and a failed load-more
 * moves page back so the next attempt asks for the same page.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.news.ServiceEvalRequest;
import com.quadarex.caigen.resposne.news.ServiceEvalListResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.view.news.ServiceEvalView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Package com.quadarex.caigen.presenter.news
 * @fileName ServiceEvalPresenter
 */
public class ServiceEvalPresenter extends BasePresenter<ServiceEvalView> {

    private Context context;
    private ServiceEvalView view;
    private int page = 1;
    private int pageSize = 10;

    public ServiceEvalPresenter(Context context, ServiceEvalView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Set when a short page arrives; only onRrefresh clears it again.
     */
    private boolean isEnd;
    private List<ServiceEvalListResponse> mLists = new ArrayList<>();

    private int mechansimId;//机构id

    public void ServiceEvalList(final int mechansimId) {
        this.mechansimId = mechansimId;
        ServiceEvalRequest request = new ServiceEvalRequest();
        request.setPage(page);
        request.setPagesize(pageSize);
        request.setIsvalid(1);
        request.setMechansimId(mechansimId);
        NetWorkUserApi.getServiceEvalList(request, new BaseCallBackResponse<BaseResultListResponse<ServiceEvalListResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<ServiceEvalListResponse> response) {
                super.onSuccess(response);
                if (response.getCode() == 1) {
                    if (response.getData() != null) {
                        mLists.addAll(response.getData());
                        view.setAdapter(mLists);
                        view.showContentView();
                    }
                    if (mLists.size() == 0) {
                        view.showNoView(300, "暂无数据");
                    }
                    // size() >= 0 always holds, so isEnd depends only on a non-null page with
                    // fewer than 10 items, which matches pageSize. A page of 10 may still have
                    // more after it, while a page of 7 marks the end.
                    if (response.getData() != null && response.getData().size() >= 0 && response.getData().size() < 10) {
                        isEnd = true;
                    }
                } else {
                    view.showNoView(300, response.getMsg());
                }
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // This undoes the increment from onLoad. After a failure on page 3, page goes back
                // to 2, and the next onLoad requests page 3 again. The first page and code 40001
                // keep their value.
                if (page > 1 && errorModel.getCode() != 40001) {
                    page -= 1;
                }
                view.ResetView();
                view.showNoView(-1, "网络不给力，请刷新重试");

            }

            @Override
            public void error401() {
                ServiceEvalList(mechansimId);
            }
        });
    }

    @Override
    public void onRrefresh() {
        if (page != 1) {
            page = 1;
        }
        isEnd = false;
        // When offline the old list is kept and given back to the adapter, so a refresh with no
        // network does not blank rows already on screen.
        if (CommonUtils.isNetworkAvailable(context)) {
            mLists.clear();
        }
        view.setAdapter(mLists);
        ServiceEvalList(mechansimId);
    }

    @Override
    public void onLoad() {
        // Once isEnd is set, scrolling only shows the no-more view until a refresh resets it.
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            page += 1;
            ServiceEvalList(mechansimId);
        }
    }
}
