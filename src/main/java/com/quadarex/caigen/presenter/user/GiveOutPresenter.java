/*
 * Loads the user's voucher-issue history and turns it into display rows for the view. Each record
 * from the server becomes one issue row. A record whose clear date has already passed also yields
 * a second, cleared row built from the same balance and dates. The rows are kept in one reused
 * list that is handed to the view's adapter, then the content, empty or error state is shown, and
 * ResetView runs last on every success path.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.user.GiveOutListResponse;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.view.user.GiveOutView;

import java.util.ArrayList;
import java.util.List;

public class GiveOutPresenter extends BasePresenter<GiveOutView> {
    private Context context;
    private GiveOutView view;
    /**
     * Rows shown by the adapter; the list is reused across loads and is emptied only when a
     * response carries data, so a code-1 response with null data leaves the previous rows in
     * place.
     */
    private List<GiveOutListResponse> mLists;

    public GiveOutPresenter(Context context, GiveOutView giveOutView) {
        mLists = new ArrayList<>();
        this.context = context;
        view = giveOutView;
    }

    public void getGiveOutList() {
        NetWorkUserApi.getGiveOutList(new BaseCallBackResponse<BaseResultListResponse<GiveOutListResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<GiveOutListResponse> response) {
                super.onSuccess(response);
                // Code 1 marks a successful result; any other code shows the server's message in
                // the empty view.
                if (response.getCode() == 1) {
                    if (response.getData() != null) {
                        mLists.clear();
                        for (GiveOutListResponse listResponse : response.getData()) {
                            listResponse.setState("服务劵发放");
                            mLists.add(listResponse);
                            // The clear date is compared against the current epoch milliseconds.
                            // Example: two records, one with a clear date earlier than now, give
                            // three rows: issue, issue, then the cleared row placed right after
                            // its own record.
                            if (listResponse.getClearDate() < System.currentTimeMillis()) {
                                GiveOutListResponse response1 = new GiveOutListResponse();
                                response1.setState("服务劵清零");
                                response1.setBalance(listResponse.getBalance());
                                response1.setClearDate(listResponse.getClearDate());
                                response1.setValidDate(listResponse.getValidDate());
                                mLists.add(response1);
                            }
                        }
                        view.setAdapter(mLists);
                        view.showContentView();
                    }
                    // This also covers a non-null but empty data list, which first sets an empty
                    // adapter and shows the content view, then switches to the empty view.
                    if (mLists.size() == 0) {
                        view.showNoView(300, "暂无数据");
                    }
                } else {
                    view.showNoView(300, response.getMsg());
                }
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                view.ResetView();
                view.showNoView(-1, "网络不给力，请刷新重试");
            }

            @Override
            public void error401() {
                // Sends the same request again, with no limit on repeats.
                getGiveOutList();
            }
        });
    }
}
