/*
 * Holds paging state and a list of PolicyEntry items for CommonOtherView, keyed by a service type
 * id. getList stores the id and fills a ServiceListRequest with the publish flag, the current
 * page, the page size and that id. onLoad advances the page unless isEnd is set, and onRrefresh
 * resets the page and isEnd. Both then call getList again with the stored id. Item clicks pass the
 * entry at the clicked position to the view.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;
import android.view.View;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.model.news.PolicyEntry;
import com.quadarex.caigen.request.news.ServiceListRequest;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.view.news.CommonOtherView;

import java.util.ArrayList;
import java.util.List;

public class CommonOtherPresenter extends BasePresenter<CommonOtherView> {

    private Context context;
    private CommonOtherView view;
    private int page = 1;
    private int pageSize = 10;
    private boolean isEnd;

    /**
     * Holds the type id from the last getList call. It starts at 0, which onLoad and onRrefresh
     * pass on if getList has not run yet.
     */
    private int serviceTypeId;

    private final List<PolicyEntry> mLists;


    public CommonOtherPresenter(Context context, CommonOtherView view) {
        this.context = context;
        this.view = view;
        this.isEnd=false;
        this.mLists = new ArrayList<>();
    }


    public void getList(int id) {

        // Stored before the request is built so that later paging calls repeat the same type.
        this.serviceTypeId=id;

        ServiceListRequest request=new ServiceListRequest();
        request.setPublish(true);
        request.setPage(page);
        request.setPageSize(pageSize);
       request.setServiceTypeId(id);
    }






    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        // pos is used directly as an index into mLists.
        view.toDetailView(mLists.get(pos));
    }


    @Override
    public void onLoad() {
        super.onLoad();
        if (isEnd) {
            view.noMoreLoadingView();
        } else {
            page = page + 1;
            getList(serviceTypeId);
        }
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        if (page != 1) {
            page = 1;
        }
        isEnd = false;
        // The list is cleared only when the network is available, and it is rebound to the adapter
        // either way.
        if (CommonUtils.isNetworkAvailable(context)) {
            mLists.clear();
        }
        view.setDataAdapter(mLists);
        getList(serviceTypeId);
    }

}
