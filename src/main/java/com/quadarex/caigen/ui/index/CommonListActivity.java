/*
 * Shows a paged, pull-to-refresh list of PolicyEntry items for the "id" and "type" extras of the
 * launching intent, with data loading handed to CommonListPresenter. initView reads the extras,
 * sets up the recycler view, wires the retry taps and asks the presenter for the first page. The
 * CommonListView callbacks switch the multi-state container, reset or end paging, and receive the
 * list. Item taps go to the presenter. toDetailView opens one of two detail screens depending on
 * the stored type.
 */
package com.quadarex.caigen.ui.index;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.view.View;
import android.support.v7.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.news.PolicyAdapter;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityCommonListBinding;
import com.quadarex.caigen.model.news.PolicyEntry;
import com.quadarex.caigen.presenter.index.CommonListPresenter;
import com.quadarex.caigen.ui.news.PolicyDetailActivity;
import com.quadarex.caigen.ui.news.ServiceAndJinrongDetailActivity;
import com.quadarex.caigen.ui.user.LoginActivity;
import com.quadarex.caigen.ui.user.MyOrderActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.view.index.CommonListView;
import com.quadarex.caigen.widget.RecycleViewDivider;

import java.util.List;

public class CommonListActivity extends BaseActivity<CommonListView, CommonListPresenter> implements CommonListView, XRecyclerView.LoadingListener, PolicyAdapter.OnItemClickListener {

    private ActivityCommonListBinding mBinding;
    /**
     * Same instance that initPresenter returns, kept here so the listeners can call getList,
     * onRrefresh and onLoad directly.
     */
    private CommonListPresenter mPresenter;
    private RequestManager requestManager;
    private PolicyAdapter mAdapter;
    /**
     * Read from the "id" extra, 0 when it is absent; passed on to the detail screen for every type
     * except 1.
     */
    private int serviceTypeId;

    /**
     * Read from the "type" extra, 0 when it is absent; 1 opens PolicyDetailActivity and any other
     * value opens ServiceAndJinrongDetailActivity.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    protected CommonListPresenter initPresenter() {
        // The activity is passed twice, once as the Context and once as the CommonListView the
        // presenter reports to.
        mPresenter = new CommonListPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        // The cast holds because the binding is inflated from the layout that getLayoutId returns.
        mBinding = (ActivityCommonListBinding) binding;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // Missing extras give 0 for both values, and a type of 0 then takes the non-policy branch
        // in toDetailView.
        serviceTypeId = intent.getIntExtra("id", 0);
        type = intent.getIntExtra("type", 0);
        requestManager = Glide.with(this);
        // The activity is passed as the loading listener, so refresh and load-more gestures reach
        // onRefresh and onLoadMore.
        mBinding.policyRecyclerview.setLinearLayoutManager(this, true, true, this);
        // Draws a 1dp grey divider between rows; dp2px converts the height for the screen density.
        mBinding.policyRecyclerview.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, CommonUtils.dp2px(this, 1), Color.parseColor("#E4E4E4")));
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.tvTitle.setText(title);
        // Retry handlers are attached before the first request, so any error state the request
        // leads to can already be tapped.
        initClick();
        mPresenter.getList(serviceTypeId, type);
        mBinding.tvShenqingjilu.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Logged-in users go to MyOrderActivity; everyone else is sent to LoginActivity
                // instead.
                if (CommonUtils.isLogin()) {
                    startActivity(new Intent(CommonListActivity.this, MyOrderActivity.class));
                } else {
                    startActivity(new Intent(CommonListActivity.this, LoginActivity.class));
                }

            }
        });

    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        // Both arguments are ignored; the container always switches to state 3.
        mBinding.multiply.setViewState(3);
    }

    @Override
    public void showNoView(int type, String message) {
        // Maps a result code to a container state. For example, 404 shows state 5, whose ll_404
        // view initClick wired for retry. A code other than the four listed leaves the current
        // state unchanged.
        switch (type) {
            case 300:
                mBinding.multiply.setViewState(2);
                break;
            case 404:
                mBinding.multiply.setViewState(5);
                break;
            case 500:
                mBinding.multiply.setViewState(1);
                break;
            case 700:
                mBinding.multiply.setViewState(4);
                break;
        }
    }

    @Override
    public void showContentView() {
        mBinding.multiply.setViewState(0);
    }

    @Override
    public void ResetView() {
        mBinding.policyRecyclerview.reset();
    }

    @Override
    public void noMoreLoadingView() {
        // Stops further load-more requests until the list is reset.
        mBinding.policyRecyclerview.setNoMore(true);
    }

    @Override
    public void toDetailView(PolicyEntry policyEntry) {
        // The id is sent as a String through "" + concatenation. Type 1 carries only id and type,
        // while the other branch also adds serviceTypeId.
        if (type == 1) {
            startActivity(new Intent(this, PolicyDetailActivity.class)
                    .putExtra("id", "" + policyEntry.getId())
                    .putExtra("type", type)
            );
        } else {
            startActivity(new Intent(this, ServiceAndJinrongDetailActivity.class)
                    .putExtra("id", "" + policyEntry.getId())
                    .putExtra("serviceTypeId", serviceTypeId)
                    .putExtra("type", type));
        }

    }

    @Override
    public void onRefresh() {
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }


    private void initClick() {
        // Each retry view first switches to the state 3 used by showLoadingProgressBar, then
        // refreshes. Views 4, 5, 1 and 2 are the ones showNoView picks for 700, 404, 500 and 300.
        mBinding.multiply.getView(4).findViewById(R.id.ll_net_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();
            }
        });
        mBinding.multiply.getView(5).findViewById(R.id.ll_404).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();
            }
        });
        mBinding.multiply.getView(1).findViewById(R.id.ll_server_entry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();
            }
        });
        mBinding.multiply.getView(2).findViewById(R.id.ll_content_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();
            }
        });
    }

    @Override
    public void setDataAdapter(List<PolicyEntry> mlists) {
        // The first call builds the adapter around the given list. Later calls ignore their
        // argument and only notify, so new rows show up only if they were added to the list the
        // adapter was first given.
        if (mAdapter == null) {
            mAdapter = new PolicyAdapter(this, mlists, requestManager, this, false);
            mBinding.policyRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        // Only the position is passed on; the presenter resolves which entry was tapped.
        mPresenter.onItemClick(this, itemView, pos);
    }
}
