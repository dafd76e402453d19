/*
 * Pages through a list of ConsumeListResponse items for the current park and builds up the pages
 * in one list shown by a ConsumeView. page, isEnd and mLists are shared by getConsumeList and the
 * onRrefresh and onLoad overrides. A refresh resets to page 1 and clears the list, and a load-more
 * moves to the next page unless the last reply was short. Every onSuccess and onFailure reply ends
 * with view.ResetView.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.user.ConsumeListRequest;
import com.quadarex.caigen.resposne.user.ConsumeListResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.user.ConsumeView;

import java.util.ArrayList;
import java.util.List;

public class ConsumePresenter extends BasePresenter<ConsumeView> {
    private Context context;
    private ConsumeView view;

    public ConsumePresenter(Context context, ConsumeView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * page counts from 1, and pageSize is also the measure used to detect the last page.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Holds every page loaded since the last refresh; this same list instance is passed to
     * setAdapter each time.
     */
    private List<ConsumeListResponse> mLists = new ArrayList<>();
    private boolean isEnd;

    /**
     * 消費券列表
     */
    public void getConsumeList() {
        ConsumeListRequest request = new ConsumeListRequest();
        request.setPage(page);
        request.setPagesize(pageSize);
        request.setParkId(SharedPreferencesUtils.getParkId());
        NetWorkUserApi.getConsumeList(request, new BaseCallBackResponse<BaseResultListResponse<ConsumeListResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<ConsumeListResponse> response) {
                super.onSuccess(response);
                if (response.getCode() == 1) {
                    if (response.getData() != null) {
                        // New items are appended, so the view receives the whole list so far, not
                        // only this page.
                        mLists.addAll(response.getData());
                        view.setAdapter(mLists);
                        view.showContentView();
                    }
                    // This check runs after appending, so the empty view shows only when nothing
                    // has been loaded at all, for example when page 1 returns an empty list.
                    if (mLists.size() == 0) {
                        view.showNoView(300, "暂无数据");
                    }
                    // A page shorter than pageSize marks the end, for example 7 items with
                    // pageSize 10. A full page of 10 leaves isEnd false, so one more load is
                    // tried, and an empty page then ends it.
                    if (response.getData() != null && response.getData().size() >= 0 && response.getData().size() < pageSize) {
                        isEnd = true;
                    }
                } else {
                    view.showNoView(300, response.getMsg());
                }
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // Takes back the increment made by onLoad so the same page is asked for again.
                // Page 1 is never decremented, and code 40001 keeps the advanced page.
                if (page > 1 && errorModel.getCode() != 40001) {
                    page--;
                }
                view.ResetView();
                view.showNoView(-1, "网络不给力，请刷新重试");
            }

            @Override
            public void error401() {
                getConsumeList();
            }
        });
    }

    /**
     * 刷新
     */
    @Override
    public void onRrefresh() {
        if (page != 1) {
            page = 1;
        }
        isEnd = false;
        // Without a network connection, the old items are kept and shown again instead of being
        // cleared.
        if (CommonUtils.isNetworkAvailable(context)) {
            mLists.clear();
        }
        // setAdapter runs before the request, so a cleared list shows as empty until the reply
        // arrives.
        view.setAdapter(mLists);
        getConsumeList();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoad() {
        // After a short page, onLoad sends no request and only shows the no-more state.
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            // page advances before the request, and onFailure moves it back for most error codes.
            page++;
            getConsumeList();
        }
    }
}
