/*
 * Keeps the paging state for a list of PolicyEntry items shown by a CommonListView. onLoad moves
 * to the next page unless the end was reached, onRrefresh goes back to page one, and both then ask
 * getList for data.
 */
package com.quadarex.caigen.presenter.index;

import android.content.Context;
import android.view.View;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.model.news.PolicyEntry;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.view.index.CommonListView;

import java.util.ArrayList;
import java.util.List;

public class CommonListPresenter extends BasePresenter<CommonListView> {
    private int page = 1;//起始第一页
    private int pageSize = 10;//每页显示的个数
    private boolean isEnd;
    private Context context;
    private CommonListView view;
    private List<PolicyEntry> mLists;
    private int policyTypeId;
    private int type;

    public CommonListPresenter(Context context, CommonListView view) {
        this.context = context;
        this.view = view;
        isEnd = false;
        mLists = new ArrayList<>();
    }

    public void getList(int policyTypeId, int type) {
    }

    @Override
    public void onItemClick(Context context, View view, int pos) {
        super.onItemClick(context, view, pos);
        // pos indexes straight into mLists, so it must be a valid position in the list last handed
        // to the view.
        this.view.toDetailView(mLists.get(pos));//跳入详情页面
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (isEnd) {
            view.noMoreLoadingView();//没有更多数据，页脚
        } else {
            page++;
            getList(policyTypeId, type);
        }
    }

    @Override
    public void onRrefresh() {
        super.onRrefresh();
        // Resetting page and isEnd first means that the next onLoad after a refresh counts on from
        // page 2.
        if (page != 1) {
            page = 1;
        }
        isEnd = false;
        // Items are cleared only when the network is up, so an offline refresh keeps the old
        // entries on screen instead of emptying it.
        if (CommonUtils.isNetworkAvailable(context)) {
            mLists.clear();
        }
        view.setDataAdapter(mLists);//绑定adapter，否则出现刷新错乱
        getList(policyTypeId, type);
    }
}
