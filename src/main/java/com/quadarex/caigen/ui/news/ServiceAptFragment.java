/*
 * Shows a horizontally scrolling list of service intermediaries for the int "id" taken from the
 * fragment arguments. initView wires the retry views, sets up the list and asks the presenter for
 * that id's list. The presenter then drives the fragment through setAdapter and the view-state
 * callbacks. The state and retry handling follows the same codes and views as the other detail
 * screens.
 */
package com.quadarex.caigen.ui.news;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.news.ServiceAptAdapter;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.databinding.FragmentServiceAptBinding;
import com.quadarex.caigen.presenter.news.ServiceAptPresenter;
import com.quadarex.caigen.resposne.news.ServiceAptListResponse;
import com.quadarex.caigen.view.news.ServiceAptView;

import java.util.List;

/**
 *  服务中介
 */

public class ServiceAptFragment extends BaseFragment<ServiceAptView, ServiceAptPresenter> implements ServiceAptView, XRecyclerView.LoadingListener {
    private FragmentServiceAptBinding mBinding;
    private ServiceAptPresenter mPresenter;

    private ServiceAptAdapter mAdapter;

    /**
     * This Glide manager is tied to this fragment's lifecycle and is handed to the adapter for its
     * image loads.
     */
    private RequestManager requestManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_apt;
    }

    @Override
    protected ServiceAptPresenter initPresenter() {
        mPresenter = new ServiceAptPresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (FragmentServiceAptBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        // The fragment must be created with arguments, because getArguments() is dereferenced
        // directly. A missing "id" key gives 0.
        int id = getArguments().getInt("id");

        requestManager = Glide.with(this);

        initClick();
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        // Items scroll sideways rather than down.
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.policyRecyclerview.setLayoutManager(llm);
        mPresenter.ServiceAptList(id);
    }

    /**
     * 等待
     *
     * @param isRefresh
     */
    @Override
    public void showLoadingProgressBar(boolean isRefresh, String types) {
        mBinding.multiply.setViewState(3);
    }

    @Override
    public void showNoView(int code, String errorMsg) {
        // The same mapping is used: 300 to 2, 404 to 5, 500 to 1 and 700 to 4; code 200 and any
        // unlisted code leave the state unchanged.
        switch (code) {
            case 200:
                break;
            case 300: //无数据
                mBinding.multiply.setViewState(2);
                break;
            case 404://资源未找到
                mBinding.multiply.setViewState(5);
                break;
            case 500://网络错误
                mBinding.multiply.setViewState(1);
                break;
            case 700://无网络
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
    }

    @Override
    public void setAdapter(final List<ServiceAptListResponse> data) {
        // Only the first call uses its data argument. Later calls just notify the existing
        // adapter, so new content appears only if the presenter updates the same list instance it
        // passed first.
        if (null == mAdapter) {
            mAdapter = new ServiceAptAdapter(getActivity(), data,requestManager);
            mBinding.policyRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }


    private void initClick() {
        // Every error state's retry view shows the loading state and asks the presenter to
        // refresh.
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
    public void onRefresh() {
        // A pull-to-refresh asks the presenter to refresh without first switching to the loading
        // state, unlike the retry views.
        mPresenter.onRrefresh();
    }

    /**
     * No paging is done, so reaching the end of the list triggers nothing.
     */
    @Override
    public void onLoadMore() {
    }
}
