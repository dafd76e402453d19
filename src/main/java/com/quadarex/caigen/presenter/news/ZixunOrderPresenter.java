/*
 * Pages through the current company's orders of the ZIXUN server order type, ten per page, and
 * keeps every loaded page in one list that is shared with the view's adapter. onRrefresh resets to
 * page 1 and reloads, onLoad advances the page unless the last page came back short, and
 * onItemClick opens the order at the tapped position. page, isEnd and mLists are the shared state:
 * getList reads page, its success path appends to mLists and sets isEnd, and its error paths step
 * page back so that the next load asks for the same page.
 */
package com.quadarex.caigen.presenter.news;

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
import com.quadarex.caigen.view.news.ZixunOrderView;

import java.util.ArrayList;
import java.util.List;

public class ZixunOrderPresenter extends BasePresenter<ZixunOrderView> {
    private ZixunOrderView view;
    private Context context;
    private int page = 1;
    private int pageSize = 10;
    /**
     * Set once a page returns fewer than 10 items, and cleared only by onRrefresh.
     */
    private boolean isEnd = false;
    /**
     * The same list object is passed to setDataAdapter every time, and onItemClick indexes into
     * it, so the view's positions must match this list.
     */
    private List<OrderEntry> mLists = new ArrayList<>();

    public ZixunOrderPresenter(Context context, ZixunOrderView view) {
        this.context = context;
        this.view = view;
    }

    public void getList() {
        view.showLoadingProgressBar(false, "");
        OrderListRequest request = new OrderListRequest(page, pageSize, SharedPreferencesUtils.getParkId());
        // Requires a stored user with company info, because the chained getters have no null
        // checks.
        request.setCompanyId(SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId());
        request.setServerOrderType(ServerOrderTypeEnmu.ZIXUN.getId());
        NetWorkNewsApi.getCommonOrderList(request, new BaseCallBackResponse<BaseResultListResponse<OrderEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<OrderEntry> newsListResponse) {
                super.onSuccess(newsListResponse);
                if (newsListResponse.getCode() == 1) {
                    if (newsListResponse.getData() != null) {
                        mLists.addAll(newsListResponse.getData());
                        view.setDataAdapter(mLists);
                        view.showContentView();
                    }
                    if (mLists.size() == 0) {
                        view.showNoView(300, "暂无数据");
                    }
                    // The check uses a literal 10, not pageSize. With 25 orders, pages 1 and 2
                    // bring 10 each and page 3 brings 5, so isEnd turns true and the next onLoad
                    // shows noMoreLoadingView. With exactly 20 orders, page 3 brings 0 and ends
                    // the list the same way.
                    if (newsListResponse.getData() != null && newsListResponse.getData().size() >= 0 && newsListResponse.getData().size() < 10) {
                        isEnd = true;
                    }
                } else {
                    // Stepping back undoes the page++ from onLoad, so the next load requests the
                    // same page again. Page 1 is never lowered.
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
                // Same step back as above, except when the error code is 40001.
                if (page > 1 && errorModel.getCode() != 40001) {
                    page--;
                }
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
    public void onRrefresh() {
        super.onRrefresh();
        if (page != 1) {
            page = 1;
        }
        isEnd = false;
        // When offline, the old items are kept and shown again instead of an empty list.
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
            page++;
            getList();
        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        // pos is used directly as an index into mLists.
        view.toDetailView(mLists.get(pos));
    }
}
