/*
 * Shows the user's messages as a paged, refreshable list and handles reading, deleting and marking
 * all read. The presenter loads pages and hands the list to setDataAdapter. Taps go back to the
 * presenter, which calls toDetailView; long presses open a delete dialog whose result returns
 * through deleteItem. The presenter removes rows and changes read states on the adapter passed to
 * it, while this class reports results and toggles the empty text. deleteDialog links the
 * long-press and click paths so one gesture does not trigger both.
 */
package com.quadarex.caigen.ui.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.support.v7.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.user.MessageListAdapter;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityMessagelistBinding;
import com.quadarex.caigen.model.user.MessageEntry;
import com.quadarex.caigen.presenter.user.MessageListPresenter;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.MessageListView;
import com.quadarex.caigen.widget.RecycleViewDivider;

import java.util.List;

/**
 * Paged list of my messages. A tap marks an unread message read and opens MessageDetailActivity
 * with its int "id"; a long press offers to delete it; "全部已读" marks all read.
 */
public class MessageListActivity extends BaseActivity<MessageListView, MessageListPresenter> implements MessageListView, XRecyclerView.LoadingListener, MessageListAdapter.OnItemClickListener {
    private MessageListPresenter mPresenter;
    private ActivityMessagelistBinding mBinding;
    private MessageListAdapter mAdapter;
    private RequestManager requestManager;
    // The adapter also reports a click when a long press ends; it is skipped while this shows.
    private AlertDialog deleteDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_messagelist;
    }

    @Override
    protected MessageListPresenter initPresenter() {
        mPresenter = new MessageListPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityMessagelistBinding) binding;
    }

    @Override
    protected void initView() {
        requestManager = Glide.with(this);
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.tvReadAll.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.readAll();
            }
        });
        // Both pull-to-refresh and load-more are on. onLoadMore asks the presenter for the next
        // page, and noMoreLoadingView stops further loading.
        mBinding.recyclerview.setLinearLayoutManager(this, true, true, this);
        mBinding.recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, CommonUtils.dp2px(this, 1), Color.parseColor("#E4E4E4")));
        mPresenter.getMessageList();
    }

    @Override
    public void setDataAdapter(List<MessageEntry> entries) {
        // Built once. Later pages reach the screen only through notifyDataSetChanged, so the
        // presenter must grow the list it passed the first time.
        if (mAdapter == null) {
            mAdapter = new MessageListAdapter(this, entries, requestManager, this);
            mBinding.recyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(Context context, View view, int position) {
        // isShowing turns false once the dialog is dismissed by either button, so taps work again
        // after that.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        mPresenter.onItemClick(context, view, position);
    }

    @Override
    public void onItemLongClick(Context context, View view, final MessageEntry entry, final int position) {
        // The dialog is kept so onItemClick can tell when it is up. The entry and position are
        // captured at the long press and passed on unchanged when 删除 is tapped.
        deleteDialog = new AlertDialog.Builder(this)
                .setMessage("确定删除这条消息吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.deleteItem(entry.getId(), position);
                    }
                }).show();
    }

    @Override
    public void toDetailView(MessageEntry entry, int position) {
        // The read request and the detail screen start together; the detail does not wait for the
        // read result.
        if (entry.getState() == 0) {
            mPresenter.readItem(entry.getId(), position, mAdapter);
        }
        startActivity(new Intent(this, MessageDetailActivity.class).putExtra("id", entry.getId()));
    }

    @Override
    public void deleteItem(int code, int position) {
        // Code 1 is success: the presenter removes the row. If that leaves the list empty, the
        // empty text is shown; type 300 is passed, but showNoView ignores it.
        if (code == 1) {
            mPresenter.removeItem(position, mAdapter);
            ToastTextUtil.ToastTextShort(this, "删除成功");
            if (mAdapter != null && mAdapter.getItemCount() == 0) {
                showNoView(300, "暂无数据");
            }
        } else {
            ToastTextUtil.ToastTextShort(this, "删除失败");
        }
    }

    @Override
    public void readAll(int code) {
        // On success the presenter updates the read state of the loaded entries in the adapter,
        // and no reload is made.
        if (code == 1) {
            mPresenter.modifyAllDataState(mAdapter);
        } else {
            ToastTextUtil.ToastTextShort(this, "操作失败,请稍后重试");
        }
    }

    @Override
    public void noMoreLoadingView() {
        mBinding.recyclerview.setNoMore(true);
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
    public void showLoadingProgressBar(boolean flag, String message) {

    }

    @Override
    public void showNoView(int type, String message) {
        // Every empty or error type uses this one text view. A null or empty message falls back to
        // 暂无数据, and the type is never used.
        mBinding.tvEmpty.setText(TextUtils.isEmpty(message) ? "暂无数据" : message);
        mBinding.tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContentView() {
        mBinding.tvEmpty.setVisibility(View.GONE);
    }

    @Override
    public void ResetView() {
        mBinding.recyclerview.reset();
    }
}
