/*
 * Base activity that sets its content through data binding, then calls the subclass hooks in a
 * fixed order: initBinding with the new binding, then initPresenter, then initView. Subclasses can
 * therefore use the binding in both later hooks.
 */
package com.quadarex.caigen.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, getLayoutId());
        initBinding(binding);
        initPresenter();
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract P initPresenter();

    protected abstract void initBinding(ViewDataBinding binding);

    protected abstract void initView();
}
