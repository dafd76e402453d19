/*
 * Pages through ShenBao records for the current park, ten per request, and lets the user open one.
 * getList sends the current page and appends each page's records to mLists. onLoad moves forward
 * until a short page sets isEnd, and onRrefresh starts again from page 1. onItemClick resolves a
 * position in mLists and passes that entry to the view, so positions in the adapter fed with
 * mLists map straight to list indexes.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;
import android.view.View;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.news.ShenBaoEntry;
import com.quadarex.caigen.model.news.ShenBaoResponse;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.request.news.PolicyListRequest;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.ShenBaoListView;

import java.util.ArrayList;
import java.util.List;

public class ShenBaoListPresenter extends BasePresenter<ShenBaoListView> {

    private Context context;
    private ShenBaoListView view;
    private int page = 1;
    private int pageSize = 10;
    private boolean isEnd;
    /**
     * Holds every page loaded since the last refresh; the same instance is passed to
     * setDataAdapter and indexed by onItemClick.
     */
    private List<ShenBaoEntry> mLists;

    public ShenBaoListPresenter(Context context, ShenBaoListView view) {
        this.context = context;
        this.view = view;
        isEnd = false;
        mLists = new ArrayList<>();
    }

    public void getList() {
        PolicyListRequest policyListRequest = new PolicyListRequest();
        policyListRequest.setPage(page);
        policyListRequest.setPageSize(pageSize);
        policyListRequest.setParkId(SharedPreferencesUtils.getParkId());
        // Fixed filters sent with every page: type id 2, published only, and an overdue flag of 0.
        policyListRequest.setInformTypeId(2);
        policyListRequest.setPublish(true);
        policyListRequest.setIsOverdue(0);
        NetWorkNewsApi.getReportList(policyListRequest, new BaseCallBackResponse<BaseResultResponse<ShenBaoResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<ShenBaoResponse> newsListResponse) {
                super.onSuccess(newsListResponse);
                if (newsListResponse.getCode() == 1) {
                    if (newsListResponse.getData() != null) {
                        // getRecords() is used without a null check, so the data object is
                        // expected to always carry a record list.
                        mLists.addAll(newsListResponse.getData().getRecords());
                        view.setDataAdapter(mLists);
                        view.showContentView();
                    }
                    if (mLists.size() == 0) {
                        view.showNoView(300, "暂无数据");
                    }

                    if (newsListResponse.getData() != null) {
                        // Fewer than ten records, for example 4, marks the last page; exactly ten
                        // keeps loading possible.
                        if (newsListResponse.getData().getRecords().size() >= 0 && newsListResponse.getData().getRecords().size() < 10)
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
                // Rolls back onLoad's increment unless on page 1 or the code is 40001, so the next
                // onLoad retries the page that failed.
                if (page > 1 && errorModel.getCode() != 40001)
                    page--;
                view.ResetView();
                view.showNoView(-1, "网络不给力，请刷新重试");
            }

            @Override
            public void error401() {
                getList();
            }
        });
    }

    @Override
    public void onItemClick(Context context, View view, int pos) {
        super.onItemClick(context, view, pos);
        // pos indexes mLists directly; a position beyond its size throws
        // IndexOutOfBoundsException.
        this.view.toDetailView(mLists.get(pos));
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            page++;
            getList();
        }
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        if (page != 1)
            page = 1;
        isEnd = false;
        // Clearing only when the network is up leaves old records visible offline while the
        // request still goes out.
        if (CommonUtils.isNetworkAvailable(context)) {
            mLists.clear();
        }

        view.setDataAdapter(mLists);

        getList();
    }

}
