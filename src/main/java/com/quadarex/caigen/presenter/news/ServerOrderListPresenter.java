/*
 * Pages through the service orders of the stored park. It keeps shared paging state (page,
 * pageSize, isEnd and the accumulated mLists). getList requests the current page, appends the rows
 * to mLists and re-sends the whole list to the view. onRrefresh resets paging to page 1 and
 * reloads, and onLoad moves to the next page unless the end has been reached. A page with fewer
 * rows than pageSize marks the end. onItemClick indexes mLists, so item positions must match the
 * list given to the adapter.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;
import android.view.View;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.request.user.OrderListRequest;
import com.quadarex.caigen.resposne.news.ServerOrderEntry;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.ServerOrderListView;

import java.util.ArrayList;
import java.util.List;

public class ServerOrderListPresenter extends BasePresenter<ServerOrderListView> {
    private Context context;
    private ServerOrderListView view;
    //列表请求参数
    private int page = 1;
    /**
     * Rows per page; any response with fewer rows sets isEnd.
     */
    private int pageSize = 10;
    /**
     * Once true, onLoad stops requesting and shows the no-more view until onRrefresh clears it.
     */
    private boolean isEnd = false;
    /**
     * Every loaded page is appended here, and the same instance is passed to setDataAdapter each
     * time.
     */
    private List<ServerOrderEntry> mLists = new ArrayList<>();
    public ServerOrderListPresenter(Context context, ServerOrderListView view) {
        this.context = context;
        this.view = view;
    }

    public void getList() {
        view.showLoadingProgressBar(false,"");
        // Reads page at call time, so onLoad and onRrefresh set it before calling.
        OrderListRequest request = new OrderListRequest(this.page, this.pageSize, SharedPreferencesUtils.getParkId());
        NetWorkNewsApi.getServerOrderList(request, new BaseCallBackResponse<BaseResultListResponse<ServerOrderEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<ServerOrderEntry> newsListResponse) {
                super.onSuccess(newsListResponse);
                if (newsListResponse.getCode() == 1) {
                    if (newsListResponse.getData() != null) {
                        // Appends rather than replaces; onRrefresh is the only place that empties
                        // the list.
                        mLists.addAll(newsListResponse.getData());
                        view.setDataAdapter(mLists);
                        view.showContentView();
                    }
                    // Checked after the append, so the empty state appears only when no rows are
                    // held at all, not when a later page is empty.
                    if (mLists.size() == 0) {
                        view.showNoView(300, "暂无数据");
                    }
                    // With pageSize 10, a 7-row page sets isEnd. A full 10-row page leaves it
                    // false, so the next onLoad asks for one more page, which may come back empty
                    // and then sets it.
                    if (newsListResponse.getData() != null && newsListResponse.getData().size() >= 0 && newsListResponse.getData().size() < pageSize) {
                        isEnd = true;
                    }
                } else {
                    view.showNoView(300, newsListResponse.getMsg());
                }
                // Runs on every success, with code 1 or not, so the refresh and load indicators
                // are always reset.
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // Undoes the increment from onLoad, for example page 3 back to 2, except on page 1
                // or when the error code is 40001.
                if (ServerOrderListPresenter.this.page > 1 && errorModel.getCode() != 40001) {
                    ServerOrderListPresenter.this.page -= 1;
                }
                view.ResetView();
                // Uses state -1, unlike the 500 used by the detail screens.
                view.showNoView(-1, "网络不给力，请刷新重试");
            }

            @Override
            public void error401() {
                // Reissues with the current page, which has not changed.
                getList();
            }
        });

    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        if (this.page != 1) {
            this.page = 1;
        }
        this.isEnd = false;
        // Clears rows only when the network is up; when offline the old rows stay shown while the
        // request is still made.
        if (CommonUtils.isNetworkAvailable(context)) {
            mLists.clear();
        }
        // Pushes the (possibly cleared) list before loading, so the adapter is reset before page 1
        // arrives.
        this.view.setDataAdapter(mLists);
        getList();
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // At the end, no request is made.
        if (isEnd) {
            this.view.noMoreLoadingView();
        } else {
            // The page number is advanced before the request. A failure rolls it back, so the next
            // onLoad asks for the same page again.
            this.page += 1;
            this.getList();
        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        // pos indexes mLists directly, so it must fall inside the list currently shown.
        view.toDetailView(mLists.get(pos));
    }
}
