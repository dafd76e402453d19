/*
 * Shows the order-list layout and wires the back icon to close the screen. The activity creates
 * its presenter, passing itself as both arguments, keeps the binding the base class hands over,
 * and leaves every view callback empty.
 */
package com.quadarex.caigen.ui.user;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityXianjinOrderListBinding;
import com.quadarex.caigen.presenter.user.XianjinOrderListPresenter;
import com.quadarex.caigen.view.user.XianjinOrderListView;

public class XianjinOrderListActivity extends BaseActivity<XianjinOrderListView, XianjinOrderListPresenter> implements XianjinOrderListView{
    private XianjinOrderListPresenter mPresenter;
    private ActivityXianjinOrderListBinding mBinding;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_xianjin_order_list;
    }

    @Override
    protected XianjinOrderListPresenter initPresenter() {
        // The same presenter instance is kept in mPresenter and returned.
        mPresenter = new XianjinOrderListPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityXianjinOrderListBinding) binding;
    }

    @Override
    protected void initView() {
        // OnClickEvent delivers the tap to singleClick, which closes this screen.
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
    }

    /**
     * The four view callbacks below are empty, so loading, empty and content states change nothing
     * on screen.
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
