/*
 * Pages through the policies that match a caller-built request, appending each page to one list
 * that is handed to the view's adapter. getPolicyPipeiList stores the request, and onRrefresh and
 * onLoad reuse it, so getPolicyPipeiList must be called once before either of them. page, isEnd
 * and mLists are shared with the callback. A short page sets isEnd, and a failed later page steps
 * page back.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;
import android.view.View;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.news.PolicyEntry;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.request.news.PolicyRequest;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.PolicyCheckResultView;

import java.util.ArrayList;
import java.util.List;

public class PolicyCheckResultPresenter extends BasePresenter<PolicyCheckResultView> {
    private PolicyCheckResultView view;

    private int page = 1;
    private int pagesize = 10;
    //是否是最后一页
    private boolean isEnd;
    //列表数据
    private final List<PolicyEntry> mLists;
    private final Context context;
    /**
     * Set by getPolicyPipeiList and reused by refresh and load; null until then.
     */
    private PolicyRequest request;

    public PolicyCheckResultPresenter(Context context, PolicyCheckResultView view) {
        this.view = view;
        mLists = new ArrayList<>();
        this.context = context;
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        // pos indexes mLists, the same list the adapter was given.
        view.toDetailView(mLists.get(pos));
    }

    @Override
    public void onRrefresh() {
        if (page != 1) {
            page = 1;
        }
        isEnd = false;
        // When offline, existing items stay in the list while the new request is made.
        if (CommonUtils.isNetworkAvailable(context)) {
            mLists.clear();
        }
        view.setAdapter(mLists);
        getPolicyPipeiList(request);
    }

    @Override
    public void onLoad() {
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            page++;
            getPolicyPipeiList(request);
        }
    }

    /**
     * The caller's request object is changed in place: page, page size, publish flag and park ID
     * are overwritten on every call, so any values the caller set for these are lost.
     */
    public void getPolicyPipeiList(PolicyRequest request) {
        this.request = request;
        request.setPage(page);
        request.setPageSize(pagesize);
        request.setPublish(true);
        request.setParkId(SharedPreferencesUtils.getParkId());
        NetWorkNewsApi.getPolicyPipeiList(request, new BaseCallBackResponse<BaseResultListResponse<PolicyEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<PolicyEntry> newsListResponse) {
                super.onSuccess(newsListResponse);
                if (newsListResponse.getCode() == 1) {
                    if (newsListResponse.getData() != null) {
                        // The same list object is passed each time, so two full pages of 10 leave
                        // 20 items in the adapter.
                        mLists.addAll(newsListResponse.getData());
                        view.setAdapter(mLists);
                        view.showContentView();
                    }

                    //如果没有数据，提示
                    if (mLists.size() == 0) {
                        view.showNoView(300, "暂无数据");
                    }

                    //返回数据不足一页，说明是最后一页
                    if (newsListResponse.getData() != null && newsListResponse.getData().size() >= 0 && newsListResponse.getData().size() < 10) {
                        isEnd = true;
                    }
                } else {
                    view.showNoView(300, newsListResponse.getMsg());
                }
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // A failed page 2 returns page to 1, so the next onLoad asks for page 2 again. A
                // failure on page 1 leaves page unchanged.
                if (page > 1) {
                    page--;
                }
                view.ResetView();
                view.showNoView(-1, "网络不给力，请刷新重试");
            }
        });
    }
}
