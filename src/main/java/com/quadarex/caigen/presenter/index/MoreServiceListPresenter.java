/*
 * Fetches the service type list and gives it to MoreServiceListView as header entries, with an
 * extra first entry that stands for all types.
 */
package com.quadarex.caigen.presenter.index;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.ui.index.MoreServiceListView;
import com.quadarex.caigen.ui.news.PolicyTypeEntry;

import java.util.List;

public class MoreServiceListPresenter extends BasePresenter<MoreServiceListView> {
    private Context context;
    private MoreServiceListView view;

    public MoreServiceListPresenter(Context context, MoreServiceListView view) {
        this.context = context;
        this.view = view;
    }

    public void getServiceTypeList() {
        NetWorkNewsApi.getServiceTypeList(new BaseCallBackResponse<BaseResultListResponse<PolicyTypeEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<PolicyTypeEntry> newTypeResponse) {
                super.onSuccess(newTypeResponse);
                // A null response, null data or an empty list skips setHead entirely, so the view
                // is never handed an empty header.
                if (newTypeResponse != null && newTypeResponse.getData() != null && newTypeResponse.getData().size() > 0) {
                    List<PolicyTypeEntry> list = newTypeResponse.getData();
                    // The added entry has id 0 and is inserted at index 0, so it always comes
                    // first. Id 0 is also the value JiGouCommonPresenter.getList treats as no
                    // server type filter. The insert changes the response's own list, so that list
                    // must be modifiable.
                    PolicyTypeEntry allTypeEntry = new PolicyTypeEntry();
                    allTypeEntry.setId(0);
                    allTypeEntry.setName("全部");
                    list.add(0, allTypeEntry);
                    view.setHead(list);

                }

            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // Nothing reaches the view on failure, so the header stays as it was.
                super.onFailure(errorModel, msg);
            }

            @Override
            public void error401() {
                // A 401 sends the type request again from the start.
                getServiceTypeList();
            }
        });
    }
}
