/*
 * Shows consultation orders inside a fragment, in a pull-to-refresh, load-more recycler driven by
 * ZixunOrderPresenter. initView wires the retry areas, prepares the list and requests the first
 * load. The presenter answers through setDataAdapter, showNoView, showContentView, ResetView and
 * noMoreLoadingView. Row taps are forwarded to the presenter, and toDetailView is the callback
 * that opens an order's detail screen.
 */
package com.quadarex.caigen.ui.user;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.user.ZixunOrderAdapter;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.databinding.FragmentZixunOrderBinding;
import com.quadarex.caigen.model.user.OrderEntry;
import com.quadarex.caigen.presenter.news.ZixunOrderPresenter;
import com.quadarex.caigen.ui.news.ZixunOrderDetailActivity;
import com.quadarex.caigen.view.news.ZixunOrderView;

import java.util.List;

public class ZixunOrderFragment extends BaseFragment<ZixunOrderView, ZixunOrderPresenter> implements ZixunOrderView, ZixunOrderAdapter.OnItemClickListener, XRecyclerView.LoadingListener {

    private FragmentZixunOrderBinding mBinding;
    private ZixunOrderPresenter mPresenter;
    private ZixunOrderAdapter mAdapter;
    private RequestManager requestManager;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zixun_order;
    }

    @Override
    protected ZixunOrderPresenter initPresenter() {
        // The presenter gets the host activity as its context; getActivity() returns an activity
        // only while the fragment is attached.
        mPresenter = new ZixunOrderPresenter(getActivity(),this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding dataBinding) {
        mBinding = (FragmentZixunOrderBinding)dataBinding;
    }

    @Override
    protected void initView(View now) {
        initClick();
        // Glide requests made through this manager follow the fragment's lifecycle rather than the
        // activity's.
        requestManager = Glide.with(this);
        mBinding.recyclerview.setLinearLayoutManager(getActivity(),true,true,this);
        // The first load runs only after the retry listeners and the layout manager are in place.
        mPresenter.getList();
    }

    private void initClick() {
        // All four retry areas show loading state 3 and reload through onRrefresh; views 4, 5, 1
        // and 2 are the states chosen for codes 700, 404, 500 and 300.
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
    public void showNoView(int errorCode, String msg) {
        // map the error code to the matching multiply view state
        switch (errorCode) {
            // Example: a 500 code selects state 1, whose ll_server_entry area reloads; unknown
            // codes keep the current state.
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
            default:
                break;
        }
    }

    @Override
    public void showContentView() {
        mBinding.multiply.setViewState(0);
    }

    @Override
    public void showLoadingProgressBar(boolean progress, String msg) {
        mBinding.multiply.setViewState(3);
    }

    @Override
    public void ResetView() {
        mBinding.recyclerview.reset();
    }

    @Override
    public void onRefresh() {
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }

    @Override
    public void setDataAdapter(List<OrderEntry> mLists) {
        // The adapter is built once around the first list; later calls only notify it, so new rows
        // must arrive by changing that same list object.
        if (mAdapter == null) {
            mAdapter = new ZixunOrderAdapter(getActivity(), mLists,requestManager,this);
            mBinding.recyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
        mBinding.recyclerview.setNoMore(true);
    }

    @Override
    public void toDetailView(OrderEntry orderEntry) {
        // The detail screen receives only the order's id, under the key "id".
        startActivity(new Intent(getActivity(), ZixunOrderDetailActivity.class).putExtra("id",orderEntry.getId()));
    }

    @Override
    public void onItemClick(Context context, View v, int position) {
        // Context, view and position go to the presenter unchanged; the presenter decides what a
        // tap does.
        mPresenter.onItemClick(context,v,position);
    }
}
