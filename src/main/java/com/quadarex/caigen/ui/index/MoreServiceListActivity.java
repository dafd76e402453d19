/*
 * Shows a screen of service categories as swipeable tabs. initView wires the back button and asks
 * the presenter for the category list. setHead then receives that list and builds two things from
 * it: a ViewPager with one JiGouCommonFragment per category, keyed by the category id, and a
 * MagicIndicator tab strip whose titles come from the same list. It binds the strip to the pager
 * so swipes and taps stay in step. The loading, empty, content and reset callbacks are left empty,
 * so this screen shows no state changes for them.
 */
package com.quadarex.caigen.ui.index;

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
import com.quadarex.caigen.databinding.ActivityMoreServiceListBinding;
import com.quadarex.caigen.presenter.index.MoreServiceListPresenter;
import com.quadarex.caigen.ui.news.PolicyTypeEntry;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MoreServiceListActivity extends BaseActivity<MoreServiceListView,MoreServiceListPresenter> implements MoreServiceListView{
    /**
     * Kept here as well as in the base class so initView can call the presenter directly; initView
     * reads this field and mBinding, so initPresenter and initBinding must have set them first.
     */
    private MoreServiceListPresenter mPresenter;
    private ActivityMoreServiceListBinding mBinding;
    private TabFragmentPagerAdapter madapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_service_list;
    }

    @Override
    protected MoreServiceListPresenter initPresenter() {
        mPresenter = new MoreServiceListPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityMoreServiceListBinding)binding;
    }

    @Override
    protected void initView() {
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        // Nothing is built yet; the tabs and pages only appear once the category list comes back
        // through setHead.
        mPresenter.getServiceTypeList();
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
    public void setHead(final List<PolicyTypeEntry> policyTypeList) {
        // Each call builds a fresh adapter and navigator, so a second delivery replaces the whole
        // tab set rather than merging into it.
        madapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), policyTypeList);
        mBinding.viewPager.setAdapter(madapter);
        // With the limit equal to the category count, every page stays alive once created, so
        // returning to a tab does not rebuild its fragment; for example, five categories keep all
        // five pages.
        mBinding.viewPager.setOffscreenPageLimit(policyTypeList.size());
        CommonNavigator commonNavigator = new CommonNavigator(this);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero titles here instead of throwing.
                return policyTypeList == null ? 0 : policyTypeList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(policyTypeList.get(index).getName());
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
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
                indicator.setMode(2);
                // The 5dp offset is converted to pixels for the device density, so at density 2.0
                // the line sits 10px off.
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setColors(Color.parseColor("#1582F3"));
                return indicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        mBinding.magicIndicator.setNavigator(commonNavigator);
        // Connects pager scrolling to the strip so the indicator line follows swipes as well as
        // title taps.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
    }
    class TabFragmentPagerAdapter extends FragmentPagerAdapter {

        /**
         * Pages are built from this list in the same order as the tab titles, so page N and title
         * N always describe the same category.
         */
        private List<PolicyTypeEntry> newTypeResponseList;
        public TabFragmentPagerAdapter(FragmentManager fm, List<PolicyTypeEntry> newTypeResponseList) {
            super(fm);
            this.newTypeResponseList = newTypeResponseList;
        }

        @Override
        public Fragment getItem(int item) {
            // FragmentPagerAdapter calls getItem only when no fragment for that position is
            // already held by the manager, so a new fragment here is not made on every swipe.
            JiGouCommonFragment jiGouCommonFragment = new JiGouCommonFragment();
            Bundle bundle = new Bundle();
            // The category id travels to the page as an int argument under the key "type".
            bundle.putInt("type", newTypeResponseList.get(item).getId());
            jiGouCommonFragment.setArguments(bundle);
            return jiGouCommonFragment;
        }

        @Override
        public int getCount() {
            // Unlike the title adapter, this count has no null guard.
            return newTypeResponseList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged treat every existing page as removed, so
            // the pager re-instantiates all of them instead of keeping old positions.
            return POSITION_NONE;
        }
    }
}
