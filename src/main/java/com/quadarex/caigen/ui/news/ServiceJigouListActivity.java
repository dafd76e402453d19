/*
 * Lets the user pick one service institution from a list and returns the choice to the calling
 * screen. initView reads userId and any earlier choice from the intent, asks the presenter for the
 * list, and sets up the list and the back and confirm buttons; the rows arrive through setAdapter.
 * Tapping a row's check control stores that entry in selectEntry and in the adapter, and the
 * confirm button sends selectEntry back with result code 2000. Pull refresh and load-more are
 * turned off, and the loading and error callbacks do nothing.
 */
package com.quadarex.caigen.ui.news;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.view.View;
import android.support.v7.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.news.ServiceJiGouAdapter;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityServiceJigoulistBinding;
import com.quadarex.caigen.presenter.news.ServiceJigouListPresenter;
import com.quadarex.caigen.resposne.news.ServiceIntroListResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.news.ServiceJigouListView;
import com.quadarex.caigen.widget.RecycleViewDivider;

import java.util.List;

public class ServiceJigouListActivity extends BaseActivity<ServiceJigouListView, ServiceJigouListPresenter> implements ServiceJigouListView, XRecyclerView.LoadingListener, ServiceJiGouAdapter.ItemClickListener {

    private ServiceJigouListPresenter mPresenter;
    private ActivityServiceJigoulistBinding mBinding;
    private RequestManager requestManager;
    private int userId;
    private ServiceJiGouAdapter adapter;
    /**
     * The current choice: it starts as the intent's selectEntry extra, which is null when absent,
     * changes on each check tap, and is what the confirm button returns.
     */
    private ServiceIntroListResponse selectEntry;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_jigoulist;
    }

    @Override
    protected ServiceJigouListPresenter initPresenter() {
        mPresenter = new ServiceJigouListPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        mBinding = (ActivityServiceJigoulistBinding) viewDataBinding;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // userId falls back to 0 when the extra is missing.
        userId = intent.getIntExtra("userId", 0);
        selectEntry = (ServiceIntroListResponse) intent.getSerializableExtra("selectEntry");
        mPresenter.ServiceIntroList(userId);
        requestManager = Glide.with(this);
        mBinding.recyclerview.setLinearLayoutManager(this, true, true, this);
        mBinding.recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, CommonUtils.dp2px(this, 10), Color.parseColor("#E4E4E4")));
        // With both gestures off, the list itself does not trigger onRefresh or onLoadMore.
        mBinding.recyclerview.setPullRefreshEnabled(false);
        mBinding.recyclerview.setLoadingMoreEnabled(false);
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        mBinding.tvSure.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Confirming with nothing chosen only shows a toast and keeps the screen open.
                if (selectEntry == null) {
                    ToastTextUtil.ToastTextShort(ServiceJigouListActivity.this, "请选择服务机构");
                } else {
                    // hand the chosen institution back to the caller
                    setResult(2000, new Intent().putExtra("selectEntry", selectEntry));
                    finish();
                }
            }
        });
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String text) {
    }

    @Override
    public void showNoView(int status, String message) {

    }

    @Override
    public void showContentView() {
    }

    @Override
    public void ResetView() {
        mBinding.recyclerview.reset();
    }

    @Override
    public void setAdapter(List<ServiceIntroListResponse> entries) {
        if (adapter == null) {
            adapter = new ServiceJiGouAdapter(ServiceJigouListActivity.this, entries, requestManager);
            adapter.setOnItemClickListener(this);
            // An entry passed in by the caller is marked as chosen before the list is shown; later
            // calls skip this step and only notify.
            if (selectEntry != null) {
                adapter.setSelectItem(selectEntry);
            }
            mBinding.recyclerview.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
        mBinding.recyclerview.setNoMore(true);
    }

    @Override
    public void onCBItemClick(int position, ServiceIntroListResponse entry) {
        // Keeps the activity's choice and the adapter's selection in step, then redraws all rows.
        // Any exception is shown as a toast rather than propagated.
        try {
            selectEntry = entry;
            adapter.setSelectItem(entry);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            ToastTextUtil.ToastTextShort(ServiceJigouListActivity.this, e.toString());
        }
    }

    @Override
    public void onItemClick(int position, ServiceIntroListResponse entry) {

    }

    @Override
    public void onRefresh() {
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }
}
