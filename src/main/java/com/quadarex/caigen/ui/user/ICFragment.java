/*
 * Shows one step of a company data form inside the host activity's pager. The company data is
 * shared with the host CompanyStepDataActivity rather than copied into the fragment, and the pager
 * is found by id in the host layout, so the fragment only works in that activity. Next saves the
 * shared data as a draft and moves to page 2 only when the save succeeds; Previous returns to page
 * 0.
 */
package com.quadarex.caigen.ui.user;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.FragmentIcBinding;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.presenter.user.ICFragmentPresenter;
import com.quadarex.caigen.view.user.ICFragmentView;
import com.quadarex.caigen.widget.NoScrollViewPager;

public class ICFragment extends BaseFragment<ICFragmentView, ICFragmentPresenter> implements ICFragmentView {

    private FragmentIcBinding mBinding;
    private ICFragmentPresenter mPresenter;
    private CompanyInfoResponse infoResponse;
    private NoScrollViewPager viewPager;
    private String companyType;
    private String companyId;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ic;
    }

    @Override
    protected ICFragmentPresenter initPresenter() {
        mPresenter = new ICFragmentPresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        mBinding = (FragmentIcBinding) viewDataBinding;
    }

    @Override
    protected void initView(View containerView) {
        // The cast assumes the host is CompanyStepDataActivity; another host would throw a
        // ClassCastException.
        infoResponse = ((CompanyStepDataActivity) getActivity()).infoResponse;
        // Arguments carrying companyType and companyId must be supplied, since a missing bundle
        // would fail on getString.
        Bundle bundle = getArguments();
        companyType = bundle.getString("companyType");
        companyId = bundle.getString("companyId");
        viewPager = (NoScrollViewPager) getActivity().findViewById(R.id.view_pager);
        mBinding.btNext.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The page does not change here; it moves only when saveSuccess is called.
                mPresenter.saveDraft(infoResponse);
            }
        });
        mBinding.btPre.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                viewPager.setCurrentItem(0);
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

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

    @Override
    public void saveSuccess(CommonResponse data) {
        // Advances to page 2 once the draft is saved.
        viewPager.setCurrentItem(2);
    }

    @Override
    public void fail(String msg) {

    }
}
