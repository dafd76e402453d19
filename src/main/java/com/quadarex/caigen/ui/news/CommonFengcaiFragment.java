/*
 * Shows a paged list of Fengcai entries for one category, taking the category id from the fragment
 * arguments under the key id. initView wires retry taps, sets up a recycler with this fragment as
 * its refresh and load-more listener, adds a 1dp grey divider, and requests the first page for
 * that category. The presenter drives the screen through showNoView, showContentView,
 * setDataAdapter, ResetView and noMoreLoadingView. An item tap opens the detail screen with the
 * entry's id.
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
import com.quadarex.caigen.adapter.news.FengcaiAdapter;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.databinding.FragmentFengcaiCommonBinding;
import com.quadarex.caigen.presenter.news.CommonFengcaiPresenter;
import com.quadarex.caigen.resposne.news.FengcaiCommonResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.view.news.CommonFengcaiView;
import com.quadarex.caigen.widget.RecycleViewDivider;

import java.util.List;

public class CommonFengcaiFragment extends BaseFragment<CommonFengcaiView, CommonFengcaiPresenter> implements CommonFengcaiView, XRecyclerView.LoadingListener {
    private CommonFengcaiPresenter mPresenter;
    private FragmentFengcaiCommonBinding mBinding;
    private RequestManager requestManager;
    private FengcaiAdapter mAdapter;
    private int styleType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fengcai_common;
    }

    @Override
    protected CommonFengcaiPresenter initPresenter() {
        mPresenter = new CommonFengcaiPresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (FragmentFengcaiCommonBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        initClick();
        requestManager = Glide.with(this);
        mBinding.policyRecyclerview.setLinearLayoutManager(getActivity(), true, true, this);
        // The divider thickness is 1dp converted to pixels, so it keeps the same physical size
        // across screen densities.
        mBinding.policyRecyclerview.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.VERTICAL, CommonUtils.dp2px(getActivity(), 1f), Color.parseColor("#E4E4E4")));

        // The arguments must be set, because a null bundle throws here, while a bundle without id
        // yields category 0.
        styleType = getArguments().getInt("id");
        // The category id goes only into this first request; refresh and load-more call the
        // presenter without it.
        mPresenter.getList(styleType);

    }

    /**
     * The retry areas sit on the pages that showNoView selects (4 network, 5 for 404, 1 for 500, 2
     * no data). Each tap shows the loading page before reloading.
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

    @Override
    public void showLoadingProgressBar(boolean isShow, String msg) {
        // The arguments are ignored; every call shows loading page 3.
        mBinding.multiply.setViewState(3);

    }

    @Override
    public void showNoView(int type, String msg) {
        // Codes map to pages as follows: 300 to 2, 404 to 5, 500 to 1 and 700 to 4. Unknown codes
        // change nothing.
        switch (type) {
            case 300://无数据
                mBinding.multiply.setViewState(2);
                break;
            case 404:
                mBinding.multiply.setViewState(5);
                break;
            case 500:
                mBinding.multiply.setViewState(1);
                break;
            case 700://网络异常
                mBinding.multiply.setViewState(4);
                break;
            default:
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
        mBinding.policyRecyclerview.setNoMore(true);
    }

    @Override
    public void setDataAdapter(List<FengcaiCommonResponse> mLists) {
        // The adapter and its click listener are set up only on the first call. Later calls just
        // notify, so they show only rows added to the list first passed in.
        if (mAdapter == null) {
            mAdapter = new FengcaiAdapter(getActivity(), mLists, requestManager);
            mBinding.policyRecyclerview.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new FengcaiAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position, FengcaiCommonResponse entry) {
                    // The detail screen receives only the tapped entry's id.
                    startActivity(new Intent(getActivity(), FengcaiDetailActivity.class).putExtra("id",entry.getId()));

                }
            });
        } else {
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads through the presenter without passing the category again.
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        // Load-more asks the presenter for the next page; noMoreLoadingView ends it when no page
        // remains.
        mPresenter.onLoad();

    }
}
