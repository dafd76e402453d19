/*
 * Shows one detail item chosen by the integer "id" extra. initView reads the id and asks the
 * presenter to fetch it, then the presenter's getDetailSuccess callback fills the title, an
 * optional date row and a web view. initView uses mPresenter and mBinding, so it needs
 * initPresenter and initBinding to have set them first.
 */
package com.quadarex.caigen.ui.news;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityFengcaiDetailBinding;
import com.quadarex.caigen.presenter.news.FengcaiDetailPresenter;
import com.quadarex.caigen.resposne.news.FengcaiCommonResponse;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.news.FengcaiDetailView;

/**
 * 风彩详情
 */

public class FengcaiDetailActivity extends BaseActivity<FengcaiDetailView, FengcaiDetailPresenter> implements FengcaiDetailView {
    private FengcaiDetailPresenter mPresenter;
    private ActivityFengcaiDetailBinding mBinding;
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fengcai_detail;
    }

    @Override
    protected FengcaiDetailPresenter initPresenter() {
        mPresenter = new FengcaiDetailPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityFengcaiDetailBinding) binding;
    }

    @Override
    protected void initView() {
        // A missing extra yields 0, and that 0 is still sent to the presenter.
        id=getIntent().getIntExtra("id",0);
        mPresenter.getFengcaiDetail(id);

        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String loadingText) {

    }

    @Override
    public void showNoView(int form, String errorMsg) {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void ResetView() {

    }

    @Override
    public void getDetailSuccess(FengcaiCommonResponse data) {
        try {
            mBinding.tvName.setText(data.getTitleName());
            // The date row appears only when a date is present, with dashes turned into dots, e.g.
            // "12-34" becomes "12.34".
            if (data.getCreateDate()!=null){
                mBinding.llStartTime.setVisibility(View.VISIBLE);
                mBinding.tvStartTime.setText(data.getCreateDate().replace("-","."));
            }

            if (data.getDescribe()!=null){
                // The presenter renders the description into the web view; a null description
                // leaves the web view untouched.
                mPresenter.onLoadWebUrl(this,mBinding.webview,data.getDescribe());
            }
        }catch (Exception e){
            ToastTextUtil.ToastTextShort(this, e.toString());
        }
    }
}
