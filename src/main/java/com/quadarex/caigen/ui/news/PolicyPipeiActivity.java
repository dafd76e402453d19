/*
 * Declares a screen that inflates its layout and creates its presenter, but its binding, start-up
 * and view-state methods are all empty, so it shows only what the layout itself defines.
 */
package com.quadarex.caigen.ui.news;

import android.databinding.ViewDataBinding;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.presenter.news.PolicyPipeiPresenter;
import com.quadarex.caigen.view.news.PolicyPipeiView;

public class PolicyPipeiActivity extends BaseActivity<PolicyPipeiView, PolicyPipeiPresenter> implements PolicyPipeiView {
    private PolicyPipeiPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_pipei;
    }

    @Override
    protected PolicyPipeiPresenter initPresenter() {
        mPresenter = new PolicyPipeiPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {

    }

    /**
     * Nothing is bound or requested here, so this class never asks the presenter to load anything.
     */
    @Override
    protected void initView() {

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
}
