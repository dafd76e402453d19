/*
 * Fragment form of the paged list screen, here showing IndexJigou items that JiGouCommonPresenter
 * loads for the "type" argument. initView wires the retry taps, sets up the recycler view and
 * requests the first page. The JiGouCommonView callbacks then switch the multi-state container,
 * manage paging and deliver the data. Tapping an item opens ServiceDetailActivity with the entry
 * id and an isFromIndex flag of 1.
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
import com.quadarex.caigen.adapter.index.FuwuAdapter;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.databinding.FragmentJigouCommonBinding;
import com.quadarex.caigen.model.index.IndexJigou;
import com.quadarex.caigen.presenter.index.JiGouCommonPresenter;
import com.quadarex.caigen.ui.news.ServiceDetailActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.view.index.JiGouCommonView;
import com.quadarex.caigen.widget.RecycleViewDivider;

import java.util.List;

public class JiGouCommonFragment extends BaseFragment<JiGouCommonView, JiGouCommonPresenter> implements JiGouCommonView, XRecyclerView.LoadingListener {
    private JiGouCommonPresenter mPresenter;
    private FragmentJigouCommonBinding mBinding;
    private RequestManager requestManager;
    /**
     * Null until initView reads the argument.
     */
    private Integer type = null;
    private FuwuAdapter mAdapter;

    /**
     * Android recreates fragments through this public no-argument constructor, so the type must
     * come through setArguments rather than a constructor parameter.
     */
    public JiGouCommonFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jigou_common;
    }

    @Override
    protected JiGouCommonPresenter initPresenter() {
        mPresenter = new JiGouCommonPresenter(getActivity(), this);
        return mPresenter;
    }


    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (FragmentJigouCommonBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        // Retry handlers are attached before getList runs, so an error state is tappable as soon
        // as it appears.
        initClick();
        // Glide.with(fragment) ties image requests to this fragment's lifecycle.
        requestManager = Glide.with(this);
        mBinding.policyRecyclerview.setLinearLayoutManager(getActivity(), true, true, this);
        mBinding.policyRecyclerview.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.VERTICAL, CommonUtils.dp2px(getActivity(), 1), Color.parseColor("#E4E4E4")));
        // getArguments must not be null here. getInt returns 0 when the "type" key is missing.
        type = getArguments().getInt("type");
        mPresenter.getList(type);


    }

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
    public void showLoadingProgressBar(boolean flag, String message) {
        // The flag and message are ignored; state 3 is always shown.
        mBinding.multiply.setViewState(3);
    }

    @Override
    public void showNoView(int type, String message) {
        // Same code-to-state mapping as the retry views in initClick. For example, 700 shows state
        // 4, whose ll_net_error view retries. Any other code leaves the view unchanged.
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
    public void noMoreLoadingView() {
        // Blocks further onLoadMore calls until ResetView resets the list.
        mBinding.policyRecyclerview.setNoMore(true);
    }

    @Override
    public void setDataAdapter(List<IndexJigou> mLists) {
        // The adapter and its click listener are created only once. Later calls just notify,
        // relying on the list object the adapter already holds.
        if (mAdapter == null) {
            mAdapter = new FuwuAdapter(getActivity(), mLists, requestManager);
            mBinding.policyRecyclerview.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new FuwuAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position, IndexJigou entry) {
                    // The id is passed as whatever type getId returns, not converted to a String
                    // as in CommonListActivity.
                    startActivity(new Intent(getActivity(), ServiceDetailActivity.class)
                            .putExtra("id", entry.getId())
                            .putExtra("isFromIndex", 1)
                    );
                }
            });
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }


}
