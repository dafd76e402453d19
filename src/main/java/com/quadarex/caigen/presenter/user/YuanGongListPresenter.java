/*
 * Presenter for a paged employee list of the current park and company, filtered by user name. It
 * keeps state across calls: page, isEnd, the accumulated list and the last search term. onRrefresh
 * resets to page 1 and clears the list, onLoad moves to the next page unless the end was reached,
 * and getYuanGongList appends each returned page and hands the full list to the view.
 * deleteYuanGong removes the entry from the local list only after the server reports success.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.request.user.DeleteYuanGongRequest;
import com.quadarex.caigen.request.user.YuanGongListRequest;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.user.YuanGongListView;
import com.quadarex.caigen.wavesidebar.bean.YuanGongEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class YuanGongListPresenter extends BasePresenter<YuanGongListView> {
    private Context context;
    private YuanGongListView view;
    /**
     * One-based page number; it is lowered again on failure so that a failed load-more can be
     * retried.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Set when a page comes back short and cleared only by onRrefresh; while set, onLoad sends no
     * request.
     */
    private boolean isEnd;
    /**
     * Accumulates entries across pages; this same list instance is passed to view.setDataAdapter
     * each time.
     */
    private List<YuanGongEntry> list = new ArrayList<>();
    /**
     * Remembered so that onLoad and onRrefresh repeat the last search term.
     */
    private String userName;

    public YuanGongListPresenter(Context context, YuanGongListView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Requests whatever page the field holds, so callers move page through onLoad or onRrefresh
     * before calling this.
     */
    public void getYuanGongList(String userName) {
        view.showLoadingProgressBar(false,"");
        this.userName=userName;
        YuanGongListRequest request = new YuanGongListRequest();
        request.setParkId(SharedPreferencesUtils.getParkId());
        request.setPage(page);
        request.setPageSize(pageSize);
        request.setCompanyId(SharedPreferencesUtils.getCompanyInfo().getId());
        request.setUserName(userName);
        NetWorkNewsApi.getYuanGongList(request, new BaseCallBackResponse<BaseResultListResponse<YuanGongEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<YuanGongEntry> newsListResponse) {
                super.onSuccess(newsListResponse);
                // Only code 1 counts as success; any other code shows the server's message with
                // status 300.
                if (newsListResponse.getCode() == 1) {
                    if (newsListResponse.getData() != null) {
                        list.addAll(newsListResponse.getData());
                        view.setDataAdapter(list);
                        view.showContentView();
                    }
                    // Checks the accumulated list, so the no-data view appears only when no page
                    // has produced any entries.
                    if (list.size() == 0) {
                        view.showNoView(300, "暂无数据");
                    }

                    // For example, a page of 7 entries sets isEnd, while a page of 15 or 20 does
                    // not, and the next onLoad requests page + 1.
                    if (newsListResponse.getData()!=null&&newsListResponse.getData().size() >=0 && newsListResponse.getData().size() < 10) {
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
                // Example: a load-more for page 3 fails, page drops back to 2, and the next onLoad
                // asks for page 3 again; page never drops below 1.
                if (page > 1) {
                    page--;
                }
                view.ResetView();
                view.showNoView(-1, "网络不给力，请刷新重试");
            }
        });
    }
    public void deleteYuanGong(final int id) {
        DeleteYuanGongRequest request=new DeleteYuanGongRequest();
        request.setId(id);
        NetWorkNewsApi.deleteYuanGong(request, new BaseCallBackResponse<BaseResultListResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<CommonResponse> response) {
                super.onSuccess(response);
                if (response.getCode() == 1) {
                    // The iterator allows removal during the walk and removes every entry whose id
                    // matches, not just the first.
                    Iterator<YuanGongEntry> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getId() == id) {
                            iterator.remove();
                        }
                    }
                    // The view is told after the local list has already lost the entry.
                    view.deleteSuccess(id);
                } else {
                    view.showNoView(300, response.getMsg());
                }
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.showNoView(-1, "网络不给力，请刷新重试");
            }

            @Override
            public void error401() {
                super.error401();
                // After the base handling of a 401, the delete is sent again with the same id.
                deleteYuanGong(id);
            }
        });
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // At the end of the list, onLoad sends no request and leaves page unchanged.
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            page++;
            getYuanGongList(userName);
        }
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        if (page != 1) {
            page = 1;
        }
        // The end flag is cleared so that onLoad can page forward again after a refresh.
        isEnd = false;
        // Offline, the old entries are kept and handed to the adapter again instead of being
        // cleared.
        if (CommonUtils.isNetworkAvailable(context)) {
            list.clear();
        }
        view.setDataAdapter(list);
        getYuanGongList(userName);
    }
}
