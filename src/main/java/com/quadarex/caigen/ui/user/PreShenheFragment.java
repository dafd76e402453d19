/*
 * Shows a paged list of order entries with pull-to-refresh and load-more. XRecyclerView calls
 * onRefresh and onLoadMore, this fragment forwards them to the presenter, and results come back
 * through setDataAdapter, noMoreLoadingView and ResetView. A broadcast receiver for
 * "refreshPreShenheList" lets other screens force a refresh while the view exists; it is
 * registered in initView and removed in onDestroyView. Taps are forwarded to the presenter, and
 * toDetailView opens PreShenqingDetailActivity for an entry.
 */
package com.quadarex.caigen.ui.user;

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
import com.quadarex.caigen.adapter.user.PreshenheAdapter;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.databinding.FragmentPreShenheBinding;
import com.quadarex.caigen.model.user.OrderEntry;
import com.quadarex.caigen.presenter.user.PreShenhePresenter;
import com.quadarex.caigen.view.user.PreShenheView;

import java.util.List;

public class PreShenheFragment extends BaseFragment<PreShenheView, PreShenhePresenter> implements PreShenheView, XRecyclerView.LoadingListener, PreshenheAdapter.OnItemClickListener {
    private FragmentPreShenheBinding mBinding;
    private RequestManager requestManager;
    private PreShenhePresenter mPresenter;
    private PreshenheAdapter mAdapter;
    /**
     * Non-null only between initView and onDestroyView. It is nulled after unregistering, so a
     * second onDestroyView does not unregister it twice.
     */
    private BroadcastReceiver broadcastReceiver;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pre_shenhe;
    }

    @Override
    protected PreShenhePresenter initPresenter() {
        mPresenter = new PreShenhePresenter(getActivity(),this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding=(FragmentPreShenheBinding)binding;
    }

    @Override
    protected void initView(View rootView) {
        // Any broadcast with this action reloads the list through the presenter, whatever extras
        // it carries.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mPresenter.onRrefresh();
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refreshPreShenheList");
        // Registered on the host activity, so onDestroyView must unregister it from that same
        // activity, and getActivity must be non-null at both points.
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
        initClick();
        // Created before the first list request so that setDataAdapter can give it to the adapter.
        requestManager=Glide.with(this);
        // This fragment is passed as the loading listener, so pull and load-more gestures reach
        // onRefresh and onLoadMore.
        mBinding.recyclerview.setLinearLayoutManager(getActivity(), true, true, this);
        mPresenter.getList();

    }

    @Override
    public void onDestroyView() {
        if (broadcastReceiver != null) {
            getActivity().unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
        super.onDestroyView();
    }

    /**
     * Each error panel's retry area shows the loading state (3) and then refreshes. The panel
     * indices match the mapping in showNoView.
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
    public void showContentView() {
        mBinding.multiply.setViewState(0);
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        mBinding.multiply.setViewState(3);

    }

    @Override
    public void showNoView(int type, String message) {
        // Maps 500 to state 1, 300 to 2, 700 to 4 and 404 to 5. Any other code leaves the state as
        // it is.
        switch (type) {

            case 500:
                mBinding.multiply.setViewState(1);
                break;

            case 300:   //没有数据
                mBinding.multiply.setViewState(2);
                break;

            case 700:
                mBinding.multiply.setViewState(4);
                break;
            case 404:   //请求不存在
                mBinding.multiply.setViewState(5);
                break;

        }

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
        // The adapter is built once, from the first list. Later calls ignore mLists and only
        // notify, so the presenter must keep changing the same list object it passed first, or new
        // data never shows.
        if (mAdapter == null) {
            mAdapter = new PreshenheAdapter(getActivity(), mLists, requestManager, this);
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
    public void onItemClick(Context context, View itemView, int pos) {
        // Only forwarded; this fragment does not look up the entry for the position itself.
        mPresenter.onItemClick(context, itemView, pos);
    }

    @Override
    public void toDetailView(OrderEntry orderEntry) {
        // Passes only the entry's id, under the "id" extra.
        startActivity(new Intent(getActivity(), PreShenqingDetailActivity.class).putExtra("id", orderEntry.getId()));
    }
}
