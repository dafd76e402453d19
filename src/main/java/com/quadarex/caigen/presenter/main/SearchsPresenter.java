/*
 * Runs a paged keyword search for the current park and collects SearchEntryResponse results in one
 * list that the view shows. Calling getSearchList with isSearch true starts a new search at page
 * one. onLoad and onRrefresh reuse the stored keyword: onLoad fetches the next page and onRrefresh
 * starts over. The same list backs item clicks, so the positions passed to onItemClick index into
 * it.
 */
package com.quadarex.caigen.presenter.main;

import android.content.Context;
import android.view.View;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.news.SearchEntryResponse;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.request.main.SearchRequest;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.main.SearchsView;

import java.util.ArrayList;
import java.util.List;

public class SearchsPresenter extends BasePresenter<SearchsView> {

    private Context context;
    private SearchsView view;
    private int page = 1;
    private int pagesize = 10;
    private List<SearchEntryResponse> mLists;
    private boolean isEnd=false;

    public SearchsPresenter(Context context, SearchsView view) {
        mLists = new ArrayList<>();
        this.context = context;
        this.view = view;
    }

    /**
     * Kept from the last getSearchList call so that paging and refresh search for the same words.
     */
    private String keyword;
    private boolean isSearch;

    public void getSearchList(String keyword, boolean isSearch) {
        this.keyword=keyword;
        this.isSearch=isSearch;
        // A new search resets paging and empties the list before requesting, the same steps
        // onRrefresh takes before its own call.
        if(isSearch) {
            if (page != 1) {
                page = 1;
            }
            isEnd=false;
            if (CommonUtils.isNetworkAvailable(context)) {
                mLists.clear();
            }
            view.setDataAdapter(mLists);
        }
        SearchRequest request = new SearchRequest();
        request.setPage(page);
        request.setPageSize(pagesize);
        request.setKeyWords(keyword);
        request.setParkId(SharedPreferencesUtils.getParkId());
        // Records which page this request asked for. If a refresh resets page to 1 before the
        // answer for page 3 arrives, page no longer equals requestPage, so the rollback below
        // leaves the reset value alone.
        final int requestPage = page;

        NetWorkNewsApi.getSearchList(request, new BaseCallBackResponse<BaseResultListResponse<SearchEntryResponse>>(context,false) {
            @Override
            public void onSuccess(BaseResultListResponse<SearchEntryResponse> newsListResponse) {
                super.onSuccess(newsListResponse);
                if (newsListResponse.getCode() == 1) {
                    if (newsListResponse.getData() != null) {
                        mLists.addAll(newsListResponse.getData());
                        view.setDataAdapter(mLists);
                        view.showContentView();
                    }
                    if (mLists.size()==0){
                        view.showNoView(300, "暂无数据");
                    }
                    // Fewer than ten results means the last page was reached, and from then on
                    // onLoad only shows the no-more view.
                    if (newsListResponse.getData()!=null&&newsListResponse.getData().size()>=0&&newsListResponse.getData().size()<10){
                        isEnd=true;
                    }

                } else {
                    // A server-side error also undoes the page increment, but only for this
                    // request's page and never below 1.
                    if (page == requestPage && page > 1) {
                        page--;
                    }
                    view.showNoView(300, newsListResponse.getMsg());
                }
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                if (page == requestPage && page > 1) {
                    page--;
                }
                view.ResetView();
                view.showNoView(-1, "网络不给力，请刷新重试");
            }
        });
    }


    @Override
    public void onLoad() {
        super.onLoad();
        if(isEnd){
            view.noMoreLoadingView();
        }else {
            page++;
            // Passing false keeps the current page and list, so the new results are appended after
            // the existing ones.
            getSearchList(keyword, false);
        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        // pos indexes the same list that the adapter was given, so the clicked row maps straight
        // to its entry.
        view.toDetailView(mLists.get(pos));
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        if (page != 1) {
            page = 1;
        }
        isEnd=false;
        if (CommonUtils.isNetworkAvailable(context)) {
            mLists.clear();
        }
        view.setDataAdapter(mLists);
        getSearchList(keyword, false);
    }
}
