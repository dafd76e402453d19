/*
 * Loads up to fifty core team entries for one id in a single request and shows them; there is no
 * paging. TeamIntroList stores the id for onRrefresh and error401 and appends results to mLists,
 * which onRrefresh clears first when the network is up.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.news.ServiceIntroRequest;
import com.quadarex.caigen.resposne.news.TeamIntroListResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.view.news.TeamIntroView;

import java.util.ArrayList;
import java.util.List;

public class TeamIntroPresenter extends BasePresenter<TeamIntroView> {
    private Context context;
    private TeamIntroView view;
    /**
     * Only onRrefresh clears this list, so calling TeamIntroList again without a refresh appends
     * the results again.
     */
    private List<TeamIntroListResponse> mLists = new ArrayList<>();
    private int id;

    public TeamIntroPresenter(Context context, TeamIntroView view) {
        this.context = context;
        this.view = view;
    }

//核心团队

    public void TeamIntroList(int id) {
        this.id = id;
        ServiceIntroRequest serviceIntroRequest = new ServiceIntroRequest();
        serviceIntroRequest.setId(id);
        // Page 1, page size 50 and strength type 3 are fixed, so at most fifty entries are asked
        // for in one call.
        serviceIntroRequest.setPage(1);
        serviceIntroRequest.setPagesize(50);
        serviceIntroRequest.setStrengthType(3);

        NetWorkUserApi.TeamIntroList(serviceIntroRequest, new BaseCallBackResponse<BaseResultListResponse<TeamIntroListResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<TeamIntroListResponse> newsListResponse) {
                super.onSuccess(newsListResponse);
                if (newsListResponse.getCode() == 1) {
                    if (newsListResponse.getData() != null) {
                        mLists.addAll(newsListResponse.getData());
                        view.setAdapter(mLists);
                        view.showContentView();
                    }
                    // Shows the empty state only when nothing was added in this or an earlier
                    // call.
                    if (mLists.size() == 0) {
                        view.showNoView(300, "暂无数据");
                    }

                } else {
                    view.showNoView(300, newsListResponse.getMsg());
                }
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // There is no page state to roll back here, unlike the paged presenters; the view
                // is reset and shows the network-error state.
                view.ResetView();
                view.showNoView(-1, "网络不给力，请刷新重试");

            }

            @Override
            public void error401() {
                TeamIntroList(id);
            }
        });

    }


    @Override
    public void onRrefresh() {
        if (CommonUtils.isNetworkAvailable(context)) {
            mLists.clear();
        }
        view.setAdapter(mLists);
        // Uses the id stored by the last TeamIntroList call; before any such call it is 0.
        TeamIntroList(id);
    }

}
