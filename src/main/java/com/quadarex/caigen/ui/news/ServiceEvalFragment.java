/*
 * Lists a service's evaluations in an XRecyclerView with pull-to-refresh and load-more. initView
 * reads the service id from the fragment arguments and asks ServiceEvalPresenter for the list.
 * Refresh and load-more are forwarded to the presenter, which reports back through setAdapter,
 * noMoreLoadingView and the state callbacks. A multi-state view named multiply switches between
 * content, loading and several error layouts, and each error layout retries with a refresh.
 */
package com.quadarex.caigen.ui.news;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.news.ServiceEvalAdapter;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.databinding.FragmentServiceEvalBinding;
import com.quadarex.caigen.presenter.news.ServiceEvalPresenter;
import com.quadarex.caigen.resposne.news.ServiceEvalListResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.view.news.ServiceEvalView;
import com.quadarex.caigen.widget.RecycleViewDivider;

import java.util.List;

public class ServiceEvalFragment extends BaseFragment<ServiceEvalView, ServiceEvalPresenter> implements ServiceEvalView, XRecyclerView.LoadingListener {

    private FragmentServiceEvalBinding mBinding;
    private ServiceEvalPresenter mPresenter;
    private RequestManager requestManager;
    private ServiceEvalAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_eval;
    }

    @Override
    protected ServiceEvalPresenter initPresenter() {
        mPresenter = new ServiceEvalPresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (FragmentServiceEvalBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        // The id defaults to 0 if absent, but getArguments itself is dereferenced, so the fragment
        // has to be created with arguments.
        final int id = getArguments().getInt("id", 0);
        requestManager = Glide.with(this);
        initClick();
        // This fragment is passed as the loading listener, so the recycler calls onRefresh and
        // onLoadMore below.
        mBinding.policyRecyclerview.setLinearLayoutManager(getActivity(), true, false, this);
        // Separates items with 10dp light-gray gaps.
        mBinding.policyRecyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, CommonUtils.dp2px(getActivity(), 10), Color.parseColor("#f7f7f7")));
        mPresenter.ServiceEvalList(id);
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String msg) {
        // Both arguments are ignored; state 3 is the layout the retry handlers below switch to
        // before refreshing.
        mBinding.multiply.setViewState(3);
    }

    @Override
    public void showNoView(int errcode, String msg) {
        // Maps error codes to layouts: 404 to state 5, 500 to 1, 300 to 2 and 700 to 4; any other
        // code leaves the current state shown.
        switch (errcode) {
            case 404:
                mBinding.multiply.setViewState(5);
                break;
            case 500:
                mBinding.multiply.setViewState(1);
                break;
            case 300:
                mBinding.multiply.setViewState(2);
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
    public void setAdapter(List<ServiceEvalListResponse> data) {
        // The first call creates the adapter around this list; later calls only notify, so new
        // rows appear only if they are placed into that same list object.
        if (mAdapter == null) {
            mAdapter = new ServiceEvalAdapter(getActivity(), data, requestManager);
            mBinding.policyRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
        // Marks the list as complete so the recycler stops offering load-more.
        mBinding.policyRecyclerview.setNoMore(true);
    }

    @Override
    public void onRefresh() {
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }


    /**
     * Each error layout (states 4, 5, 1 and 2) gets the same retry: switch to state 3, then ask
     * the presenter to refresh.
     */
    private void initClick() {
        mBinding.multiply.getView(4).findViewById(R.id.ll_net_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();
            }
        });
        mBinding.multiply.getView(5).findViewById(R.id.ll_404).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();
            }
        });
        mBinding.multiply.getView(1).findViewById(R.id.ll_server_entry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();
            }
        });
        mBinding.multiply.getView(2).findViewById(R.id.ll_content_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();
            }
        });

    }

}
