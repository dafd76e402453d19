/*
 * Shows a paged list of policy entries for one news type, reading a PolicyTypeEntry under newType
 * and an int type from the fragment arguments. initView wires retry taps, sets up the recycler
 * with this fragment as its refresh and load-more listener, adds a 1dp divider, and asks the
 * presenter for the first page by the type entry's id. Taps reach the presenter through
 * onItemClick. toDetailView opens a web page whose query holds the entry id, the type and the
 * current park id.
 */
package com.quadarex.caigen.ui.news;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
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
import com.quadarex.caigen.network.CommonUrl;
import com.quadarex.caigen.presenter.news.CommonOtherPresenter;
import com.quadarex.caigen.ui.main.WebViewActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.CommonOtherView;
import com.quadarex.caigen.widget.RecycleViewDivider;

import java.util.List;

public class CommonOtherFragment extends BaseFragment<CommonOtherView, CommonOtherPresenter> implements CommonOtherView, XRecyclerView.LoadingListener, PolicyAdapter.OnItemClickListener {
    private CommonOtherPresenter mPresenter;
    private FragmentCommonPolicyBinding mBinding;
    private RequestManager requestManager;
    private PolicyAdapter mAdapter;
    private PolicyTypeEntry newTypeResponse;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_policy;
    }

    @Override
    protected CommonOtherPresenter initPresenter() {
        mPresenter = new CommonOtherPresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (FragmentCommonPolicyBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        initClick();
        requestManager = Glide.with(this);
        mBinding.policyRecyclerview.setLinearLayoutManager(getActivity(), true, true, this);
        mBinding.policyRecyclerview.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.VERTICAL, CommonUtils.dp2px(getActivity(), 1f), Color.parseColor("#E4E4E4")));
        // The arguments must carry a PolicyTypeEntry under newType, because its id selects the
        // list loaded below.
        newTypeResponse = (PolicyTypeEntry) getArguments().get("newType");
        // The type value is used only to choose the detail link in toDetailView; it is 0 when
        // absent.
        type = getArguments().getInt("type");
        mPresenter.getList(newTypeResponse.getId());

    }

    /**
     * The retry areas match the pages chosen in showNoView (4 network, 5 for 404, 1 for 500, 2 no
     * data). Each tap shows the loading page and then refreshes.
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
        // Both arguments are ignored; every call shows loading page 3.
        mBinding.multiply.setViewState(3);

    }

    @Override
    public void showNoView(int type, String msg) {
        // Maps presenter codes to pages: 300 to 2, 404 to 5, 500 to 1 and 700 to 4. Other codes
        // leave the page unchanged.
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
    public void setDataAdapter(List<PolicyEntry> mlists) {
        // The adapter is built once around the first list. Later calls only notify, so updates
        // must go into that same list object.
        if (null == mAdapter) {
            mAdapter = new PolicyAdapter(getActivity(), mlists, requestManager, this, false);
            mBinding.policyRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void toDetailView(PolicyEntry entry) {
        // Only types 2 and 3 open a page, so a tap on any other type does nothing. Both branches
        // build the same link: the whole inner query is encoded as the single old parameter. For
        // example, entry 7, type 2 and park 5 encode the string id=7&type=2&parkId=5.
        if (type == 2) {
            startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url", CommonUrl.HTMLIP + "policy-news-services-detail?old=" + CommonUtils.encodeURIComponent("id=" + entry.getId() + "&type=" + type+ "&parkId="+ SharedPreferencesUtils.getParkId())));
        } else if (type == 3) {
            startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url", CommonUrl.HTMLIP + "policy-news-services-detail?old=" + CommonUtils.encodeURIComponent("id=" + entry.getId() + "&type=" + type + "&parkId="+SharedPreferencesUtils.getParkId())));
        }

    }

    @Override
    public void noMoreLoadingView() {
        // Marks the recycler as having no more pages, so load-more stops.
        mBinding.policyRecyclerview.setNoMore(true);
    }

    @Override
    public void onItemClick(Context context, View view, int position) {
        // The adapter's context argument is dropped, and the host activity is passed instead.
        mPresenter.onItemClick(getActivity(), view, position);
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads without resending the type id used in the first request.
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        // Load-more asks the presenter for the next page of the same list.
        mPresenter.onLoad();
    }
}
