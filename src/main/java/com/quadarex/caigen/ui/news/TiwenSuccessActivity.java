/*
 * Confirmation screen shown after a submission. initView picks the title and message from the
 * Intent's froWhere value, and both the back arrow and the OK button just close the screen.
 * Nothing is loaded, so the presenter's view callbacks do nothing.
 */
package com.quadarex.caigen.ui.news;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityTiwenSuccessBinding;
import com.quadarex.caigen.enmu.ServerOrderTypeEnmu;
import com.quadarex.caigen.presenter.news.TiwenSuccessPresenter;
import com.quadarex.caigen.view.news.TiwenSuccessView;

/**
 * Shown after a consultation, application or pre-review is submitted. The extra "froWhere" is a
 * ServerOrderTypeEnmu id and picks the text.
 */
public class TiwenSuccessActivity extends BaseActivity<TiwenSuccessView, TiwenSuccessPresenter> implements TiwenSuccessView {
    private TiwenSuccessPresenter mPresenter;
    private ActivityTiwenSuccessBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tiwen_success;
    }

    @Override
    protected TiwenSuccessPresenter initPresenter() {
        mPresenter = new TiwenSuccessPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityTiwenSuccessBinding) binding;
    }

    @Override
    protected void initView() {
        // A value that matches none of the three ids leaves the layout's own texts unchanged. A
        // missing extra counts as 0 and does the same, unless one of the ids is 0.
        int froWhere = getIntent().getIntExtra("froWhere", 0);
        if (froWhere == ServerOrderTypeEnmu.ZIXUN.getId()) {
            mBinding.tvTitle.setText("咨询成功");
            mBinding.tvContent.setText("您的咨询已提交，我们会尽快答复您");
        } else if (froWhere == ServerOrderTypeEnmu.SHENQING.getId()) {
            mBinding.tvTitle.setText("申请成功");
            mBinding.tvContent.setText("您的申请已提交，请耐心等待审核");
        } else if (froWhere == ServerOrderTypeEnmu.YUSHEN.getId()) {
            mBinding.tvTitle.setText("提交成功");
            mBinding.tvContent.setText("您的预审核申请已提交，请耐心等待审核结果");
        }
        // A single listener serves both the back arrow and OK, so either one simply finishes the
        // screen.
        OnClickEvent back = new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        };
        mBinding.ivBack.setOnClickListener(back);
        mBinding.tvOk.setOnClickListener(back);
    }

    /**
     * This screen loads nothing, so the loading, empty, content and reset callbacks are left
     * empty.
     */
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
}
