/*
 * Loads the pre-review order list one page at a time and shows it in the view, keeping every page
 * loaded so far in one shared list. getList asks for the current page, onRrefresh goes back to
 * page 1 and clears the list, and onLoad moves to the next page unless the last reply marked the
 * end. The fields page, isEnd and mLists carry state between these calls, so a refresh must run
 * before paging can start again after the end is reached. When a load fails or is rejected, the
 * page counter steps back, so the next onLoad asks for the same page again.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;
import android.view.View;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.enmu.ServerOrderTypeEnmu;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.user.OrderEntry;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.request.user.OrderListRequest;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.user.PreShenheView;

import java.util.ArrayList;
import java.util.List;

public class PreShenhePresenter extends BasePresenter<PreShenheView> {
    private Context context;
    private PreShenheView view;
    /**
     * Page number sent to the server, starting at 1. onLoad raises it, onRrefresh resets it, and a
     * failed load lowers it.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Set when a page comes back shorter than pageSize. While true, onLoad sends no request, and
     * only onRrefresh clears it.
     */
    private boolean isEnd = false;

    /**
     * Holds every row loaded since the last refresh, in page order. The adapter gets this same
     * list, and onItemClick positions index into it.
     */
    private List<OrderEntry> mLists = new ArrayList<>();

    public PreShenhePresenter(Context context, PreShenheView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 获取预审订单列表
     */
    public void getList() {
        view.showLoadingProgressBar(false, "");
        // The request uses the current page, the stored park id and the company id from the stored
        // user info, so a user must already be stored.
        OrderListRequest request = new OrderListRequest(page, pageSize, SharedPreferencesUtils.getParkId());
        request.setCompanyId(SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId());
        request.setServerOrderType(ServerOrderTypeEnmu.YUSHEN.getId());
        NetWorkNewsApi.getCommonOrderList(request, new BaseCallBackResponse<BaseResultListResponse<OrderEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<OrderEntry> newsListResponse) {
                super.onSuccess(newsListResponse);
                if (newsListResponse.getCode() == 1) {
                    if (newsListResponse.getData() != null) {
                        // New rows are appended, so page 3 lands after pages 1 and 2 and the
                        // adapter is handed the whole list again.
                        mLists.addAll(newsListResponse.getData());
                        view.setDataAdapter(mLists);
                        view.showContentView();
                    }
                    // This runs after the append, so the empty message appears only when nothing
                    // has been loaded at all, not when a later page comes back empty.
                    if (mLists.size() == 0) {
                        view.showNoView(300, "暂无数据");
                    }
                    // With pageSize 10, a reply of 7 rows marks the end. A reply of exactly 10
                    // does not, so one more onLoad is sent, and its reply of 0 rows then marks the
                    // end.
                    if (newsListResponse.getData() != null && newsListResponse.getData().size() >= 0 && newsListResponse.getData().size() < pageSize) {
                        isEnd = true;
                    }
                } else {
                    // Undoes the increment made in onLoad, so the next onLoad asks for the same
                    // page. Page 1 is never lowered below 1.
                    if (page > 1) {
                        page--;
                    }
                    view.showNoView(300, newsListResponse.getMsg());
                }
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // The same rollback as for a rejected reply, except that page is left unchanged
                // when the error code is 40001.
                if (page > 1 && errorModel.getCode() != 40001) {
                    page--;
                }
                view.ResetView();
                view.showNoView(-1, "网络不给力，请刷新重试");
            }

            @Override
            public void error401() {
                // Sends the same request again with the current page and the same callback
                // behaviour.
                getList();
            }
        });

    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        if (page != 1) {
            page = 1;
        }
        // Clearing isEnd lets onLoad page forward again after a refresh.
        isEnd = false;
        // mLists is emptied only when the network is reported available. Otherwise the earlier
        // rows stay in the list and on the adapter while page 1 is requested.
        if (CommonUtils.isNetworkAvailable(context)) {
            mLists.clear();
        }
        view.setDataAdapter(mLists);
        getList();
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            // The page is raised before the request and rolled back in the callbacks if the load
            // fails.
            page++;
            getList();
        }
    }

    @Override
    public void onItemClick(Context context, View view, int pos) {
        super.onItemClick(context, view, pos);
        // pos is taken as an index into mLists, so it must match the rows currently held by the
        // adapter.
        this.view.toDetailView(mLists.get(pos));
    }
}
