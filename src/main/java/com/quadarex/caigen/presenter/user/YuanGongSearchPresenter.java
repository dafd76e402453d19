/*
 * Presenter for a one-shot employee search of the current park and company by user name. It asks
 * for page 1 with a very large page size and passes the returned entries straight to the view,
 * keeping no list or paging state. On a 401, after the base handling, it repeats the search.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.request.user.YuanGongListRequest;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.user.YuanGongSearchView;
import com.quadarex.caigen.wavesidebar.bean.YuanGongEntry;

public class YuanGongSearchPresenter extends BasePresenter<YuanGongSearchView> {
    private Context context;
    private YuanGongSearchView view;
    private String userName;
    public YuanGongSearchPresenter(Context context, YuanGongSearchView view) {
        this.context = context;
        this.view = view;
    }

    public void getYuanGongList(String userName) {
        this.userName=userName;
        YuanGongListRequest request = new YuanGongListRequest();
        request.setParkId(SharedPreferencesUtils.getParkId());
        request.setParkId(SharedPreferencesUtils.getParkId());
        request.setPage(1);
        // One page of up to 10000 entries is requested, so this presenter has no load-more path.
        request.setPageSize(10000);
        request.setCompanyId(SharedPreferencesUtils.getCompanyInfo().getId());
        request.setUserName(userName);
        NetWorkNewsApi.getYuanGongList(request, new BaseCallBackResponse<BaseResultListResponse<YuanGongEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<YuanGongEntry> newsListResponse) {
                super.onSuccess(newsListResponse);
                if (newsListResponse.getCode() == 1) {
                    if (newsListResponse.getData() != null) {
                        // The response data goes directly to the adapter, so each search replaces
                        // the shown results instead of adding to them.
                        view.setDataAdapter(newsListResponse.getData());
                        view.showContentView();
                    }
                    // Null data and an empty list both lead to the no-data view with status 300.
                    if (newsListResponse.getData() == null || newsListResponse.getData().size() == 0) {
                        view.showNoView(300, "暂无数据");
                    }
                } else {
                    view.showNoView(300, newsListResponse.getMsg());
                }
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.ResetView();
                // A network failure shows the retry message with status -1, unlike the 300 used
                // for server-side messages.
                view.showNoView(-1, "网络不给力，请刷新重试");
            }
            @Override
            public void error401() {
                super.error401();
                // Repeats the search after the base callback has handled the 401.
                getYuanGongList(userName);
            }
        });
    }
}
