/*
 * Base fragment that inflates its layout through data binding in onCreateView. It runs the
 * subclass hooks in order: initBinding, then initPresenter, then initView with the binding's root,
 * which is also the view returned.
 */
package com.quadarex.caigen.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and leaves it to the
        // framework to attach it to the container.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initBinding(binding);
        initPresenter();
        View view = binding.getRoot();
        initView(view);
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract P initPresenter();

    protected abstract void initBinding(ViewDataBinding binding);

    protected abstract void initView(View view);
}
