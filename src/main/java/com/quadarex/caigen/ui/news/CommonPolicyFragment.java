/*
 * Shows a paged list of policy entries for one category taken from the fragment arguments, acting
 * as the view for CommonPolicyPresenter, which does the loading. initView sets up retry taps and
 * the pull-to-refresh list, then requests the first page. The presenter reports back through
 * showLoadingProgressBar, showNoView, showContentView, setDataAdapter, noMoreLoadingView and
 * ResetView. The multiply layout shows one numbered page at a time: 0 content, 1 server error, 2
 * empty, 3 loading, 4 no network, 5 not found. List gestures and item taps are forwarded to the
 * presenter, and toDetailView opens the detail screen.
 */
package com.quadarex.caigen.ui.news;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.support.v7.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.news.PolicyAdapter;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.databinding.FragmentCommonPolicyBinding;
import com.quadarex.caigen.model.news.PolicyEntry;
import com.quadarex.caigen.presenter.news.CommonPolicyPresenter;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.view.news.CommonPolicyView;
import com.quadarex.caigen.widget.RecycleViewDivider;

import java.util.List;

public class CommonPolicyFragment extends BaseFragment<CommonPolicyView, CommonPolicyPresenter> implements CommonPolicyView, XRecyclerView.LoadingListener, PolicyAdapter.OnItemClickListener {
    private FragmentCommonPolicyBinding mBinding;
    private PolicyAdapter mAdapter;
    private PolicyTypeEntry newTypeResponse;
    /**
     * Holds the same instance that initPresenter returns, and is used here for getList,
     * onRrefresh, onLoad and onItemClick.
     */
    private CommonPolicyPresenter mPresenter;
    private RequestManager requestManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_policy;
    }

    @Override
    protected CommonPolicyPresenter initPresenter() {
        // Passes this fragment as the view, so the presenter's callbacks reach the overridden
        // methods below.
        mPresenter = new CommonPolicyPresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (FragmentCommonPolicyBinding) binding;
    }

    @Override
    protected void initView(View view) {
        // initClick reads mBinding, so initBinding must already have run when initView is called.
        initClick();
        requestManager = Glide.with(this);
        // Registers this fragment as the LoadingListener, so pulling down calls onRefresh and
        // reaching the end calls onLoadMore.
        mBinding.policyRecyclerview.setLinearLayoutManager(getActivity(), true, true, this);
        // A 1dp divider is converted to pixels for the screen density and drawn in light grey
        // between rows.
        mBinding.policyRecyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL,
                CommonUtils.dp2px(getActivity(), 1.0F), Color.parseColor("#E4E4E4")));
        Bundle bundle = getArguments();
        // The "newType" argument must be a PolicyTypeEntry. Its id picks the category for the
        // first request, and a null id is passed to getList as null.
        newTypeResponse = (PolicyTypeEntry) bundle.get("newType");
        if ( newTypeResponse.getId()== null) {
            mPresenter.getList(null);
        } else {
            mPresenter.getList(newTypeResponse.getId());
        }
    }

    /**
     * 点击重试
     */
    private void initClick() {
        // Each page index here is the state that showNoView sets: 4 for code 700, 5 for 404, 1 for
        // 500 and 2 for 300. A tap on any of these pages switches to the loading page and asks the
        // presenter to refresh.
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

    @Override
    public void showLoadingProgressBar(boolean cancelAble, String msg) {
        // Both arguments are ignored, and only the loading page (state 3) is shown.
        mBinding.multiply.setViewState(3);
    }

    @Override
    public void showNoView(int status_code, String msg) {
        // Maps status codes to pages. Any code other than 300, 404, 700 or 500 leaves the current
        // page as it is. For example, 700 shows page 4, whose ll_net_error retry handler was set
        // in initClick.
        switch (status_code) {
            case 300://内容为空
                mBinding.multiply.setViewState(2);
                break;
            case 404:
                mBinding.multiply.setViewState(5);
                break;
            case 700://断网
                mBinding.multiply.setViewState(4);
                break;
            case 500://服务器错误
                mBinding.multiply.setViewState(1);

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
    public void setDataAdapter(List<PolicyEntry> mlists) {
        // The first list passed in becomes the adapter's data. Later calls ignore mlists and only
        // notify, so new rows appear only if they are in the list the adapter already holds.
        if (mAdapter == null) {
            mAdapter = new PolicyAdapter(getActivity(), mlists, requestManager,this, true);
            mBinding.policyRecyclerview.setAdapter(mAdapter);
        } else {
            //refresh
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void toDetailView(PolicyEntry policyEntry) {
        // Sends the entry id unchanged, together with type 1, to PolicyDetailActivity.
        startActivity(new Intent(getActivity(), PolicyDetailActivity.class).putExtra("id", policyEntry.getId()).putExtra("type", 1));
    }

    @Override
    public void noMoreLoadingView() {
        // Called by the presenter when no further pages remain, so the list stops offering
        // load-more.
        mBinding.policyRecyclerview.setNoMore(true);
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        // The context from the adapter is not used; the hosting activity and the tapped position
        // go to the presenter.
        mPresenter.onItemClick(getActivity(), itemView, pos);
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
