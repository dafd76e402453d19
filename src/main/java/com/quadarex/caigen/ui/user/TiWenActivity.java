/*
 * Hosts a single TiWenFragment in the framelayout container and forwards the launching intent's
 * "sign" value to it as a fragment argument.
 */
package com.quadarex.caigen.ui.user;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.databinding.ActivityTiwenBinding;
import com.quadarex.caigen.presenter.user.TiWenActivityPresenter;
import com.quadarex.caigen.view.user.TiWenActivityView;

/**
 * 提问
 */
public class TiWenActivity extends BaseActivity<TiWenActivityView, TiWenActivityPresenter> implements TiWenActivityView {

    private TiWenActivityPresenter mPresenter;
    private ActivityTiwenBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tiwen;
    }

    @Override
    protected TiWenActivityPresenter initPresenter() {
        mPresenter=new TiWenActivityPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding= (ActivityTiwenBinding) binding;
    }

    @Override
    protected void initView() {

        // A missing "sign" extra defaults to 0 and is passed on unchanged.
        int sign=getIntent().getIntExtra("sign",0);
        TiWenFragment mTiwenFeagment=TiWenFragment.getInstance();
        Bundle bundle=new Bundle();
        bundle.putInt("sign",sign);
        // Arguments are attached before the transaction is committed, so the fragment already has
        // them when it is created and attached.
        mTiwenFeagment.setArguments(bundle);//向fragment传值
        //获得Fragment管理器
        FragmentManager fragmentManager =getSupportFragmentManager();
        //开启一个事务
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        //向容器中添加或替换Fragment
        fragmentTransaction.replace(R.id.framelayout,mTiwenFeagment);
        //提交事务
        fragmentTransaction.commit();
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
