/*
 * Shows a horizontal list of cooperation cases for the id passed in the fragment arguments.
 * initView wires the retry handlers and the layout manager before asking the presenter for the
 * list. The presenter reports back through the view methods: loading and error types switch the
 * multi-state view, and setAdapter shows the data. Every retry handler shows the loading state and
 * asks the presenter to refresh.
 */
package com.quadarex.caigen.ui.news;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.news.CoopCaseAdapter;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.databinding.FragmentCoopCaseBinding;
import com.quadarex.caigen.presenter.news.CoopCasePresenter;
import com.quadarex.caigen.resposne.news.CoopCaseListResponse;
import com.quadarex.caigen.view.news.CoopCaseView;

import java.util.List;

public class CoopCaseFragment extends BaseFragment<CoopCaseView, CoopCasePresenter> implements CoopCaseView, XRecyclerView.LoadingListener {
    private FragmentCoopCaseBinding mBinding;
    private CoopCasePresenter mPresenter;
    private CoopCaseAdapter mAdapter;
    private RequestManager requestManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coop_case;
    }

    @Override
    protected CoopCasePresenter initPresenter() {
        mPresenter = new CoopCasePresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (FragmentCoopCaseBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        // The arguments bundle must be present or this throws; a missing "id" key reads as 0.
        int id = getArguments().getInt("id");
        // Glide request manager tied to this fragment, handed to the adapter for its image loads.
        requestManager = Glide.with(this);
        initClick();
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.policyRecyclerview.setLayoutManager(llm);
        mPresenter.CoopCaseList(id);
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        // Both parameters are ignored; every call switches to state 3.
        mBinding.multiply.setViewState(3);
    }

    @Override
    public void showNoView(int type, String message) {
        // 错误类型对应的多状态视图
        switch (type) {
            // Error types map to state views as 300 to 2, 404 to 5, 500 to 1 and 700 to 4; any
            // other type leaves the current state as it is.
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

    }

    @Override
    public void setAdapter(List<CoopCaseListResponse> data) {
        // The adapter is created once, with the first list. Later calls only notify it, so what
        // shows is always the list object passed first, as changed in place.
        if (mAdapter == null) {
            mAdapter = new CoopCaseAdapter(getActivity(), data,requestManager);
            mBinding.policyRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and load-more are passed straight to the presenter.
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }

    /**
     * Each error page's button retries the same way. The index given to getView matches the state
     * showNoView switches to, so type 700 shows state 4, whose ll_net_error view retries.
     */
    private void initClick() {
        //网络异常点击重试
        mBinding.multiply.getView(4).findViewById(R.id.ll_net_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();
            }
        });

        // State 5 is the page shown for error type 404.
        mBinding.multiply.getView(5).findViewById(R.id.ll_404).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();
            }
        });

        //服务器异常点击重试
        mBinding.multiply.getView(1).findViewById(R.id.ll_server_entry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();
            }
        });

        //页面异常点击重试
        mBinding.multiply.getView(2).findViewById(R.id.ll_content_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();
            }
        });
    }

}
