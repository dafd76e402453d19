/*
 * Shows the employee list in a pull-to-refresh, load-more recycler and sends every list action
 * through YuanGongListPresenter. initView wires the retry areas of the multi-state container, asks
 * the presenter for the first load, and hooks the back, add and search buttons. The presenter
 * answers through setDataAdapter, showNoView, showContentView, ResetView and noMoreLoadingView.
 * Tapping a row opens the edit screen and a long press asks for delete confirmation. The add and
 * edit screens are both started with request code 6000, so a 6000 result triggers a fresh load.
 */
package com.quadarex.caigen.ui.user;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityYuangongListBinding;
import com.quadarex.caigen.presenter.user.YuanGongListPresenter;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.view.user.YuanGongListView;
import com.quadarex.caigen.wavesidebar.adapter.CityAdapter;
import com.quadarex.caigen.wavesidebar.bean.YuanGongEntry;
import com.quadarex.caigen.widget.RecycleViewDivider;
import com.quadarex.caigen.widget.dialog.CommonDialog;

import java.util.List;

public class YuanGongListActivity extends BaseActivity<YuanGongListView, YuanGongListPresenter> implements YuanGongListView, CityAdapter.OnItemClickListener, XRecyclerView.LoadingListener {

    /**
     * Same instance that initPresenter hands to the base class; every listener in this screen
     * calls into it.
     */
    private YuanGongListPresenter mPresenter;

    /**
     * Replaced on every setDataAdapter call; deleteSuccess redraws whichever adapter is current.
     */
    private CityAdapter adapter;

    private ActivityYuangongListBinding  mBinding;

    /**
     * Holds the most recent delete confirmation; each long press builds a new one.
     */
    private CommonDialog dialog;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_yuangong_list;
    }

    @Override
    protected YuanGongListPresenter initPresenter() {
        mPresenter = new YuanGongListPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding dataBinding) {
        mBinding = (ActivityYuangongListBinding) dataBinding;
    }

    @Override
    protected void initView() {
        // Reads mBinding, so initBinding must already have run; the retry listeners are attached
        // before the first load so that a failing first request can be retried.
        initClick();
        // Passes a null argument here, whereas the search screen passes the typed keyword.
        mPresenter.getYuanGongList(null);
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        //初始化列表
        mBinding.recyclerView.setLinearLayoutManager(this, true, true,this);
        // Draws a 1 dp light grey divider between rows; dp2px converts the 1 dp to pixels for the
        // screen density.
        mBinding.recyclerView.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL, CommonUtils.dp2px(this,1), Color.parseColor("#E4E4E4")));
        mBinding.ivAddYuangong.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Request code 6000 pairs with the check in onActivityResult.
                startActivityForResult(new Intent(YuanGongListActivity.this, AddYuanGongActivity.class),6000);
            }
        });
        mBinding.llSearch.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(YuanGongListActivity.this, YuanGongSearchActivity.class));
            }
        });
    }

    private void initClick() {
        // Each error page of the multi-state container has its own retry area, and all four show
        // loading state 3 and reload through onRrefresh. Views 4, 5, 1 and 2 are the states
        // showNoView picks for codes 700, 404, 500 and 300.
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
    public void showNoView(int errorCode, String msg) {
        // map the error code to the matching multiply view state
        switch (errorCode) {
            // Example: a 404 code selects state 5, whose ll_404 area was wired in initClick; codes
            // other than 300, 404, 500 and 700 leave the current state as it is.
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
    public void showLoadingProgressBar(boolean progress, String msg) {
        // Both arguments are ignored; the container simply switches to state 3.
        mBinding.multiply.setViewState(3);
    }

    @Override
    public void ResetView() {
        mBinding.recyclerView.reset();
    }

    @Override
    public void setDataAdapter(List<YuanGongEntry> mList) {
        // A new adapter is built for each list delivered, so the recycler always shows the latest
        // list object passed in.
        adapter = new CityAdapter(YuanGongListActivity.this, mList,this);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // The pull-down gesture and the four retry areas all end in this same presenter call.
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }

    @Override
    public void deleteSuccess(int pos) {
        // Redraws every row from the adapter's current data rather than only the given position.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void noMoreLoadingView() {
        // Marks the recycler as having no further pages once the presenter reports the end.
        mBinding.recyclerView.setNoMore(true);
    }


    @Override
    public void onItemClick(final YuanGongEntry entry) {
        // The clicked entry goes to the edit screen under the extra key "entry"; request code 6000
        // lets onActivityResult reload after a successful edit.
        startActivityForResult(new Intent(YuanGongListActivity.this,EditYuanGongActivity.class).putExtra("entry",entry),6000);
    }

    @Override
    public void onItemLongClick(final YuanGongEntry entry) {
        dialog = new CommonDialog(YuanGongListActivity.this, R.style.Theme_Light_NoTitle_Dialog, "确定删除？"
                , new CommonDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Only a confirmed press deletes by the entry's id and dismisses the dialog; the
                // listener itself does nothing on cancel.
                if (confirm) {
                    mPresenter.deleteYuanGong(entry.getId());
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 6000, so a result from another request, or a cancelled add or edit
        // (RESULT_CANCELED is 0), causes no reload.
        if (requestCode == 6000 && resultCode == 6000){
            mPresenter.onRrefresh();
        }

    }
}
