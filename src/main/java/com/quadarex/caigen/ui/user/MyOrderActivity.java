/*
 * Menu of the user's order lists, where each row opens its list screen. The voucher row starts
 * hidden until the presenter reports whether the park has innovation vouchers.
 * HasChuangxinquanInfoSuccess is the only callback that changes the screen. The loading and error
 * callbacks do nothing, so if the check never succeeds the voucher row stays hidden.
 */
package com.quadarex.caigen.ui.user;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityMyorderBinding;
import com.quadarex.caigen.model.user.HasChuangxinquanInfo;
import com.quadarex.caigen.presenter.user.MyOrderPresenter;
import com.quadarex.caigen.view.user.MyOrderView;

/**
 * "My orders": leads to the consultation, cash-service and pre-review order lists, and to the
 * voucher orders only when the park has innovation vouchers.
 */
public class MyOrderActivity extends BaseActivity<MyOrderView, MyOrderPresenter> implements MyOrderView {
    private MyOrderPresenter mPresenter;
    private ActivityMyorderBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myorder;
    }

    @Override
    protected MyOrderPresenter initPresenter() {
        mPresenter = new MyOrderPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityMyorderBinding) binding;
    }

    @Override
    protected void initView() {
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.llZixun.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(MyOrderActivity.this, ZixunOrderListActivity.class));
            }
        });
        mBinding.llXianjin.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(MyOrderActivity.this, XianjinOrderListActivity.class));
            }
        });
        mBinding.llYushen.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(MyOrderActivity.this, PreShenheOrderListActivity.class));
            }
        });
        mBinding.llFuwujuan.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(MyOrderActivity.this, FuwuJuanOrderListActivity.class));
            }
        });
        // Hidden until the park is known to have innovation vouchers.
        mBinding.llFuwujuan.setVisibility(View.GONE);
        // The answer comes back in HasChuangxinquanInfoSuccess; the other rows work before it
        // arrives.
        mPresenter.getParkIsHasChuangxinquan();
    }

    @Override
    public void HasChuangxinquanInfoSuccess(HasChuangxinquanInfo info) {
        // Only innovationVouchersPark == 1 shows the row. A null info or any other value, e.g. 0,
        // hides it.
        if (info != null && info.getInnovationVouchersPark() == 1) {
            mBinding.llFuwujuan.setVisibility(View.VISIBLE);
        } else {
            mBinding.llFuwujuan.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing on this screen shows loading or error states, so these callbacks are left empty.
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
