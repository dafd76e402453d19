/*
 * Shows a titled screen of swipeable tabs, one per service type, each holding a
 * CommonServerFragment. initView sets the title from the intent and asks the presenter for the
 * types; setServiceTypeInfo then puts an extra entry in front and builds both the ViewPager pages
 * and the MagicIndicator tab strip from that single list, so tab i and page i refer to the same
 * entry. ViewPagerHelper.bind links the strip to the pager so swipes and tab taps stay in step.
 * The loading, error and reset callbacks do nothing here.
 */
package com.quadarex.caigen.ui.news;

import android.content.Context;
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
import com.quadarex.caigen.databinding.ActivityServiceListBinding;
import com.quadarex.caigen.presenter.news.ServiceListPresenter;
import com.quadarex.caigen.view.news.ServiceListView;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ServiceListActivity extends BaseActivity<ServiceListView, ServiceListPresenter> implements ServiceListView {

    private ServiceListPresenter mPresenter;
    private ActivityServiceListBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_list;
    }

    @Override
    protected ServiceListPresenter initPresenter() {
        mPresenter = new ServiceListPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        mBinding = (ActivityServiceListBinding) viewDataBinding;
    }

    @Override
    protected void initView() {
        // The tabs are not built here but later, in setServiceTypeInfo.
        mPresenter.getServiceType();
        String title = getIntent().getStringExtra("title");
        mBinding.tvName.setText(title);
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String text) {

    }

    @Override
    public void showNoView(int status, String message) {

    }

    @Override
    public void showContentView() {

    }


    @Override
    public void ResetView() {

    }

    @Override
    public void setServiceTypeInfo(List<PolicyTypeEntry> policyTypeList) {
        // leading "all" tab with no type id
        PolicyTypeEntry entry = new PolicyTypeEntry();
        entry.setId(null);
        entry.setServiceTypeName("全部");
        // Inserting at index 0 changes the passed list in place and shifts every type one place
        // right. Example: three types become four pages, page 0 being the entry whose id is null.
        policyTypeList.add(0,entry);
        TabFragmentPagerAdapter madapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), policyTypeList);
        mBinding.viewPager.setAdapter(madapter);
        // Keeps every page alive: with four entries, up to four pages on each side of the current
        // one stay created, so switching tabs does not rebuild fragments.
        mBinding.viewPager.setOffscreenPageLimit(policyTypeList.size());
        CommonNavigator commonNavigator = new CommonNavigator(this);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The strip's count comes from the same list as the pager's, after the extra entry
                // was added.
                return policyTypeList == null ? 0 : policyTypeList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // The index matches the pager position, so the title at index 0 is the added
                // entry.
                simplePagerTitleView.setText(policyTypeList.get(index).getServiceTypeName());
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the bound indicator follows it.
                        mBinding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Mode, offset and colour only style the line under the selected title; its
                // position is driven by the pager through ViewPagerHelper.bind.
                indicator.setMode(2);
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setColors(Color.parseColor("#1582F3"));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return super.getTitleWeight(context, index);
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        mBinding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
    }

    /**
     * Creates one CommonServerFragment per list entry; FragmentPagerAdapter keeps created
     * fragments in the FragmentManager and calls getItem only for a position that has none yet.
     */
    class TabFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<PolicyTypeEntry> newTypeResponseList;

        public TabFragmentPagerAdapter(FragmentManager fm, List<PolicyTypeEntry> newTypeResponseList) {
            super(fm);
            this.newTypeResponseList = newTypeResponseList;
        }

        @Override
        public Fragment getItem(int position) {
            CommonServerFragment commonFragment = new CommonServerFragment();
            Bundle bundle = new Bundle();
            // Each page receives its whole type entry under "newType"; for page 0 that entry has a
            // null id.
            bundle.putSerializable("newType", newTypeResponseList.get(position));
            commonFragment.setArguments(bundle);
            return commonFragment;
        }

        @Override
        public int getCount() {
            return newTypeResponseList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the ViewPager that no page keeps its place after
            // notifyDataSetChanged, so every page is instantiated again.
            return POSITION_NONE;
        }
    }


}
