/*
 * Pages through a list of entries for the current park and appends each page to one list, which is
 * handed to the view's adapter so the view shows everything loaded so far. getList asks for the
 * current page. onRrefresh resets to page 1 and refills, and onLoad moves one page on until a
 * short page marks the end. page, isEnd and mLists are shared between these calls and the
 * callback, and a failed later load steps page back.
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
import com.quadarex.caigen.resposne.news.IANAEntry;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.IANAListView;

import java.util.ArrayList;
import java.util.List;

public class IANAListPresenter extends BasePresenter<IANAListView> {
    private Context context;
    private IANAListView view;
    //页码，每一页的数量
    private int page = 1;
    private int pageSize = 10;
    //是否是最后一页
    private boolean isEnd = false;
    //列表数据
    private List<IANAEntry> mLists;

    public IANAListPresenter(Context context, IANAListView view) {
        this.context = context;
        this.view = view;
        mLists = new ArrayList<>();
    }

    public void getList() {
        view.showLoadingProgressBar(false, "");
        OrderListRequest request = new OrderListRequest(page, pageSize, SharedPreferencesUtils.getParkId());
        // The state filter is sent as these three fixed codes, in this order.
        int[] state = {8, 4, 9};
        request.setState(state);

        NetWorkNewsApi.getIANAList(request, new BaseCallBackResponse<BaseResultListResponse<IANAEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<IANAEntry> newsListResponse) {
                super.onSuccess(newsListResponse);
                if (newsListResponse.getCode() == 1) {
                    if (newsListResponse.getData() != null) {
                        // Pages accumulate: after two pages of 10 items, mLists holds 20, and the
                        // same list object is passed back to the adapter each time.
                        mLists.addAll(newsListResponse.getData());
                        view.setDataAdapter(mLists);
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
                // Undoes the increment from onLoad so the next load retries the same page: a
                // failed page 3 leaves page at 2, and the next onLoad asks for 3 again. Page 1 and
                // error code 40001 leave page unchanged.
                if (page > 1 && errorModel.getCode() != 40001) {
                    page--;
                }
                view.ResetView();
                view.showNoView(-1, "网络不给力，请刷新重试");
            }

            @Override
            public void error401() {
                // Sends the request again with the current page.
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
        // When offline, the old items are kept and stay on screen while the request fails.
        if (CommonUtils.isNetworkAvailable(context)) {
            mLists.clear();
        }
        view.setDataAdapter(mLists);
        getList();
    }

    @Override
    public void onLoad() {
        super.onLoad();
        //最后一页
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
        // pos must be a valid index into mLists.
        view.toDetailView(mLists.get(pos));
    }
}
