/*
 * Hosts a screen whose only wired behaviour is the back button, which finishes the activity. The
 * presenter is created and handed to the base class, but every view callback is empty. Loading,
 * error and content signals from the presenter therefore change nothing on screen. The layout
 * comes from activity_preshenhe_order_list.
 */
package com.quadarex.caigen.ui.user;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityPreshenheOrderListBinding;
import com.quadarex.caigen.presenter.user.PreShenheOrderListPresenter;
import com.quadarex.caigen.view.user.PreShenheOrderListView;

public class PreShenheOrderListActivity extends BaseActivity<PreShenheOrderListView, PreShenheOrderListPresenter> implements PreShenheOrderListView{

    private ActivityPreshenheOrderListBinding mBinding;
    private PreShenheOrderListPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preshenhe_order_list;
    }

    @Override
    protected PreShenheOrderListPresenter initPresenter() {
        mPresenter = new PreShenheOrderListPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding=(ActivityPreshenheOrderListBinding)binding;
    }

    @Override
    protected void initView() {
        // The back arrow uses OnClickEvent's singleClick, like the other screens here, and simply
        // closes this activity.
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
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
