/*
 * Lists the core team members of one service institution in a pull-to-refresh list. initView reads
 * the institution id from the arguments, wires the retry taps, sets up the list and asks the
 * presenter for the data. The presenter answers through the view methods, handing rows to
 * setAdapter and switching the multiply pane. Pull-to-refresh and every retry tap go through
 * onRrefresh.
 */
package com.quadarex.caigen.ui.news;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.view.View;
import android.support.v7.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.news.TeamIntroAdapter;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.databinding.FragmentTeamIntroBinding;
import com.quadarex.caigen.presenter.news.TeamIntroPresenter;
import com.quadarex.caigen.resposne.news.TeamIntroListResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.view.news.TeamIntroView;
import com.quadarex.caigen.widget.RecycleViewDivider;

import java.util.List;

/**
 * The core team tab of a service institution (ServiceDetailActivity passes its "id").
 */
public class TeamIntroFragment extends BaseFragment<TeamIntroView, TeamIntroPresenter> implements TeamIntroView, XRecyclerView.LoadingListener {
    private FragmentTeamIntroBinding mBinding;
    private TeamIntroPresenter mPresenter;
    private TeamIntroAdapter mAdapter;
    private RequestManager requestManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_intro;
    }

    @Override
    protected TeamIntroPresenter initPresenter() {
        mPresenter = new TeamIntroPresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (FragmentTeamIntroBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        // The creator must supply the arguments Bundle; a missing "id" key reads as 0.
        int id = getArguments().getInt("id");
        // Glide is bound to the fragment, so image loads follow its lifecycle. The same manager is
        // handed to the adapter.
        requestManager = Glide.with(this);
        initClick();
        // The presenter loads one page only, so load-more is off.
        mBinding.recyclerview.setLinearLayoutManager(getActivity(), true, false, this);
        // Draws a 1 dp light grey divider between rows, converted to pixels for this screen.
        mBinding.recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, CommonUtils.dp2px(getActivity(), 1), Color.parseColor("#E4E4E4")));
        mPresenter.TeamIntroList(id);
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        mBinding.multiply.setViewState(3);
    }

    @Override
    public void showNoView(int type, String message) {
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
            // -1 is treated like 700 and shows pane 4, the one with the net-error retry area.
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
    public void setAdapter(List<TeamIntroListResponse> data) {
        // The adapter is built once, with the first list. Later calls only notify it and ignore
        // the data argument, so new rows show only if the presenter changed that same list in
        // place.
        if (mAdapter == null) {
            mAdapter = new TeamIntroAdapter(getActivity(), data, requestManager);
            mBinding.recyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh passes no id here; reloading is left entirely to the presenter.
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * Each error pane's retry area first switches to the loading pane, then refreshes. The panes
     * are 4, 5, 1 and 2, matching the mapping in showNoView.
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
}
