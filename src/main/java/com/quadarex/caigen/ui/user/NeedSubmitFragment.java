/*
 * Offers three entry points, each of which checks login on every tap. A logged-out user is sent to
 * LoginActivity, and a logged-in one goes to TiWenActivity or YuShenQingActivity. Two entries open
 * TiWenActivity and differ only in the "sign" extra they pass. The fragment also sizes a spacer
 * view to the status bar height, and its view callbacks do nothing.
 */
package com.quadarex.caigen.ui.user;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.FragmentNeedSubmitBinding;
import com.quadarex.caigen.enmu.ServerOrderTypeEnmu;
import com.quadarex.caigen.presenter.user.NeedSubmitPresenter;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.view.user.NeedSubmitView;

public class NeedSubmitFragment extends BaseFragment<NeedSubmitView, NeedSubmitPresenter> implements NeedSubmitView {
    private FragmentNeedSubmitBinding mBinding;
    private NeedSubmitPresenter mPresenter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_need_submit;
    }

    @Override
    protected NeedSubmitPresenter initPresenter() {
        mPresenter = new NeedSubmitPresenter(getActivity(),this);
        return mPresenter;
    }

    /**
     * Factory with no arguments; each call returns a new fragment.
     */
    public static NeedSubmitFragment getInstance() {
        return new NeedSubmitFragment();
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding=(FragmentNeedSubmitBinding)binding;
    }

    @Override
    protected void initView(View rootView) {
        mBinding.llJinzixun.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Login is checked on every click rather than once, so after logging in on
                // LoginActivity and returning, the next tap goes through.
                if(!CommonUtils.isLogin()){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else {
                    // "sign" carries ZIXUN's id here and SHENQING's id for the third entry; this
                    // value is what differs between the two TiWenActivity launches.
                    startActivity(new Intent(getActivity(),TiWenActivity.class).putExtra("sign", ServerOrderTypeEnmu.ZIXUN.getId()));
                }
            }
        });

        mBinding.llYushenhe.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if(!CommonUtils.isLogin()){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else {
                    startActivity(new Intent(getActivity(), YuShenQingActivity.class));
                }
            }
        });

        mBinding.llXianjinfuwu.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if(!CommonUtils.isLogin()){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else {
                    startActivity(new Intent(getActivity(), TiWenActivity.class).putExtra("sign", ServerOrderTypeEnmu.SHENQING.getId()));
                }
            }
        });
        // Writes the status bar height into the existing layout params of viewStatusBar so the
        // spacer matches the bar on each device. The params must be LinearLayout params or the
        // cast fails.
        int statusBar = CommonUtils.getStatusBarHeight(getActivity());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.viewStatusBar.getLayoutParams();
        params.height = statusBar;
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
