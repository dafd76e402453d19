/*
 * Shows a paged, pull-to-refresh list of orders that a presenter drives. initView registers a
 * receiver for the refreshCashList broadcast, wires retry taps on the error pages, sets up the
 * recycler with this fragment as its refresh and load-more listener, and requests the first page.
 * The presenter calls back into setDataAdapter, showNoView, showContentView, noMoreLoadingView and
 * toDetailView. List taps reach the presenter through onItemClick. The multiply container switches
 * between content, loading and error pages by index. The receiver registered in initView is
 * unregistered in onDestroy.
 */
package com.quadarex.caigen.ui.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.user.MyOrderAdapter;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.databinding.FragmentCashOrderBinding;
import com.quadarex.caigen.model.user.OrderEntry;
import com.quadarex.caigen.presenter.news.CashOrderPresenter;
import com.quadarex.caigen.ui.user.MyOrderDetailActivity;
import com.quadarex.caigen.view.news.CashOrderView;

import java.util.List;

public class CashOrderFragment extends BaseFragment<CashOrderView, CashOrderPresenter> implements CashOrderView, XRecyclerView.LoadingListener, MyOrderAdapter.OnItemClickListener {
    private CashOrderPresenter mPresenter;
    private FragmentCashOrderBinding mBinding;
    private MyOrderAdapter mAdapter;
    private RequestManager requestManager;
    private BroadcastReceiver broadcastReceiver;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cash_order;
    }

    @Override
    protected CashOrderPresenter initPresenter() {
        mPresenter = new CashOrderPresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (FragmentCashOrderBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        // Any broadcast with the refreshCashList action reloads the list through the presenter, so
        // any code that sends that action can force a refresh.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mPresenter.onRrefresh();
            }
        };
        //实例化过滤器并设置要过滤的广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refreshCashList");
        // The receiver is registered on the host activity, so it has to be unregistered against
        // that same activity in onDestroy.
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
        initClick();
        // Glide is bound to this fragment, so image loads made through the adapter follow the
        // fragment's lifecycle.
        requestManager = Glide.with(this);
        // Passing this as the listener routes pull-to-refresh to onRefresh and scrolling to the
        // end to onLoadMore.
        mBinding.recyclerview.setLinearLayoutManager(getActivity(), true, true, this);
        mPresenter.getList();

    }

    /**
     * Nothing reloads on resume; the list changes only through the broadcast, pull-to-refresh,
     * load-more or a retry tap.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check skips unregistering when no receiver was created, because unregistering a
        // receiver that is not registered throws.
        if (broadcastReceiver != null) {
            getActivity().unregisterReceiver(broadcastReceiver);

        }
    }

    /**
     * Each error page in multiply has its own retry area, and the indices match those set in
     * showNoView: 4 for network failure, 5 for 404, 1 for code 500 and 2 for no data. Every retry
     * shows the loading page before asking the presenter to refresh.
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
    public void showNoView(int type, String msg) {
        // Maps presenter codes to page indices: 300 (no data) goes to 2, 404 to 5, 500 to 1, and
        // 700 (network failure) to 4. Any other code leaves the current page as it is.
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
    public void showLoadingProgressBar(boolean isShow, String msg) {
        // Both arguments are ignored; every call switches to loading page 3.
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
        // The adapter is created once, around the first list passed in. Later calls ignore mLists
        // and only notify, so new rows show only if they were added to that first list object.
        if (mAdapter == null) {
            mAdapter = new MyOrderAdapter(getActivity(), mLists, requestManager, this);
            mBinding.recyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void noMoreLoadingView() {
        // Marks the recycler as having no further pages, so load-more stops.
        mBinding.recyclerview.setNoMore(true);
    }

    @Override
    public void toDetailView(OrderEntry entry) {
        // Opens order details with the order id and a fromWhere value of 90 identifying this list
        // as the caller.
        startActivity(new Intent(getActivity(), MyOrderDetailActivity.class)
                .putExtra("id", entry.getId()).putExtra("fromWhere", 90));
    }

    @Override
    public void onItemClick(Context cxt, View view, int position) {
        // Tap handling is delegated to the presenter with the raw adapter position.
        mPresenter.onItemClick(cxt, view, position);
    }


}
