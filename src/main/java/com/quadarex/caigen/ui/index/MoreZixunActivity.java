/*
 * Shows a paged, pull-to-refresh list that serves as either the news list or the notice list,
 * chosen by the "isGonggao" intent extra, which sets the title and goes with the first request.
 * Refresh and load-more gestures from the list are forwarded to the presenter. Results come back
 * through setDataAdapter, noMoreLoadingView and ResetView. A multi-state container switches
 * between content, loading and error views, and each error view's retry button shows loading and
 * refreshes. Tapping an item opens ZixunDetailActivity with that entry's id.
 */
package com.quadarex.caigen.ui.index;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.view.View;
import android.support.v7.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.index.ZixunAdapter;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityMoreZixunBinding;
import com.quadarex.caigen.model.news.ShenBaoEntry;
import com.quadarex.caigen.presenter.index.MoreZixunPresenter;
import com.quadarex.caigen.ui.news.ZixunDetailActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.view.index.MoreZixunView;
import com.quadarex.caigen.widget.RecycleViewDivider;

import java.util.List;

public class MoreZixunActivity extends BaseActivity<MoreZixunView,MoreZixunPresenter> implements MoreZixunView,XRecyclerView.LoadingListener {
    private MoreZixunPresenter mPresenter;
    private ActivityMoreZixunBinding mBinding;
    /**
     * Defaults to false when the extra is absent, which selects the news title and news request.
     */
    private boolean isGonggao;
    private ZixunAdapter mAdapter;
    /**
     * One RequestManager tied to this activity is handed to the adapter, so its image loads follow
     * the activity's lifecycle.
     */
    private RequestManager requestManager;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_zixun;
    }

    @Override
    protected MoreZixunPresenter initPresenter() {
        mPresenter = new MoreZixunPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityMoreZixunBinding)binding;
    }

    @Override
    protected void initView() {
        // Must run after initBinding, since it looks up the retry buttons inside
        // mBinding.multiply.
        initClick();
        isGonggao = getIntent().getBooleanExtra("isGonggao",false);
        if(isGonggao){
            mBinding.tvTitle.setText("公告通知");
        }else{
            mBinding.tvTitle.setText("热点资讯");
        }
        requestManager = Glide.with(this);
        mBinding.policyRecyclerview.setLinearLayoutManager(this,true,true,this);
        mBinding.policyRecyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, CommonUtils.dp2px(this,1.0F), Color.parseColor("#E4E4E4")));
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mPresenter.getNewList(isGonggao);
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        // Both arguments are ignored; every call switches the container to the same loading state.
        mBinding.multiply.setViewState(3);
    }

    @Override
    public void showNoView(int type, String message) {
        // Each code picks the container state whose view initClick gave a retry button: 500 shows
        // state 1 (ll_server_entry), 404 shows 5 (ll_404), 300 shows 2 (ll_content_error) and 700
        // shows 4 (ll_net_error). Any other code leaves the current state unchanged.
        switch (type){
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
        mBinding.multiply.setViewState(0);
    }

    @Override
    public void ResetView() {
        // Returns the list's refresh and load-more indicators to idle once a request cycle ends.
        mBinding.policyRecyclerview.reset();
    }

    @Override
    public void noMoreLoadingView() {
        // Stops further load-more triggers until the list is reset.
        mBinding.policyRecyclerview.setNoMore(true);
    }

    @Override
    public void setDataAdapter(List<ShenBaoEntry> mLists) {
        // Only the first call creates the adapter around mLists. Later calls just notify, so the
        // adapter keeps the first list reference, and new rows show only if that same list was
        // changed; a different list passed later is not displayed.
        if (mAdapter==null){
            mAdapter = new ZixunAdapter(this,mLists, requestManager);
            mBinding.policyRecyclerview.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new ZixunAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position, ShenBaoEntry entry) {
                    // The id is turned into a String by concatenation, so an entry id of 42
                    // reaches the detail screen as "42".
                    startActivity(new Intent(MoreZixunActivity.this,ZixunDetailActivity.class).putExtra("id",entry.getId()+""));
                }
            });
        }else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Both gestures are handled entirely by the presenter; this activity only relays them.
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }
    private void initClick(){
        // All four retry buttons behave alike: they switch to the loading view first so the error
        // view disappears at once, then request a fresh first page.
        mBinding.multiply.getView(4)
                .findViewById(R.id.ll_net_error)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showLoadingProgressBar(false, "");
                        mPresenter.onRrefresh();
                    }
                });
        mBinding.multiply.getView(5)
                .findViewById(R.id.ll_404)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showLoadingProgressBar(false, "");
                        mPresenter.onRrefresh();
                    }
                });
        mBinding.multiply.getView(1)
                .findViewById(R.id.ll_server_entry)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showLoadingProgressBar(false, "");
                        mPresenter.onRrefresh();
                    }
                });
        mBinding.multiply.getView(2)
                .findViewById(R.id.ll_content_error)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showLoadingProgressBar(false, "");
                        mPresenter.onRrefresh();
                    }
                });
    }
}
