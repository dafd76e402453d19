/*
 * Fragment showing a paged list of IANAEntry items, with IANAListPresenter loading pages and
 * calling back into the IANAListView methods here. initView wires the retry taps, a Glide
 * RequestManager and the recycler listener, then requests the first page. A multi-state layout
 * switches between the list (state 0), loading (3) and four error views chosen from status codes.
 * Item taps, refresh and load-more all go straight to the presenter.
 */
package com.quadarex.caigen.ui.news;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.news.IANAAdapter;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.databinding.FragmentIanaBinding;
import com.quadarex.caigen.presenter.news.IANAListPresenter;
import com.quadarex.caigen.resposne.news.IANAEntry;
import com.quadarex.caigen.view.news.IANAListView;

import java.util.List;

/**
 * Paged list of the park's voucher orders that wait for a service institution (the first tab of
 * ServerOrderFragment).
 */
public class IANAListFragment extends BaseFragment<IANAListView, IANAListPresenter> implements IANAListView, IANAAdapter.OnItemClickListener, XRecyclerView.LoadingListener {
    private IANAListPresenter mPresenter;
    private FragmentIanaBinding mBinding;
    /**
     * Glide manager tied to this fragment's lifecycle, created before any adapter so that
     * setDataAdapter can pass it on.
     */
    private RequestManager requestManager;
    private IANAAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_iana;
    }

    @Override
    protected IANAListPresenter initPresenter() {
        mPresenter = new IANAListPresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (FragmentIanaBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        initClick();
        requestManager = Glide.with(this);
        // Passing this as listener routes the recycler's refresh and load-more gestures to
        // onRefresh and onLoadMore.
        mBinding.recyclerview.setLinearLayoutManager(getActivity(), true, true, this);
        // The first page is requested only after the recycler and RequestManager exist, because
        // the result reaches setDataAdapter, which needs both.
        mPresenter.getList();
    }

    private void initClick() {
        // Each error view of the multi-state layout has its own tap target; indices 4, 5, 1 and 2
        // match the views chosen in showNoView, and all four retry the same way.
        mBinding.multiply.getView(4).findViewById(R.id.ll_net_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading view is shown before refreshing, so the error view disappears at
                // once.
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
    public void showLoadingProgressBar(boolean flag, String msg) {
        // Both arguments are ignored, and any call shows view state 3.
        mBinding.multiply.setViewState(3);
    }

    @Override
    public void showNoView(int state, String msg) {
        // Status codes map to layout states: 500 to 1, 404 to 5, 300 to 2, and -1 or 700 to 4. Any
        // other code leaves the current view unchanged, since there is no default branch.
        switch (state) {
            case 500:
                mBinding.multiply.setViewState(1);
                break;
            case 404:
                mBinding.multiply.setViewState(5);
                break;
            case 300:
                mBinding.multiply.setViewState(2);
                break;
            case -1:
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
        mBinding.recyclerview.reset();
    }

    @Override
    public void setDataAdapter(List<IANAEntry> entries) {
        // The adapter is built once around the first list passed in; later calls only notify it,
        // so new pages appear only if the presenter keeps filling that same list object.
        if (mAdapter == null) {
            mAdapter = new IANAAdapter(getActivity(), entries, requestManager, this);
            mBinding.recyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
        // Marks the list as exhausted so that load-more stops after the last page.
        mBinding.recyclerview.setNoMore(true);
    }

    @Override
    public void toDetailView(IANAEntry entry) {
        // The app has no detail screen for these orders, so a tap shows nothing more.
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        // The tap position is passed on unchanged, and the presenter decides what a tap does.
        mPresenter.onItemClick(context, itemView, pos);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and the error-view retries share the presenter's onRrefresh path.
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        // Load-more asks the presenter for the next page through onLoad.
        mPresenter.onLoad();
    }
}
