/*
 * Lists policies in tabs, one per policy type. initView wires the back and record buttons and then
 * asks the presenter for the type list. setPolicyTypeInfo receives it, puts an extra entry with a
 * null id and a fixed label at the front, and builds both the pager of CommonPolicyFragment pages
 * and the tab strip over that one list, binding them so swipes and taps stay in step. The loading,
 * empty and content callbacks do nothing, so no state view appears while the types load.
 */
package com.quadarex.caigen.ui.news;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActitityPolicyListBinding;
import com.quadarex.caigen.presenter.news.PolicyListPresenter;
import com.quadarex.caigen.ui.user.LoginActivity;
import com.quadarex.caigen.ui.user.MyOrderActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.view.news.PolicyListView;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PolicyListActivity extends BaseActivity<PolicyListView, PolicyListPresenter> implements PolicyListView {
    private ActitityPolicyListBinding mBinding;
    private PolicyListPresenter mPresenter;
    private PolicyListActivity.TabFragmentPagerAdapter madapter;


    @Override
    protected int getLayoutId() {
        return R.layout.actitity_policy_list;
    }

    @Override
    protected PolicyListPresenter initPresenter() {
        mPresenter = new PolicyListPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActitityPolicyListBinding) binding;
    }

    @Override
    protected void initView() {
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        // The record button needs a login: logged-in users go to MyOrderActivity, others to the
        // login screen.
        mBinding.tvShenqingjilu.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (CommonUtils.isLogin()) {
                    startActivity(new Intent(PolicyListActivity.this, MyOrderActivity.class));
                } else {
                    startActivity(new Intent(PolicyListActivity.this, LoginActivity.class));
                }
            }
        });
        mPresenter.getNewsType();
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
    public void setPolicyTypeInfo(List<PolicyTypeEntry> policyTypeList) {
        // The inserted entry takes index 0 of the list passed in, changing it in place; with three
        // types from the server there are four tabs, the first carrying a null id.
        PolicyTypeEntry entry = new PolicyTypeEntry();
        entry.setId(null);
        entry.setPolicyTypeName("全部");
        policyTypeList.add(0, entry);
        madapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), policyTypeList);
        mBinding.viewPager.setAdapter(madapter);
        // The limit equals the tab count, so no page is destroyed when the user moves far from it.
        mBinding.viewPager.setOffscreenPageLimit(policyTypeList.size());
        CommonNavigator commonNavigator = new CommonNavigator(this);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 for a null list so the navigator draws no tabs instead of failing.
                return policyTypeList == null ? 0 : policyTypeList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(policyTypeList.get(index).getPolicyTypeName());
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                // Tapping a title moves the pager to the same index, since tabs and pages are
                // built from one list.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBinding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The indicator line uses MODE_EXACTLY and is offset by 5 dp.
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setColors(Color.parseColor("#1582F3"));
                return indicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        mBinding.magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow the pager's scrolling and page changes.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Pages over the same list as the tabs, so page i matches title i.
     */
    class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<PolicyTypeEntry> newTypeResponseList;

        public TabFragmentPagerAdapter(FragmentManager fm, List<PolicyTypeEntry> newTypeResponseList) {
            super(fm);
            this.newTypeResponseList = newTypeResponseList;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager treat every existing page as gone on a data
            // change, so pages are rebuilt rather than reused.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int item) {
            // Each page is a new fragment that receives its type entry under the key newType; at
            // index 0 that is the entry with a null id.
            CommonPolicyFragment commonFragment = new CommonPolicyFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("newType", newTypeResponseList.get(item));
            commonFragment.setArguments(bundle);
            return commonFragment;
        }

        @Override
        public int getCount() {
            return newTypeResponseList.size();
        }
    }
}
