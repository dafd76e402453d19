/*
 * Shows one announcement detail screen. initView reads the id extra and asks
 * GongGaoDetailPresenter to fetch that item, and the presenter answers through success. success
 * fills the title and the formatted creation time and, when content is present, hands it to the
 * presenter to load into the WebView. The loading, empty, content and reset view callbacks do
 * nothing here.
 */
package com.quadarex.caigen.adapter.user;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityGonggaoDetailBinding;
import com.quadarex.caigen.model.user.GonggaoDetailEntry;
import com.quadarex.caigen.presenter.user.GongGaoDetailPresenter;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.GongGaoDetailView;

public class GongGaoDetailActiivty extends BaseActivity<GongGaoDetailView, GongGaoDetailPresenter> implements GongGaoDetailView {
    private ActivityGonggaoDetailBinding mBinding;

    private GongGaoDetailPresenter mPresenter;
    private int id;
    private GonggaoDetailEntry data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gonggao_detail;
    }

    @Override
    protected GongGaoDetailPresenter initPresenter() {
        // The presenter is kept in mPresenter as well as returned, because initView and success
        // call it directly.
        mPresenter = new GongGaoDetailPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityGonggaoDetailBinding) binding;
    }

    @Override
    protected void initView() {
        try {
            // A missing extra yields id 0, which is still sent to the presenter. This method
            // dereferences mBinding and mPresenter, so initBinding and initPresenter must have run
            // before it.
            id = getIntent().getIntExtra("id", 0);
            mPresenter.getGonggaoDetail(id);
            mBinding.ivBack.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    finish();
                }
            });
        } catch (Exception e) {
            ToastTextUtil.ToastTextLong(this, e.toString());
        }
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String msg) {

    }

    @Override
    public void showNoView(int method, String msg) {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void ResetView() {

    }

    @Override
    public void success(GonggaoDetailEntry gonggaoDetailEntry) {
        // Any exception while filling the views is shown as a short toast with the exception text
        // instead of being thrown.
        try {
            data = gonggaoDetailEntry;
            mBinding.tvName.setText(gonggaoDetailEntry.getTitle());
            mBinding.tvStartTime.setText(CommonUtils.int2Time(gonggaoDetailEntry.getCreatetime()));
            if (gonggaoDetailEntry.getContent() != null) {
                mPresenter.onLoadWebUrl(this, mBinding.webview, gonggaoDetailEntry.getContent());
            }
        } catch (Exception e) {
            ToastTextUtil.ToastTextShort(this, e.toString());
        }

    }
}
