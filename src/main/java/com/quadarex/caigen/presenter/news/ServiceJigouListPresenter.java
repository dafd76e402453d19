/*
 * Pages a list of service entries for one user from NetWorkUserApi into the view, ten per request.
 * ServiceIntroList sends the current page and appends each returned batch to mLists, which the
 * view always receives as the same growing list. onLoad moves page forward and onRrefresh rewinds
 * it to 1, both re-sending with the stored userId. error401 re-sends the same request. The page,
 * isEnd and userId fields are shared by these entry points and the asynchronous callbacks.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.news.ServiceIntroRequest;
import com.quadarex.caigen.resposne.news.ServiceIntroListResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.ServiceJigouListView;

import java.util.ArrayList;
import java.util.List;

public class ServiceJigouListPresenter extends BasePresenter<ServiceJigouListView> {
    private Context context;
    private ServiceJigouListView view;
    /**
     * One-based page number sent with each request; onLoad raises it and a failed later-page load
     * lowers it back.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Set once a page returns fewer than ten items; onLoad then stops requesting until onRrefresh
     * clears it.
     */
    private boolean isEnd;
    private List<ServiceIntroListResponse> mLists = new ArrayList<>();
    private int userId;

    public ServiceJigouListPresenter(Context context, ServiceJigouListView view) {
        this.context = context;
        this.view = view;
    }

//服务机构

    public void ServiceIntroList(int userId) {
        // Stored so that onRrefresh, onLoad and error401 can re-send without the caller passing
        // the id again.
        this.userId = userId;
        ServiceIntroRequest serviceIntroRequest = new ServiceIntroRequest();
        serviceIntroRequest.setPage(page);
        serviceIntroRequest.setPagesize(pageSize);
        serviceIntroRequest.setParkId(SharedPreferencesUtils.getParkId());
        serviceIntroRequest.setUserId(SharedPreferencesUtils.getUserId());
        // Replaces the id read from preferences on the line above, so the request carries the
        // argument.
        serviceIntroRequest.setUserId(userId);

        NetWorkUserApi.getServiceIntroList(serviceIntroRequest, new BaseCallBackResponse<BaseResultListResponse<ServiceIntroListResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<ServiceIntroListResponse> newsListResponse) {
                super.onSuccess(newsListResponse);
                if (newsListResponse.getCode() == 1) {
                    if (newsListResponse.getData() != null) {
                        mLists.addAll(newsListResponse.getData());
                        view.setAdapter(mLists);
                        view.showContentView();
                    }
                    // Checked after appending, so the empty state shows only when no page so far
                    // has produced any item.
                    if (mLists.size() == 0) {
                        view.showNoView(300, "暂无数据");
                    }
                    if (newsListResponse.getData() != null) {
                        // A short page marks the end: a batch of 7 sets isEnd, while a full batch
                        // of 10 leaves it false so the next onLoad asks for another page.
                        if (newsListResponse.getData().size() >= 0 && newsListResponse.getData().size() < 10)
                            isEnd = true;
                    }
                } else {
                    view.showNoView(300, newsListResponse.getMsg());
                }
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // Undoes onLoad's increment so the same page is requested again: a failure on page
                // 3 drops page to 2, and the next onLoad asks for 3 again. Page 1 and code 40001
                // leave page unchanged.
                if (page > 1 && errorModel.getCode() != 40001)
                    page--;
                view.ResetView();
                view.showNoView(-1, "网络不给力，请刷新重试");

            }

            @Override
            public void error401() {
                ServiceIntroList(userId);
            }
        });
    }

    @Override
    public void onRrefresh() {
        if (page != 1)
            page = 1;
        isEnd = false;
        if (CommonUtils.isNetworkAvailable(context)) {
            // Without a network the old items are kept and still handed to the adapter, so the
            // screen is not blanked while offline.
            mLists.clear();
        }
        view.setAdapter(mLists);
        ServiceIntroList(userId);
    }

    @Override
    public void onLoad() {
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            page++;
            ServiceIntroList(userId);
        }
    }
}
