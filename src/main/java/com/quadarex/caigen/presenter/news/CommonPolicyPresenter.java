/*
 * Pages through published policies of one policy type for the stored park, and shows them in
 * CommonPolicyView through a single growing list. The server returns a wrapper whose getRecords
 * holds the page's items. Each page is appended, a page of fewer than 10 records marks the end,
 * and a failed request steps the page back by one. getList stores the type id so onLoad and
 * onRrefresh can repeat the query. Item clicks open the entry at the same position in the list.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;
import android.view.View;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.news.PolicyEntry;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.request.news.PolicyListRequest;
import com.quadarex.caigen.resposne.news.PolicyEntryResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.CommonPolicyView;

import java.util.ArrayList;
import java.util.List;

public class CommonPolicyPresenter extends BasePresenter<CommonPolicyView> {

    private Context context;
    private CommonPolicyView view;
    private int page = 1;
    private int pageSize = 10;
    private boolean isEnd;

    /**
     * Holds the policy type from the last getList call, reused by onLoad and onRrefresh. It is
     * null until getList has run once.
     */
    private Integer policyTypeId;

    private final List<PolicyEntry> mLists;


    public CommonPolicyPresenter(Context context, CommonPolicyView view) {
        this.context = context;
        this.view = view;
        this.isEnd=false;
        this.mLists = new ArrayList<>();
    }


    public void getList(Integer id) {

        this.policyTypeId=id;

        PolicyListRequest request=new PolicyListRequest(page,pageSize,SharedPreferencesUtils.getParkId(),id);
        // The publish flag is set on every request, whichever page or type is asked for.
        request.setPublish(true);
        NetWorkNewsApi.getPolicyList(request,
                new BaseCallBackResponse<BaseResultResponse<PolicyEntryResponse>>(context, false) {
                    @Override
                    public void onSuccess(BaseResultResponse<PolicyEntryResponse> newsListResponse) {
                        super.onSuccess(newsListResponse);
                        if (newsListResponse.getCode() == 1) {

                            if (newsListResponse.getData() != null) {

                                // The items come from the wrapper's records rather than from
                                // getData() itself, and they are appended after the pages already
                                // loaded.
                                mLists.addAll(newsListResponse.getData().getRecords());
                                view.setDataAdapter(mLists);
                                view.showContentView();
                            }

                            // This is checked after the append, so the empty view appears only
                            // when no records have been loaded since the refresh.
                            if (mLists.size() == 0) {
                                view.showNoView(300, "暂无数据");
                            }

                            // The literal 10 matches pageSize. A page of 0 to 9 records ends
                            // paging, and 10 records allows another onLoad.
                            if (newsListResponse.getData() != null && newsListResponse.getData().getRecords().size() >= 0 && newsListResponse.getData().getRecords().size() < 10) {
                                isEnd = true;
                            }
                        } else {
                            // A refused response does not step the page back, so the next onLoad
                            // moves past the refused page.
                            view.showNoView(300, newsListResponse.getMsg());
                        }

                        view.ResetView();

                    }

                    @Override
                    public void onFailure(ErrorResponse errorModel, String msg) {
                        super.onFailure(errorModel, msg);
                        // Any failure while page is above 1 decrements it, whatever page the
                        // failed request asked for. For example, page 3 becomes 2, and page 1
                        // stays 1.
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
        // pos is used directly as an index into mLists, which is the list bound to the adapter.
        view.toDetailView(mLists.get(pos));
    }


    @Override
    public void onLoad() {
        super.onLoad();
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            page = page + 1;
            // page is incremented before the call because getList reads page when it builds the
            // request.
            getList(policyTypeId);
        }
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        if (page != 1) {
            page = 1;
        }
        isEnd = false;
        // The list is cleared only when the network is available. Offline, the policies already
        // loaded stay and are rebound before the reload.
        if (CommonUtils.isNetworkAvailable(context)) {
            mLists.clear();
        }
        view.setDataAdapter(mLists);
        getList(policyTypeId);
    }

}
