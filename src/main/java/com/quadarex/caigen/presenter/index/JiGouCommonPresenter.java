/*
 * Fetches institution lists page by page for a JiGouCommonView, filtered by park and, if chosen,
 * by server type. getList builds each request from the current page and the saved park id, and
 * adds the results to mLists, which the view's adapter shows. onLoad moves to the next page and
 * onRrefresh starts again at page one, and both reuse the type stored by the last getList. isEnd
 * is set when a page comes back short, and it stops further paging.
 */
package com.quadarex.caigen.presenter.index;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.model.index.IndexJigou;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.request.index.JiGouRequest;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.index.JiGouCommonView;

import java.util.ArrayList;
import java.util.List;

/**
 * 机构基本页面
 */
public class JiGouCommonPresenter extends BasePresenter<JiGouCommonView> {
    private int page = 1;//起始第一页
    private int pageSize = 10;//每页显示的个数
    private boolean isEnd;
    private Context context;
    private JiGouCommonView view;
    /**
     * Stored by getList so that onLoad and onRrefresh can ask again with the same filter. It is
     * null until getList has run, so getList must be called before either of them.
     */
    private Integer type;
    /**
     * Final because this same list object is passed to the view's adapter. It is cleared and
     * refilled, never replaced.
     */
    private final List<IndexJigou> mLists;

    public JiGouCommonPresenter(Context context, JiGouCommonView view) {
        this.context = context;
        this.view = view;
        isEnd = false;
        mLists = new ArrayList<>();
    }

    public void getList(Integer type) {
        this.type = type;
        JiGouRequest request = new JiGouRequest();
        request.setPage(page);
        request.setPageSize(pageSize);
        request.setParkId(SharedPreferencesUtils.getParkId());
        // type is an Integer compared with 0, which unboxes it, so it must not be null. A type of
        // 0 means all types and is sent as a null serverType. Any other value is sent as the
        // filter.
        if (type == 0) {
            request.setServerType(null);
        } else {
            request.setServerType(type);
        }
        NetWorkNewsApi.getJigouList(request, new BaseCallBackResponse<BaseResultListResponse<IndexJigou>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<IndexJigou> newsListResponse) {
                super.onSuccess(newsListResponse);
                // A code of 1 means success. Any other code shows the server's message and leaves
                // isEnd unchanged.
                if (newsListResponse.getCode() == 1) {//查询成功
                    if (newsListResponse.getData() != null) {

                        mLists.addAll(newsListResponse.getData());
                        view.setDataAdapter(mLists);
                        view.showContentView();
                    }
                    if (mLists.size() == 0) {
                        view.showNoView(300, "暂无数据");
                    }
                    if (newsListResponse.getData() != null) {
                        // The limit of 10 matches pageSize and marks the last page. For example, 7
                        // items on page 3 set isEnd, so the next onLoad shows the no-more footer
                        // instead of asking for page 4.
                        if (newsListResponse.getData().size() >= 0 && newsListResponse.getData().size() < 10) {
                            isEnd = true;
                        }
                    }
                } else {
                    view.showNoView(300, newsListResponse.getMsg());
                }

                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // Example: if page 3 fails, page goes back to 2, and the next onLoad asks for page
                // 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;//加载失败，回退页码以便重试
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
            view.noMoreLoadingView();//没有更多数据，页脚
        } else {
            page++;
            getList(type);
        }
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        if (page != 1) {
            page = 1;
        }
        isEnd = false;
        // Without a network the old items stay, so a refresh that cannot succeed does not empty
        // the screen.
        if (CommonUtils.isNetworkAvailable(context)) {
            mLists.clear();
        }
        view.setDataAdapter(mLists);//绑定adapter，否则出现刷新错乱
        getList(type);
    }
}
