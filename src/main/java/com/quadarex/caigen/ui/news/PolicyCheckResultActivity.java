/*
 * Shows the policies that match the PolicyRequest passed in the "condition" extra and lets the
 * user page through them. initView wires the buttons and the XRecyclerView, then hands the request
 * to the presenter. The presenter drives the screen through the view-state callbacks, setAdapter,
 * noMoreLoadingView and ResetView. Pull-to-refresh, load-more, error-page retries and item taps
 * are all forwarded back to the presenter. The multiply container uses the same code-to-page
 * mapping as PolicyCheckFragment.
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
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityPolicyCheckResultBinding;
import com.quadarex.caigen.model.news.PolicyEntry;
import com.quadarex.caigen.presenter.news.PolicyCheckResultPresenter;
import com.quadarex.caigen.request.news.PolicyRequest;
import com.quadarex.caigen.ui.user.LoginActivity;
import com.quadarex.caigen.ui.user.MyOrderActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.view.news.PolicyCheckResultView;
import com.quadarex.caigen.widget.RecycleViewDivider;

import java.util.List;

public class PolicyCheckResultActivity extends BaseActivity<PolicyCheckResultView, PolicyCheckResultPresenter> implements PolicyCheckResultView, XRecyclerView.LoadingListener, PolicyAdapter.OnItemClickListener {
    private PolicyCheckResultPresenter mPresenter;
    private ActivityPolicyCheckResultBinding mBinding;
    private PolicyAdapter mAdapter;
    /**
     * Glide manager tied to this activity's lifecycle; it is created in initView and handed to
     * PolicyAdapter.
     */
    private RequestManager requestManager;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_check_result;
    }

    @Override
    protected PolicyCheckResultPresenter initPresenter() {
        mPresenter = new PolicyCheckResultPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding mBinding) {
        this.mBinding = (ActivityPolicyCheckResultBinding) mBinding;
    }

    @Override
    protected void initView() {
        //返回
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.ivOrder.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Opens the order list when the user is logged in, otherwise the login screen.
                if (CommonUtils.isLogin()) startActivity(new Intent(PolicyCheckResultActivity.this, MyOrderActivity.class));
                else startActivity(new Intent(PolicyCheckResultActivity.this, LoginActivity.class));
            }
        });
        initClick();
        // Created before the first query is sent, so it is ready when setAdapter first builds the
        // adapter.
        requestManager=Glide.with(this);
        mBinding.policyRecyclerview.setLinearLayoutManager(PolicyCheckResultActivity.this, true, true, PolicyCheckResultActivity.this);
        mBinding.policyRecyclerview.addItemDecoration(new RecycleViewDivider(PolicyCheckResultActivity.this, LinearLayoutManager.VERTICAL, CommonUtils.dp2px(PolicyCheckResultActivity.this, 1), Color.parseColor("#E4E4E4")));
        // Casts the Serializable extra back to the PolicyRequest that PolicyCheckFragment sent.
        PolicyRequest request= (PolicyRequest) getIntent().getSerializableExtra("condition");
        mPresenter.getPolicyPipeiList(request);
    }
    @Override
    public void showLoadingProgressBar(boolean refresh, String msg) {
        mBinding.multiply.setViewState(3);

    }

    @Override
    public void showNoView(int viewState, String msg) {
        // 300 goes to page 2, 404 to 5, 500 to 1 and 700 to 4; any other code leaves the current
        // page showing.
        switch (viewState) {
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
    public void ResetView() {
        // Resets the list's refresh and load-more state when the presenter asks for it.
        mBinding.policyRecyclerview.reset();
    }

    /**
     * Each error page's retry area shows the loading page and starts over through the presenter's
     * refresh.
     */
    private void initClick() {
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
    public void onRefresh() {
        // Pull-down refresh and load-more from XRecyclerView go straight to the presenter.
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }

    @Override
    public void setAdapter(List<PolicyEntry> mListDatas) {
        // The first call builds the adapter around the given list; later calls only notify it, so
        // new rows appear only if they were put into that same list.
        if (mAdapter == null) {
            mAdapter=new PolicyAdapter(this,mListDatas,requestManager,this,false);
            mBinding.policyRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void toDetailView(PolicyEntry bean) {
        // The detail screen receives the policy id and a type of 1.
        startActivity(new Intent(PolicyCheckResultActivity.this, PolicyDetailActivity.class).putExtra("id",bean.getId()).putExtra("type",1));
    }

    @Override
    public void noMoreLoadingView() {
        // Marks the list as having no more pages to load.
        mBinding.policyRecyclerview.setNoMore(true);
    }

    @Override
    public void onItemClick(Context mContext, View textView, int position) {
        // Item taps are handed to the presenter together with the tapped view and position.
        mPresenter.onItemClick(PolicyCheckResultActivity.this,textView,position);
    }
}
