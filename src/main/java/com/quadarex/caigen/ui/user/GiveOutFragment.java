/*
 * Lists records from the presenter in a recycler view inside a multi-state container. initView
 * wires retry taps on the error pages, sets up the list and requests the data; the presenter then
 * calls back with showLoadingProgressBar, showContentView, showNoView or setAdapter to switch
 * container states and fill the list. Pull-to-refresh and load-more are turned off, so the list is
 * loaded once, and a later load happens only through a retry tap.
 */
package com.quadarex.caigen.ui.user;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.user.GiveOutAdapter;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.databinding.FragmentGiveoutBinding;
import com.quadarex.caigen.model.user.GiveOutListResponse;
import com.quadarex.caigen.presenter.user.GiveOutPresenter;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.view.user.GiveOutView;
import com.quadarex.caigen.widget.RecycleViewDivider;

import java.util.List;

public class GiveOutFragment extends BaseFragment<GiveOutView, GiveOutPresenter> implements GiveOutView, XRecyclerView.LoadingListener {
    private FragmentGiveoutBinding mBinding;
    private GiveOutPresenter mPresenter;
    private GiveOutAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_giveout;
    }

    @Override
    protected GiveOutPresenter initPresenter() {
        mPresenter = new GiveOutPresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        mBinding = (FragmentGiveoutBinding) viewDataBinding;
    }

    @Override
    protected void initView(View containerView) {
        initClick();
        mBinding.policyRecyclerview.setLinearLayoutManager(getActivity(), true, false, this);
        // Items are separated by a 10dp divider in light grey.
        mBinding.policyRecyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, CommonUtils.dp2px(getActivity(), 10), Color.parseColor("#f7f7f7")));
        // With both gestures off, onRefresh and onLoadMore are never triggered by the list and
        // stay empty.
        mBinding.policyRecyclerview.setPullRefreshEnabled(false);
        mBinding.policyRecyclerview.setLoadingMoreEnabled(false);
        mPresenter.getGiveOutList();
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        // State 3 is the loading state; the flag and message are ignored.
        mBinding.multiply.setViewState(3);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void setAdapter(List<GiveOutListResponse> data) {
        // The first call creates the adapter with this list; later calls only notify, so the data
        // argument is then ignored and new items must already be in the list the adapter was built
        // with.
        if (mAdapter == null) {
            mAdapter = new GiveOutAdapter(getActivity(), data);
            mBinding.policyRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showNoView(int caseView, String noCont) {
        // Maps error codes to container states: 700 to 4, 500 to 1, 300 to 2, 404 to 5; any other
        // code leaves the current state unchanged.
        switch (caseView) {
            case 700:
                mBinding.multiply.setViewState(4);
                break;
            case 500:
                mBinding.multiply.setViewState(1);
                break;
            case 300:
                mBinding.multiply.setViewState(2);
                break;
            case 404:
                mBinding.multiply.setViewState(5);
                break;
        }
    }

    @Override
    public void showContentView() {
        // State 0 is the content state showing the list.
        mBinding.multiply.setViewState(0);
    }

    @Override
    public void ResetView() {
        mBinding.policyRecyclerview.reset();
    }

    @Override
    public void noMoreLoadingView() {
        mBinding.policyRecyclerview.setNoMore(true);
    }

    /**
     * Each error page (states 4, 5, 1 and 2) gets the same retry action: switch to the loading
     * state, then ask the presenter to refresh.
     */
    private void initClick() {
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
}
