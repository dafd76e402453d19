/*
 * Shows a paged list of consume records in an `XRecyclerView`, with pull-to-refresh and load-more
 * forwarded to `ConsumePresenter`. The presenter fills the list through `setAdapter` and drives
 * the `multiply` state view through `showLoadingProgressBar`, `showNoView` and `showContentView`.
 * Each error state has a tap area that switches to the loading state and asks the presenter to
 * refresh.
 */
package com.quadarex.caigen.ui.user;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.view.View;
import android.support.v7.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.user.ConsumeAdapter;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.databinding.FragmentComsumeBinding;
import com.quadarex.caigen.presenter.user.ConsumePresenter;
import com.quadarex.caigen.resposne.user.ConsumeListResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.view.user.ConsumeView;
import com.quadarex.caigen.widget.RecycleViewDivider;

import java.util.List;

public class ConsumeFragment extends BaseFragment<ConsumeView, ConsumePresenter> implements ConsumeView, XRecyclerView.LoadingListener {

    private FragmentComsumeBinding mBinding;
    private ConsumePresenter mPresenter;
    private ConsumeAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comsume;
    }

    @Override
    protected ConsumePresenter initPresenter() {
        mPresenter = new ConsumePresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (FragmentComsumeBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        initClick();
        // The fragment is passed as the `LoadingListener`, which is how pull and scroll gestures
        // reach `onRefresh` and `onLoadMore`.
        mBinding.policyRecyclerview.setLinearLayoutManager(getActivity(), true, false, this);
        // Items are separated by a 10dp divider, converted to pixels for the current screen
        // density.
        mBinding.policyRecyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, CommonUtils.dp2px(getActivity(), 10.0F), Color.parseColor("#f7f7f7")));
        // The first fetch starts only after the retry taps and the list listener are wired, so an
        // early error can already be retried.
        mPresenter.getConsumeList();
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        // Both arguments are ignored; the state view always switches to state 3.
        mBinding.multiply.setViewState(3);
    }

    @Override
    public void setAdapter(List<ConsumeListResponse> data) {
        // The adapter is built once, from the first list. Later calls pass `data` nowhere and only
        // tell the adapter to redraw, so new rows show only if they are in the list the adapter
        // already holds.
        if (mAdapter == null) {
            mAdapter = new ConsumeAdapter(getActivity(), data);
            mBinding.policyRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showNoView(int type, String message) {
        // Codes map to state indices: 300 to 2, 404 to 5, 500 to 1 and 700 to 4. Any other code
        // leaves the current state unchanged.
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
        mBinding.policyRecyclerview.setNoMore(true);
    }

    @Override
    public void onRefresh() {
        // Refresh and load-more are both handled by the presenter, which later reports back
        // through `setAdapter`, `ResetView` or `noMoreLoadingView`.
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }

    private void initClick() {
        // Each retry area sits in the state view with the index used by `showNoView`: 4, 5, 1 and
        // 2. Every retry area shows the loading state and then asks for a refresh from the start.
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
