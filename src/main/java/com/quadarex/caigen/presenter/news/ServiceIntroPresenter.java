/*
 * Lists a service's entries, filtered by apply status, page by page into a growing list for the
 * view. It also fetches the logged-in user's company detail and pairs it with a chosen entry.
 * ServiceIntroList, onRrefresh and onLoad share page, isEnd and mLists, and store id and
 * applyState so refresh and load-more repeat the last filter. A failed load-more moves page back
 * by one. getCompanyDetail is separate and hands the view both the company data and the entry it
 * was called with.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.news.ServiceIntroRequest;
import com.quadarex.caigen.resposne.news.ServiceIntroListResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.ServiceIntroView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Package com.quadarex.caigen.presenter.news
 * @fileName ServiceIntroPresenter
 */
public class ServiceIntroPresenter extends BasePresenter<ServiceIntroView> {

    private Context context;
    private ServiceIntroView view;
    private int page = 1;
    /**
     * The page size is 100, while the end test below compares the returned count with 10. For
     * example, a page of 50 items leaves isEnd false, so the next onLoad requests page 2.
     */
    private int pageSize = 100;

    public ServiceIntroPresenter(Context context, ServiceIntroView view) {
        this.context = context;
        this.view = view;
    }

    private boolean isEnd;
    private List<ServiceIntroListResponse> mLists = new ArrayList<>();
    /**
     * id and applyState hold the last filter so onRrefresh and onLoad can reissue it without the
     * caller.
     */
    private int id;
    private int applyState;

    public void ServiceIntroList(final int id, final int applyState) {
        this.id = id;
        this.applyState = applyState;
        ServiceIntroRequest request = new ServiceIntroRequest();
        request.setPage(page);
        request.setPagesize(pageSize);
        request.setApplyStatus(applyState);
        request.setId(id);
        NetWorkUserApi.getServiceIntroList(request, new BaseCallBackResponse<BaseResultListResponse<ServiceIntroListResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<ServiceIntroListResponse> response) {
                super.onSuccess(response);
                if (response.getCode() == 1) {
                    if (response.getData() != null) {
                        mLists.addAll(response.getData());
                        view.setAdapter(mLists);
                        view.showContentView();
                    }
                    if (mLists.size() == 0) {
                        view.showNoView(300, "暂无数据");
                    }
                    // Null data leaves isEnd unchanged; any non-null page with fewer than 10 items
                    // sets it.
                    if (response.getData() != null && response.getData().size() >= 0 && response.getData().size() < 10) {
                        isEnd = true;
                    }
                } else {
                    view.showNoView(300, response.getMsg());
                }
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // This moves page back after a failed load-more, so the same page is asked for
                // next time; the first page and code 40001 are left as they are.
                if (page > 1 && errorModel.getCode() != 40001) {
                    page -= 1;
                }
                view.ResetView();
                view.showNoView(-1, "网络不给力，请刷新重试");

            }

            @Override
            public void error401() {
                ServiceIntroList(id, applyState);
            }
        });
    }

    @Override
    public void onRrefresh() {
        if (page != 1) {
            page = 1;
        }
        isEnd = false;
        // When offline the rows stay and are given back to the adapter, so a refresh without
        // network keeps the current list.
        if (CommonUtils.isNetworkAvailable(context)) {
            mLists.clear();
        }
        view.setAdapter(mLists);
        ServiceIntroList(id, applyState);
    }

    @Override
    public void onLoad() {
        // isEnd stays set until onRrefresh clears it, so each further load only shows the no-more
        // view.
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            page += 1;
            ServiceIntroList(id, applyState);
        }
    }

    /**
     * 获取企业详情
     */
    public void getCompanyDetail(final ServiceIntroListResponse entry) {
        // Nothing is requested unless the user is logged in. The company id is read from the
        // cached user info on each call.
        if (CommonUtils.isLogin()) {
            Long id = SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId();

            NetWorkUserApi.getCompanyDetail(id, new BaseCallBackResponse<BaseResultResponse<CompanyInfoResponse>>(context, false) {
                @Override
                public void onSuccess(BaseResultResponse<CompanyInfoResponse> response) {
                    super.onSuccess(response);
                    // The entry passed in is carried through the callback so the view can act on
                    // the item that started the lookup. The data is passed without a code check,
                    // and failures show nothing.
                    view.companyDetail(response.getData(),entry);

                }

                @Override
                public void onFailure(ErrorResponse errorModel, String msg) {

                }

                @Override
                public void error401() {
                    getCompanyDetail(entry);
                }
            });
        }
    }
}
