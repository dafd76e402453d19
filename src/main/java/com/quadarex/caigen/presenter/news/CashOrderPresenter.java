/*
 * Loads the logged-in company's orders of the SHENQING server order type page by page and keeps
 * them in one growing list bound to CashOrderView. getList sends the current page, appends the
 * rows it gets back, and marks the end when a page has fewer than 10 rows. onLoad advances the
 * page before calling getList, and onRrefresh resets it to 1 and empties the list first. If a
 * later page is refused or fails, the page counter is stepped back, so the next load asks for that
 * page again. Item clicks index into the same list the adapter shows.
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
import com.quadarex.caigen.view.news.CashOrderView;

import java.util.ArrayList;
import java.util.List;

public class CashOrderPresenter extends BasePresenter<CashOrderView> {

    private Context context;
    private CashOrderView view;
    /**
     * Holds the 1-based page number sent with the next request. onLoad increments it, and the
     * refusal and failure handlers step it back.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Set when a page arrives with fewer than 10 rows. While it is true, onLoad shows the no-more
     * view instead of sending a request.
     */
    private boolean isEnd = false;


    /**
     * Holds every page loaded since the last refresh. The same list instance is handed to
     * setDataAdapter, so the positions in onItemClick match it.
     */
    private List<OrderEntry> mLists = new ArrayList<>();

    public CashOrderPresenter(Context context, CashOrderView view) {
        this.context = context;
        this.view = view;
    }

    public void getList() {

            view.showLoadingProgressBar(false, "");
            OrderListRequest orderListRequest=new OrderListRequest(page,pageSize,SharedPreferencesUtils.getParkId());
            // This chain reads the stored user, its extra and its company info with no null
            // checks, so all of them must be present before getList is called.
            orderListRequest.setCompanyId(SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId());
            orderListRequest.setServerOrderType(ServerOrderTypeEnmu.SHENQING.getId());

            NetWorkNewsApi.getCommonOrderList(orderListRequest,
                    new BaseCallBackResponse<BaseResultListResponse<OrderEntry>>(context, false) {

                        @Override
                        public void onSuccess(BaseResultListResponse<OrderEntry> newsListResponse) {
                            super.onSuccess(newsListResponse);

                            if (newsListResponse.getCode() == 1) {
                                if (newsListResponse.getData() != null ) {

                                    // Rows are appended, not replaced: page 2's rows follow page
                                    // 1's, and only onRrefresh empties the list.
                                    mLists.addAll(newsListResponse.getData());
                                    view.setDataAdapter(mLists);
                                    view.showContentView();
                                }

                                // This is checked after the append, so the empty view appears only
                                // when nothing has been loaded since the refresh, not when a later
                                // page comes back empty.
                                if (mLists.size() == 0) {
                                    view.showNoView(300, "暂无数据");
                                }


                                // The end test uses the literal 10, which matches pageSize. For
                                // example, a page of 7 rows sets isEnd, while a full page of 10
                                // leaves it false and allows another load.
                                if (newsListResponse.getData() != null && newsListResponse.getData().size() >= 0 && newsListResponse.getData().size() < 10) {
                                    isEnd = true;
                                }
                            } else {
                                // This undoes onLoad's increment so that the next load asks for
                                // the refused page again. Page 1 is never lowered.
                                if (page > 1) {
                                    page = page - 1;
                                }
                                view.showNoView(300, newsListResponse.getMsg());
                            }

                            view.ResetView();

                        }

                        @Override
                        public void onFailure(ErrorResponse errorModel, String msg) {
                            super.onFailure(errorModel, msg);
                            // The page is rolled back as on refusal, except when the error code is
                            // 40001; in that case the incremented page is kept.
                            if (page > 1 && errorModel.getCode() != 40001) {
                                page = page - 1;
                            }
                            view.ResetView();
                            view.showNoView(-1, "网络不给力，请刷新重试");
                        }


                        @Override
                        public void error401() {
                            // The request is repeated with the current page and filters. page is
                            // not touched, so the same page is asked for again.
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
        // The list is cleared only when the network is available. Offline, the rows already loaded
        // are kept and rebound, and getList is still called below.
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
            page = page + 1;
            getList();
        }
    }


    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        // pos is used directly as an index into mLists, so it must come from the adapter bound to
        // this list.
        view.toDetailView(mLists.get(pos));
    }


}
