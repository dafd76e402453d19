/*
 * Screen for the consultation order list whose only wired control is the back icon, which closes
 * the activity. The view callbacks that ZixunOrderListView requires are all empty, so presenter
 * calls to them change nothing on this screen.
 */
package com.quadarex.caigen.ui.user;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityZixunOrderListBinding;
import com.quadarex.caigen.presenter.user.ZixunOrderListPresenter;
import com.quadarex.caigen.view.user.ZixunOrderListView;

public class ZixunOrderListActivity extends BaseActivity<ZixunOrderListView, ZixunOrderListPresenter> implements ZixunOrderListView {

    private ZixunOrderListPresenter mPresenter;
    private ActivityZixunOrderListBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zixun_order_list;
    }

    @Override
    protected ZixunOrderListPresenter initPresenter() {
        mPresenter = new ZixunOrderListPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding dataBinding) {
        mBinding = (ActivityZixunOrderListBinding) dataBinding;
    }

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
     * Loading, error and content states are never shown here, because this and the next three
     * callbacks have empty bodies.
     */
    @Override
    public void showLoadingProgressBar(boolean progress, String msg) {

    }

    @Override
    public void showNoView(int errorCode, String msg) {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void ResetView() {

    }
}
