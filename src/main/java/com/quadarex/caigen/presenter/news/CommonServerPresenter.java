/*
 * Pages through published services of one service type for the stored park, and appends each page
 * to one list shown by CommonServerView. getList fills a ServiceListRequest from the current page,
 * the page size, the park and the type id, and reads the items from the records of the returned
 * wrapper. A page with fewer than 10 records marks the end. onLoad advances the page unless the
 * end was reached, and onRrefresh goes back to page 1 and clears the list. A failed request above
 * page 1 steps the page back so it can be asked for again.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;
import android.view.View;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.news.ServiceEntry;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.request.news.ServiceListRequest;
import com.quadarex.caigen.resposne.news.ServiceResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.CommonServerView;

import java.util.ArrayList;
import java.util.List;

public class CommonServerPresenter extends BasePresenter<CommonServerView> {

    private Context context;
    private CommonServerView view;
    private int page = 1;
    private int pageSize = 10;
    private boolean isEnd;

    /**
     * Holds the service type from the last getList call, reused by paging. It is null until
     * getList has run once.
     */
    private Integer serviceTypeId;

    private final List<ServiceEntry> mLists;


    public CommonServerPresenter(Context context, CommonServerView view) {
        this.context = context;
        this.view = view;
        this.isEnd=false;
        this.mLists = new ArrayList<>();
    }


    public void getList(Integer id) {

        // Stored before the request is sent so that onLoad and onRrefresh repeat the same type.
        this.serviceTypeId=id;

        ServiceListRequest request=new ServiceListRequest();
        request.setPublish(true);
        // page is read when the request is built, so onLoad must change it before calling getList.
        request.setPage(page);
        request.setPageSize(pageSize);
        request.setParkId(SharedPreferencesUtils.getParkId());
        request.setServiceTypeId(id);

        NetWorkNewsApi.getOtherList(request,
                new BaseCallBackResponse<BaseResultResponse<ServiceResponse>>(context, false) {
                    @Override
                    public void onSuccess(BaseResultResponse<ServiceResponse> newsListResponse) {
                        super.onSuccess(newsListResponse);
                        if (newsListResponse.getCode() == 1) {

                            if (newsListResponse.getData() != null) {

                                // The records list inside the wrapper is appended after the
                                // earlier pages, and only onRrefresh empties mLists.
                                mLists.addAll(newsListResponse.getData().getRecords());
                                view.setDataAdapter(mLists);
                                view.showContentView();
                            }

                            // This is checked after the append, so the empty view shows only when
                            // no service has been loaded since the refresh.
                            if (mLists.size() == 0) {
                                view.showNoView(300, "暂无数据");
                            }

                            // The literal 10 matches pageSize. For example, 4 records set isEnd,
                            // while 10 records leave it false so onLoad asks for the next page.
                            if (newsListResponse.getData() != null && newsListResponse.getData().getRecords().size() >= 0 && newsListResponse.getData().getRecords().size() < 10) {
                                isEnd = true;
                            }
                        } else {
                            // A refused response keeps the advanced page, so the next onLoad asks
                            // for the page after it.
                            view.showNoView(300, newsListResponse.getMsg());
                        }

                        view.ResetView();

                    }

                    @Override
                    public void onFailure(ErrorResponse errorModel, String msg) {
                        super.onFailure(errorModel, msg);
                        // The page is decremented on any failure while it is above 1, whatever
                        // page the failed request asked for. For example, a failure at page 2
                        // returns page to 1.
                        if (page > 1) {
                            page--;
                        }
                        view.ResetView();
                        view.showNoView(-1, "网络不给力，请刷新重试");
                    }


                });
    }






    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        // pos indexes mLists directly, which is the same list passed to setDataAdapter.
        view.toDetailView(mLists.get(pos));
    }


    @Override
    public void onLoad() {
        super.onLoad();
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            page = page + 1;
            getList(serviceTypeId);
        }
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        if (page != 1) {
            page = 1;
        }
        isEnd = false;
        // The list is cleared only when the network is available. Offline, the services already
        // shown stay and are rebound before getList runs.
        if (CommonUtils.isNetworkAvailable(context)) {
            mLists.clear();
        }
        view.setDataAdapter(mLists);
        getList(serviceTypeId);
    }

}
