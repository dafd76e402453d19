/*
 * Launch screen that asks WelcomePresenter for the park list and then routes the user. It goes
 * straight to MainActivity when a park is already stored or only one park exists, and to
 * SelectCityActivity otherwise.
 */
package com.quadarex.caigen.ui.main;

import android.content.Intent;
import android.databinding.ViewDataBinding;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.databinding.ActivityWelcomeBinding;
import com.quadarex.caigen.presenter.main.WelcomePresenter;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.main.WelcomeView;

/**
 * 欢迎页面
 */

public class WelcomeActivity extends BaseActivity<WelcomeView,WelcomePresenter> implements WelcomeView {
    private WelcomePresenter mPresenter;
    private ActivityWelcomeBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected WelcomePresenter initPresenter() {
        mPresenter=new WelcomePresenter(this,this);
        // The park request starts here, as soon as the presenter exists.
        mPresenter.getParkCity();
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding= (ActivityWelcomeBinding) binding;
    }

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

    @Override
    public void toMainView() {
        Intent it = new Intent(this, MainActivity.class);
        startActivity(it);
        // Finishing removes this screen from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    @Override
    public void goActivity() {
        // A stored id of 0 is treated as no park. A list of exactly one park is saved and picked
        // automatically, skipping the picker. A null or longer list opens SelectCityActivity, and
        // this screen is not finished.
        if (SharedPreferencesUtils.getParkId()!=0){
            mPresenter.toMainView();
        }else {
            if (mPresenter.getParkList()!=null && mPresenter.getParkList().size()==1){
                SharedPreferencesUtils.putParkId(mPresenter.getParkList().get(0).getParkId());
                mPresenter.toMainView();
            }else {
                startActivity(new Intent(this,SelectCityActivity.class));
            }
        }
    }
}
