/*
 * Shows a paged list of declaration notices. initView sets the title from the intent, hooks the
 * retry buttons, sets up the recycler view with a divider and this activity as its refresh and
 * load-more listener, then asks the presenter for the list. The presenter then drives the screen
 * through the view callbacks: the multistate view for loading, error and content, setDataAdapter
 * for rows, noMoreLoadingView and ResetView for the list footer and state. Refresh, load-more and
 * retry all go back to the presenter, as do item taps, which come back through toDetailView.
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
import com.quadarex.caigen.adapter.news.ShenBaoAdapter;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.databinding.ActivityShenbaoBinding;
import com.quadarex.caigen.model.news.ShenBaoEntry;
import com.quadarex.caigen.presenter.news.ShenBaoListPresenter;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.news.ShenBaoListView;
import com.quadarex.caigen.widget.RecycleViewDivider;

import java.util.List;

public class ShenBaoListActivity extends BaseActivity<ShenBaoListView, ShenBaoListPresenter> implements ShenBaoListView, XRecyclerView.LoadingListener,
        ShenBaoAdapter.OnItemClickListener {

    private ShenBaoListPresenter mPresenter;
    private ShenBaoAdapter mAdapter;
    private ActivityShenbaoBinding mBinding;
    /**
     * Created in initView before getList, because setDataAdapter passes it into the adapter.
     */
    private RequestManager requestManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenbao;
    }

    @Override
    protected ShenBaoListPresenter initPresenter() {
        mPresenter = new ShenBaoListPresenter(this, this);
        return mPresenter;
    }


    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityShenbaoBinding) binding;
    }

    @Override
    protected void initView() {
        try {
            String title = getIntent().getStringExtra("title");
            mBinding.tvName.setText(title);
            initClick();
            requestManager = Glide.with(this);
            // Registers this activity as the loading listener, so pull and scroll gestures arrive
            // at onRefresh and onLoadMore.
            mBinding.policyRecyclerview.setLinearLayoutManager(this, true, true, this);
            // A 1 dp divider converted to pixels for the current screen density.
            mBinding.policyRecyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                    CommonUtils.dp2px(this, 1.0F), Color.parseColor("#E4E4E4")));
            mPresenter.getList();
            mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } catch (Exception e) {
            ToastTextUtil.ToastTextLong(this, e.toString());
        }
    }

    // retry buttons on the error states of the multistate view
    private void initClick() {
        // Every retry button does the same thing: switch to state 3, as showLoadingProgressBar
        // does, and refresh. Pages 4, 5, 1 and 2 are the ones showNoView picks for codes 700, 404,
        // 500 and 300.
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
    public void showLoadingProgressBar(boolean flag, String message) {
        // Both arguments are ignored; every call shows state 3.
        mBinding.multiply.setViewState(3);
    }

    // maps error codes to the multistate view's states
    @Override
    public void showNoView(int type, String message) {
        // E.g. type 404 shows state 5; any code not listed leaves the current state unchanged.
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
    public void setDataAdapter(List<ShenBaoEntry> mlists) {
        // The adapter is built once from the first list it receives; later calls ignore mlists and
        // only notify, so the adapter keeps showing that first list object.
        if (mAdapter == null) {
            mAdapter = new ShenBaoAdapter(this, mlists, requestManager, this, false);
            mBinding.policyRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void toDetailView(ShenBaoEntry shenBaoEntry) {
        // Opens the shared news detail screen rather than ShenBaoDetailActivity; the id goes as a
        // String, e.g. 42 becomes "42", and "fromWhere" marks the source as "shenbao".
        startActivity(new Intent(this, ZixunDetailActivity.class).putExtra("id", shenBaoEntry.getId() + "")
                .putExtra("fromWhere", "shenbao"));
    }

    @Override
    public void noMoreLoadingView() {
        // Tells the recycler view to stop offering load-more.
        mBinding.policyRecyclerview.setNoMore(true);
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        // Forwards only the view and position; the presenter receives this activity as the
        // context, not the context argument.
        mPresenter.onItemClick(this, itemView, pos);
    }

    @Override
    public void onRefresh() {
        // Refresh and load-more map to the presenter's onRrefresh and onLoad, which decide what
        // page to fetch.
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }
}
