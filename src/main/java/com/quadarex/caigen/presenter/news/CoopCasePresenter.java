/*
 * Loads the cooperation-case list for one id a page at a time and keeps a running list that the
 * view redraws. CoopCaseList builds a ServiceIntroRequest from the shared page counter, a fixed
 * page size and strength type 2. It appends each returned batch to mLists and hands the whole list
 * to the view. onRrefresh resets page and the end flag before fetching again. onLoad advances page
 * only until isEnd is set by a batch shorter than 10 items. The id stored by the latest
 * CoopCaseList call is reused by refresh, load-more and the 401 retry.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.news.ServiceIntroRequest;
import com.quadarex.caigen.resposne.news.CoopCaseListResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.view.news.CoopCaseView;

import java.util.ArrayList;
import java.util.List;

public class CoopCasePresenter extends BasePresenter<CoopCaseView> {
    private Context context;
    private CoopCaseView view;
    private int page = 1;
    private int pageSize = 100;
    /**
     * Holds every page fetched since the last refresh; the view is handed this same list object
     * each time.
     */
    private List<CoopCaseListResponse> mLists = new ArrayList<>();
    /**
     * Id from the latest CoopCaseList call, reused by onRrefresh, onLoad and error401.
     */
    private int id;
    private boolean isEnd;//是否到底部

    public CoopCasePresenter(Context context, CoopCaseView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Requests whatever page the page field holds; onRrefresh and onLoad adjust that field before
     * calling.
     */
    public void CoopCaseList(int id) {
        this.id = id;
        ServiceIntroRequest request = new ServiceIntroRequest();
        request.setId(id);
        request.setPage(page);
        request.setPagesize(pageSize);
        request.setStrengthType(2);
        NetWorkUserApi.getCoopCaseList(request, new BaseCallBackResponse<BaseResultListResponse<CoopCaseListResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<CoopCaseListResponse> resultListResponse) {
                super.onSuccess(resultListResponse);
                if (resultListResponse.getCode() == 1) {
                    if (resultListResponse.getData() != null) {//判断数据是否为空
                        // Appends rather than replaces, so page 2 results follow page 1 in the
                        // same list.
                        mLists.addAll(resultListResponse.getData());
                        view.setAdapter(mLists);
                        view.showContentView();
                    }

                    // Still empty after appending means nothing has loaded since the last refresh,
                    // so the empty view is shown with its no-data text.
                    if (mLists.size() == 0) {
                        view.showNoView(300, "暂无数据");
                    }

                    // A batch under 10 items marks the end. For example, 7 items sets isEnd, so
                    // the next onLoad shows the no-more view instead of requesting another page.
                    if (resultListResponse.getData() != null && resultListResponse.getData().size() >= 0 && resultListResponse.getData().size() < 10) {//返回条目是否小于10条
                        isEnd = true;
                    }

                } else {
                    view.showNoView(300, resultListResponse.getMsg());
                }
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // Steps page back from onLoad's increment so the next load asks for the same page
                // again; page 1 is never lowered, and code 40001 keeps the advanced page.
                if (page > 1 && errorModel.getCode() != 40001) {
                    page--;
                }
                view.ResetView();
                view.showNoView(-1, "网络不给力，请刷新重试");
            }

            @Override
            public void error401() {
                    CoopCaseList(id);

            }
        });
    }

    @Override
    public void onRrefresh() {
        if (page != 1) {
            page = 1;
        }
        isEnd = false;//刷新后继续显示加载更多

        // With no network the old items are kept, so the view still shows them while the new
        // request is made.
        if (CommonUtils.isNetworkAvailable(context)) {
            mLists.clear();
        }
        // The view gets the list at once, empty if it was just cleared, before the reply arrives.
        view.setAdapter(mLists);
        CoopCaseList(id);

    }

    @Override
    public void onLoad() {
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            // Page is advanced before the fetch; onFailure steps it back if the request fails.
            page++;
            CoopCaseList(id);
        }
    }


}
