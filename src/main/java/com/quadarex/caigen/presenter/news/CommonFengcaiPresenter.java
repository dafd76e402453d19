/*
 * Pages through FengcaiCommonResponse items for the stored park and a chosen style, and appends
 * each page to one list shown by CommonFengcaiView. getList remembers the style so onLoad and
 * onRrefresh can repeat the same query. onLoad moves to the next page unless the end has been
 * reached, and onRrefresh goes back to page 1 and empties the list first. A page with fewer than
 * 10 items marks the end. A failed request rolls the page back only if page has not changed since
 * that request was sent.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.request.news.FengcaiListRequest;
import com.quadarex.caigen.resposne.news.FengcaiCommonResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.CommonFengcaiView;

import java.util.ArrayList;
import java.util.List;

public class CommonFengcaiPresenter extends BasePresenter<CommonFengcaiView> {

    private Context context;
    private CommonFengcaiView view;
    private int page = 1;
    private int pageSize = 10;
    /**
     * Starts false. It is set when a short page arrives and reset only by onRrefresh.
     */
    private boolean isEnd;

    /**
     * Holds the style from the last getList call, which onLoad and onRrefresh reuse. It stays null
     * until getList has run once.
     */
    private Integer styleType;

    private final List<FengcaiCommonResponse> mLists;

    public CommonFengcaiPresenter(Context context, CommonFengcaiView view) {
        this.context = context;
        this.view = view;
        mLists = new ArrayList<>();
    }


    /**
     * 获取列表数据
     *
     * @param style styleType
     */
    public void getList(Integer style) {
        this.styleType=style;
        FengcaiListRequest params = new FengcaiListRequest();
        // Records which page this request asks for, so the failure callback can tell whether page
        // has moved since. For example, if this request was for page 3 and a refresh has since
        // reset page to 1, the rollback is skipped.
        final int requestPage = page;
        params.setPage(page);
        params.setPageSize(pageSize);
        params.setNumberType(2);
        params.setParkId((SharedPreferencesUtils.getParkId()));
        params.setStyleType(style);
        NetWorkNewsApi.getFengcaiList(params,
                new BaseCallBackResponse<BaseResultListResponse<FengcaiCommonResponse>>(context, false) {

                    @Override
                    public void onSuccess(BaseResultListResponse<FengcaiCommonResponse> newsListResponse) {
                        super.onSuccess(newsListResponse);
                        if (newsListResponse.getCode() == 1) {

                            if (newsListResponse.getData() != null) {

                                // Each page is appended after the earlier ones, and only
                                // onRrefresh clears the list.
                                mLists.addAll(newsListResponse.getData());
                                view.setDataAdapter(mLists);
                                view.showContentView();
                            }

                            // This is checked after the append, so the empty view shows only when
                            // nothing has been loaded since the refresh.
                            if (mLists.size() == 0) {
                                view.showNoView(300, "暂无数据");
                            }

                            // The literal 10 matches pageSize. A page of 0 to 9 items ends paging,
                            // and a page of 10 allows another onLoad.
                            if (newsListResponse.getData() != null && newsListResponse.getData().size() >= 0 && newsListResponse.getData().size() < 10) {
                                isEnd = true;
                            }
                        } else {
                            // A refused response leaves page as it is, so the next onLoad moves
                            // past the refused page.
                            view.showNoView(300, newsListResponse.getMsg());
                        }

                        view.ResetView();

                    }

                    @Override
                    public void onFailure(ErrorResponse errorModel, String msg) {
                        super.onFailure(errorModel, msg);
                        // The page is rolled back only when this request was for page 2 or later
                        // and page still equals that number. For example, a failed request for
                        // page 4, with page still 4, sets page to 3.
                        if (requestPage > 1 && page == requestPage) {
                            page = requestPage - 1;
                        }
                        view.ResetView();
                        view.showNoView(-1, "网络不给力，请刷新重试");
                    }

                });
    }


    @Override
    public void onLoad() {
        super.onLoad();
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            page = page + 1;
            getList(styleType);
        }
    }


    @Override
    public void onRrefresh() {
        super.onRrefresh();
        if (page != 1) {
            page = 1;
        }
        isEnd = false;
        // The list is cleared only when the network is available. Offline, the loaded items stay
        // and are rebound before getList runs.
        if (CommonUtils.isNetworkAvailable(context)) {
            mLists.clear();
        }
        view.setDataAdapter(mLists);
        getList(styleType);
    }

}
