/*
 * Shows the text passed in the intent's content extra inside a WebView by handing it to
 * ServiceIntroDetailPresenter.onLoadWebUrl; ServiceDetailActivity opens it with an institution's
 * full brief. The back button only closes the page, and the view-state callbacks are empty.
 */
package com.quadarex.caigen.ui.news;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityServiceIntroDetailBinding;
import com.quadarex.caigen.presenter.news.ServiceIntroDetailPresenter;
import com.quadarex.caigen.view.news.ServiceIntroDetailView;

public class ServiceIntroDetailActivity extends BaseActivity<ServiceIntroDetailView, ServiceIntroDetailPresenter> implements ServiceIntroDetailView {
    private ActivityServiceIntroDetailBinding mBinding;
    private ServiceIntroDetailPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_intro_detail;
    }

    @Override
    protected ServiceIntroDetailPresenter initPresenter() {
        mPresenter = new ServiceIntroDetailPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityServiceIntroDetailBinding) binding;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if(intent != null){
            // If the extra is missing, content is null and is still passed to the presenter.
            String content = intent.getStringExtra("content");
            mPresenter.onLoadWebUrl(this, mBinding.webview,content);
        }

        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String msg) {

    }

    @Override
    public void showNoView(int errcode, String msg) {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void ResetView() {

    }
}
