/*
 * Shows an order list screen that, in the code here, only binds its layout, creates its presenter
 * and closes on the back button; the view callbacks do nothing.
 */
package com.quadarex.caigen.ui.user;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivtyFuwujuanOrderListBinding;
import com.quadarex.caigen.presenter.user.FuwuJuanOrderListPresenter;
import com.quadarex.caigen.view.user.FuwuJuanOrderListView;

public class FuwuJuanOrderListActivity extends BaseActivity<FuwuJuanOrderListView, FuwuJuanOrderListPresenter> implements FuwuJuanOrderListView {

    private FuwuJuanOrderListPresenter mPresenter;
    private ActivtyFuwujuanOrderListBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activty_fuwujuan_order_list;
    }

    @Override
    protected FuwuJuanOrderListPresenter initPresenter() {
        mPresenter = new FuwuJuanOrderListPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        mBinding = (ActivtyFuwujuanOrderListBinding) viewDataBinding;
    }

    /**
     * Only the back button is wired, and no data is requested from the presenter here.
     */
    @Override
    protected void initView() {
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

    }

    /**
     * The four view callbacks below are empty, so the presenter's loading and error states have no
     * effect on the screen.
     */
    @Override
    public void showLoadingProgressBar(boolean flag, String message) {

    }

    @Override
    public void showNoView(int type, String noCont) {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void ResetView() {

    }
}
