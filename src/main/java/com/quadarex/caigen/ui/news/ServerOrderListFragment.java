/*
 * Shows a pull-to-refresh, load-more list of ServerOrderEntry items inside a multi-state container
 * and forwards all data work to ServerOrderListPresenter. initView registers a broadcast receiver
 * for "refreshFuwudingdan", wires retry taps on the error screens, sets up the XRecyclerView and
 * asks the presenter for the first page. onDestroy removes the receiver. The presenter answers
 * through the view methods: showLoadingProgressBar, showNoView and showContentView switch the
 * container state, setDataAdapter fills the list, noMoreLoadingView ends paging, and toDetailView
 * opens ServerOrderDetailActivity.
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
import com.quadarex.caigen.adapter.user.ServerOrderAdapter;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.databinding.FragmentServerOrderListBinding;
import com.quadarex.caigen.presenter.news.ServerOrderListPresenter;
import com.quadarex.caigen.resposne.news.ServerOrderEntry;
import com.quadarex.caigen.view.news.ServerOrderListView;

import java.util.List;

public class ServerOrderListFragment extends BaseFragment<ServerOrderListView, ServerOrderListPresenter> implements ServerOrderListView, ServerOrderAdapter.OnItemClickListener, XRecyclerView.LoadingListener {
    private ServerOrderListPresenter mPresenter;
    private FragmentServerOrderListBinding mBinding;
    private RequestManager requestManager;
    /**
     * Kept in a field so onDestroy can unregister the same instance that initView registered.
     */
    private BroadcastReceiver broadcastReceiver;
    /**
     * Created on the first setDataAdapter call and reused after that.
     */
    private ServerOrderAdapter mAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_server_order_list;
    }

    @Override
    protected ServerOrderListPresenter initPresenter() {
        mPresenter = new ServerOrderListPresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (FragmentServerOrderListBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        // Any broadcast carrying the action below reloads the list through the presenter.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mPresenter.onRrefresh();
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refreshFuwudingdan");
        // Registered with the activity rather than the fragment, which is why onDestroy
        // unregisters it through getActivity() as well.
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
        initClick();
        // Glide requests made through this manager follow this fragment's lifecycle; the same
        // manager is handed to the adapter.
        requestManager = Glide.with(this);
        mBinding.recyclerview.setLinearLayoutManager(getActivity(), true,true,this);
        mPresenter.getList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check covers a destroy that happens before initView has created the receiver.
        if (broadcastReceiver != null) {
            getActivity().unregisterReceiver(broadcastReceiver);
        }
    }

    private void initClick() {
        // Each error screen of the multi-state view (indexes 4, 5, 1 and 2) has a tap target that
        // shows the loading state and asks the presenter to reload, so one retry path serves all
        // four.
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
    public void showNoView(int state, String msg) {
        // Maps presenter status codes to container states: 500 shows state 1, 404 state 5, 300
        // state 2 and 700 state 4; any other code leaves the current state as it is. Each of these
        // states has a retry target wired in initClick. For example, a 404 shows state 5, and a
        // tap there switches to state 3 and reloads.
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
            case 700:
                mBinding.multiply.setViewState(4);
                break;
        }
    }

    @Override
    public void showContentView() {
        // State 0 is the list itself; state 3, used below, is the loading screen.
        mBinding.multiply.setViewState(0);
    }

    @Override
    public void showLoadingProgressBar(boolean restart, String msg) {
        // Both arguments are ignored; every call just switches to state 3.
        mBinding.multiply.setViewState(3);

    }

    @Override
    public void ResetView() {
        // Reset is delegated to the XRecyclerView.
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
    public void setDataAdapter(List<ServerOrderEntry> mLists) {
        // The adapter keeps the list it was first built with; later calls only notify it. For new
        // items to appear, the presenter has to change that same list in place, since a different
        // list passed later is not used.
        if (mAdapter == null) {
            mAdapter = new ServerOrderAdapter(getActivity(), mLists, requestManager, this);
            mBinding.recyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
        // Tells the XRecyclerView that no further pages exist, which ends load-more.
        mBinding.recyclerview.setNoMore(true);
    }

    @Override
    public void toDetailView(ServerOrderEntry serverOrderEntry) {
        // A null thumbnail is sent as an empty string, so the detail screen always gets a "logo"
        // extra.
        if(serverOrderEntry.getThumbnail()!=null) {
            startActivity(new Intent(getActivity(), ServerOrderDetailActivity.class).putExtra("orderId", serverOrderEntry.getOrderId()).putExtra("logo", serverOrderEntry.getThumbnail()));
        }else {
            startActivity(new Intent(getActivity(), ServerOrderDetailActivity.class).putExtra("orderId", serverOrderEntry.getOrderId()).putExtra("logo", ""));
        }

    }


    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        // Turning the tapped position into an entry is left to the presenter.
        mPresenter.onItemClick(context, itemView, pos);
    }
}
