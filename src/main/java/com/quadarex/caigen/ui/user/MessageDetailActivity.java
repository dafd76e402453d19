/*
 * Shows one message's detail. The int "id" extra is read from the launching intent, and the
 * presenter is asked for that message. success fills the title, the content and a time formatted
 * by CommonUtils.int2Min. fail shows the error text as a toast.
 */
package com.quadarex.caigen.ui.user;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityMessageDetailBinding;
import com.quadarex.caigen.model.user.MessageEntry;
import com.quadarex.caigen.presenter.user.MessageDetailPresenter;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.MessageDetailView;

public class MessageDetailActivity extends BaseActivity<MessageDetailView, MessageDetailPresenter> implements MessageDetailView {
    private ActivityMessageDetailBinding mBinding;
    private MessageDetailPresenter mPresenter;
    private int id;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected MessageDetailPresenter initPresenter() {
        mPresenter = new MessageDetailPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityMessageDetailBinding) binding;
    }

    @Override
    protected void initView() {
        // Defaults to 0 when the intent has no "id" extra, and is passed to the presenter
        // unchanged.
        id = getIntent().getIntExtra("id", 0);
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        mPresenter.getMessageDetail(id);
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
    public void fail(String msg) {
        ToastTextUtil.ToastTextShort(this, msg);
    }

    @Override
    public void success(MessageEntry data) {
        // Any exception while filling the views, such as a null message, is shown as a toast with
        // its text instead of ending the activity.
        try {
            mBinding.tvTitle.setText(data.getTitle());
            mBinding.tvContent.setText(data.getContent());
            mBinding.tvTime.setText(CommonUtils.int2Min(data.getTime()));
        } catch (Exception e) {
            ToastTextUtil.ToastTextShort(this, e.toString());
        }

    }
}
