/*
 * Shows a screen with a header image above category tabs. initView starts two presenter requests,
 * one for the image and one for the categories, and their results arrive through setTopImage and
 * setXinchengTypeInfo. setXinchengTypeInfo builds a ViewPager with one CommonFengcaiFragment per
 * category, keyed by the category id, plus a MagicIndicator tab strip bound to the pager. The two
 * results touch separate views, so they can arrive in either order. The loading, error and reset
 * callbacks are empty.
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

import com.bumptech.glide.Glide;
import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityXinchengfengcaiBinding;
import com.quadarex.caigen.model.news.FengcaiImageEntry;
import com.quadarex.caigen.model.news.FengcaiTypeEntry;
import com.quadarex.caigen.presenter.index.XinchengfengcaiPresenter;
import com.quadarex.caigen.ui.news.CommonFengcaiFragment;
import com.quadarex.caigen.view.index.XinchengfengcaiView;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class XinchengfengcaiActivity extends BaseActivity<XinchengfengcaiView,XinchengfengcaiPresenter> implements XinchengfengcaiView{
    /**
     * Set in initPresenter and used in initView, which therefore depends on initPresenter having
     * run first.
     */
    private XinchengfengcaiPresenter mPresenter;
    private ActivityXinchengfengcaiBinding mBinding;
    private TabFragmentPagerAdapter madapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_xinchengfengcai;
    }

    @Override
    protected XinchengfengcaiPresenter initPresenter() {
        mPresenter = new XinchengfengcaiPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityXinchengfengcaiBinding) binding;
    }

    @Override
    protected void initView() {
        // The image request is issued before the tab request, but each result updates only its own
        // view, so neither depends on the other finishing.
        mPresenter.getTopImageList();
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mPresenter.getXinchengType();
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
    public void setXinchengTypeInfo(final List<FengcaiTypeEntry> policyTypeList) {
        // Each call replaces the adapter and navigator, so a repeated delivery rebuilds the whole
        // tab set.
        madapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), policyTypeList);
        mBinding.viewPager.setAdapter(madapter);
        // Keeps every category page alive once created, so switching tabs never rebuilds a page;
        // for example, four categories keep four fragments.
        mBinding.viewPager.setOffscreenPageLimit(policyTypeList.size());
        CommonNavigator commonNavigator = new CommonNavigator(this);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero titles here instead of throwing.
                return policyTypeList == null ? 0 : policyTypeList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Titles use getTypeName, in the same order as the pages the adapter builds.
                simplePagerTitleView.setText(policyTypeList.get(index).getTypeName());
                simplePagerTitleView.setTextSize(14);
                // Unselected titles are white and the selected title takes the same blue as the
                // indicator line set below.
                simplePagerTitleView.setNormalColor(Color.parseColor("#FFFFFF"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#1582F3"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so a tap selects the matching page.
                        mBinding.viewPager.setCurrentItem(index);

                    }
                });
                return simplePagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // The 8dp offset becomes pixels for the device density, so at density 3.0 the line
                // sits 24px off.
                indicator.setYOffset(UIUtil.dip2px(context, 8));
                indicator.setColors(Color.parseColor("#1582F3"));
                // 底部颜色
                return indicator;
            }
        };


        commonNavigator.setAdapter(commonNavigatorAdapter);

        mBinding.magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection to the strip so the indicator tracks swipes as well
        // as taps.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
    }

    @Override
    public void setTopImage(FengcaiImageEntry fengcaiImageEntry) {
        // The bundled background drawable is shown while the URL loads.
        Glide.with(this).load(fengcaiImageEntry.getImageUrl()).placeholder(R.mipmap.icon_xincheng_type_bg).into(mBinding.ivXinchengBg);
    }

    @Override
    public void onStart() {
        // Only delegates to the superclass and adds no behaviour.
        super.onStart();
    }

    /**
     * 风采分类tab切换
     */
    class TabFragmentPagerAdapter extends FragmentPagerAdapter {

        /**
         * Supplies the page for each category in list order, matching the title order above.
         */
        private List<FengcaiTypeEntry> newTypeResponseList;
        public TabFragmentPagerAdapter(FragmentManager fm,  List<FengcaiTypeEntry> newTypeResponseList) {
            super(fm);
            this.newTypeResponseList = newTypeResponseList;
        }

        @Override
        public Fragment getItem(int item) {
            // FragmentPagerAdapter calls getItem only for positions whose fragment is not already
            // held, so a new instance here is not made on each swipe.
            CommonFengcaiFragment commonFragment = new CommonFengcaiFragment();
            Bundle bundle = new Bundle();
            // The category id is stored as a Serializable under "id", so whatever type getId
            // returns is carried without conversion.
            bundle.putSerializable("id", newTypeResponseList.get(item).getId());
            commonFragment.setArguments(bundle);
            return commonFragment;
        }

        @Override
        public int getCount() {
            // Has no null guard, unlike the title count in the navigator adapter.
            return newTypeResponseList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged discard and re-instantiate every page
            // instead of keeping current positions.
            return POSITION_NONE;
        }
    }
}
