/*
 * Loads a paged list of ShenBaoEntry records for the current park into one growing list that the
 * view redraws after each page. getNewList sends a request, onLoad moves to the next page and
 * onRrefresh starts over from page one; all of them share page, isEnd, mLists and the isGonggao
 * flag. Call getNewList once before onLoad or onRrefresh, because those reuse the stored flag,
 * which starts as false.
 */
package com.quadarex.caigen.presenter.index;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.news.ShenBaoEntry;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.request.index.ZixunRequest;
import com.quadarex.caigen.resposne.news.ZixunResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.index.MoreZixunView;

import java.util.ArrayList;
import java.util.List;

public class MoreZixunPresenter extends BasePresenter<MoreZixunView> {

    /**
     * One-based page number sent with each request; onLoad raises it before fetching and onFailure
     * lowers it again.
     */
    private int page = 1;
    private int pageSize = 10;
    private Context context;
    private MoreZixunView view;
    private List<ShenBaoEntry> mLists;
    /**
     * Set once a page comes back short; after that onLoad stops requesting and only shows the
     * no-more view.
     */
    private boolean isEnd;


    public MoreZixunPresenter(Context context, MoreZixunView view) {
        this.context = context;
        this.view = view;
        mLists = new ArrayList<>();
    }

    private boolean isGonggao;

    public void getNewList(boolean isGonggao) {
        this.isGonggao=isGonggao;
        ZixunRequest request = new ZixunRequest();
        request.setPage(page);
        request.setPageSize(pageSize);
        request.setParkId(SharedPreferencesUtils.getParkId()+"");
        // The flag picks the inform type: true sends 2, false sends 1.
        if(isGonggao) {
            request.setInformTypeId(2);
        } else {
            request.setInformTypeId(1);
        }
        request.setIsOverdue(0);
        request.setPublish(true);

        NetWorkNewsApi.getNewList(request, new BaseCallBackResponse<BaseResultResponse<ZixunResponse>>(context,false) {
            @Override
            public void onSuccess(BaseResultResponse<ZixunResponse> newsListResponse) {
                super.onSuccess(newsListResponse);
                if (newsListResponse.getCode() == 1) {
                    if (newsListResponse.getData() != null) {
                        // Pages are appended, not replaced, so the adapter always gets every
                        // record fetched since the last refresh.
                        mLists.addAll(newsListResponse.getData().getRecords());
                        view.setDataAdapter(mLists);
                        view.showContentView();
                    }
                    if (mLists.size()==0){
                        view.showNoView(300, "暂无数据");
                    }
                    // The literal 10 equals pageSize. With 23 records, pages 1 and 2 return 10
                    // each and page 3 returns 3, which sets isEnd.
                    if (newsListResponse.getData()!=null&&newsListResponse.getData().getRecords().size()>=0&&newsListResponse.getData().getRecords().size()<10){
                        isEnd=true;
                    }

                } else {
                    view.showNoView(300, newsListResponse.getMsg());
                }
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // Undo the increment from onLoad so that the same page is asked for next time;
                // page 1 is never lowered.
                if (page > 1) {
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
                getNewList(isGonggao);

        }
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        if (page != 1) {
            page = 1;
        }
        isEnd=false;
        // The list is cleared only when a network is available, so an offline refresh keeps the
        // old rows on screen while the request fails.
        if (CommonUtils.isNetworkAvailable(context)) {
            mLists.clear();
        }
        view.setDataAdapter(mLists);
            getNewList(isGonggao);
    }
}
