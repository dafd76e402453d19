/*
 * Shows three four-column grids of MoreListEntry items taken from the policy, finance and service
 * parts of a MoreListResponse that MoreListPresenter loads. initView requests the data and success
 * fills each grid. Each grid keeps its own list and adapter. The first success creates the adapter
 * around the list, and later ones only refill the list and notify. Policy taps open
 * PolicyListActivity, while finance and service taps open CommonListActivity with type 2 or 3, the
 * entry id and its name as title.
 */
package com.quadarex.caigen.ui.index;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.index.MoreGridAdapter;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityMorelistBinding;
import com.quadarex.caigen.model.index.MoreListEntry;
import com.quadarex.caigen.presenter.index.MoreListPresenter;
import com.quadarex.caigen.resposne.index.MoreListResponse;
import com.quadarex.caigen.ui.news.PolicyListActivity;
import com.quadarex.caigen.view.index.MoreListView;

import java.util.ArrayList;
import java.util.List;

public class MoreListActivity extends BaseActivity<MoreListView, MoreListPresenter> implements MoreListView {

    private ActivityMorelistBinding mBinding;
    private MoreListPresenter mPresenter;
    /**
     * All three stay null until the first success call, which tells each init method whether to
     * build or just notify.
     */
    private MoreGridAdapter zhengceAdapter, jinrongAdapter, caifuAdapter;
    private RequestManager requestManger;
    /**
     * The adapters hold these exact list objects, so the lists are refilled in place and never
     * reassigned.
     */
    private List<MoreListEntry> zhengceList = new ArrayList<>();
    private List<MoreListEntry> jinrongList = new ArrayList<>();
    private List<MoreListEntry> caifuList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_morelist;
    }

    @Override
    protected MoreListPresenter initPresenter() {
        mPresenter = new MoreListPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityMorelistBinding) binding;
    }

    @Override
    protected void initView() {
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        // No loading or error state is shown while this runs, because those callbacks below are
        // empty.
        mPresenter.getMoreServiceList();
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {


    }

    @Override
    public void showNoView(int type, String message) {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void ResetView() {

    }

    @Override
    public void success(MoreListResponse data) {
        // A new manager is made on each success, but adapters built earlier keep the one they were
        // given.
        requestManger = Glide.with(this);
        // getFinance feeds the jinrong grid and getService feeds the caiwu grid.
        initMenu(data.getPolicy());
        initJinrong(data.getFinance());
        initCaiwu(data.getService());
    }

    private void initMenu(List<MoreListEntry> list) {
        if (zhengceList != null) {
            zhengceList.clear();
        }
        // A null part of the response would throw here, since addAll does not accept null.
        zhengceList.addAll(list);

        if (zhengceAdapter == null) {
            // The layout manager is set only together with the first adapter, so a refresh does
            // not replace it.
            mBinding.gridviewBanner.setLayoutManager(new GridLayoutManager(this, 4));
            zhengceAdapter = new MoreGridAdapter(this, zhengceList, requestManger);
            zhengceAdapter.setOnItemClickListener(new MoreGridAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position, MoreListEntry entry) {
                    // The tapped entry is ignored; every policy item opens the same list with no
                    // extras.
                    startActivity(new Intent(MoreListActivity.this, PolicyListActivity.class));
                }
            });
            mBinding.gridviewBanner.setAdapter(zhengceAdapter);
        } else {
            zhengceAdapter.notifyDataSetChanged();
        }
    }

    private void initJinrong(List<MoreListEntry> list) {
        if (jinrongList != null) {
            jinrongList.clear();
        }
        jinrongList.addAll(list);

        if (jinrongAdapter == null) {
            mBinding.jinrongGridview.setLayoutManager(new GridLayoutManager(this, 4));
            jinrongAdapter = new MoreGridAdapter(this, jinrongList, requestManger);
            jinrongAdapter.setOnItemClickListener(new MoreGridAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position, MoreListEntry entry) {
                    // CommonListActivity reads these as its "type", "id" and "title" extras.
                    // Because type 2 is not 1, its items open ServiceAndJinrongDetailActivity.
                    startActivity(new Intent(MoreListActivity.this, CommonListActivity.class)
                            .putExtra("type", 2)
                            .putExtra("id", entry.id)
                            .putExtra("title", entry.getName())
                    );
                }
            });
            mBinding.jinrongGridview.setAdapter(jinrongAdapter);
        } else {
            jinrongAdapter.notifyDataSetChanged();
        }
    }

    private void initCaiwu(List<MoreListEntry> list) {
        if (caifuList != null) {
            caifuList.clear();
        }
        caifuList.addAll(list);

        if (caifuAdapter == null) {
            mBinding.caiwuGridview.setLayoutManager(new GridLayoutManager(this, 4));
            caifuAdapter = new MoreGridAdapter(this, caifuList, requestManger);
            caifuAdapter.setOnItemClickListener(new MoreGridAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position, MoreListEntry entry) {
                    // Same launch as the finance grid but with type 3, which also takes the
                    // non-policy detail branch in CommonListActivity.
                    startActivity(new Intent(MoreListActivity.this, CommonListActivity.class)
                            .putExtra("type", 3)
                            .putExtra("id", entry.id)
                            .putExtra("title", entry.getName()));
                }
            });
            mBinding.caiwuGridview.setAdapter(caifuAdapter);
        } else {
            caifuAdapter.notifyDataSetChanged();
        }
    }

}
