/*
 * Hosts two tabs in a ViewPager with a MagicIndicator title strip above it. initView builds the
 * title list and hands it to the inner pager adapter, which turns position 0 into an
 * IANAListFragment and every other position into a ServerOrderListFragment. It then binds a
 * CommonNavigator that draws one scaling title per entry. ViewPagerHelper ties indicator and pager
 * together so swipes and title taps stay in step, and the fragment opens on the second tab. Its
 * view-callback methods are empty.
 */
package com.quadarex.caigen.ui.news;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.databinding.FragmentServerOrderBinding;
import com.quadarex.caigen.presenter.news.ServerOrderPresenter;
import com.quadarex.caigen.titles.ScaleTransitionPagerTitleView;
import com.quadarex.caigen.view.news.ServerOrderView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ServerOrderFragment extends BaseFragment<ServerOrderView, ServerOrderPresenter> implements ServerOrderView {
    private ServerOrderPresenter mPresenter;
    private FragmentServerOrderBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_server_order;
    }

    @Override
    protected ServerOrderPresenter initPresenter() {
        mPresenter = new ServerOrderPresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (FragmentServerOrderBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        //标题
        List<String> mTitlelist = new ArrayList<>();
        // The tab count follows this list, because the pager adapter and the navigator both size
        // themselves from it. Adding a title here adds a page, which ServerOrderListFragment fills
        // for any index past 0.
        mTitlelist.add("分配服务机构");
        mTitlelist.add("服务订单");
        //创建ViewPagerAdapter
        TabFragmentPagerAdapter madapter = new TabFragmentPagerAdapter(getChildFragmentManager(), mTitlelist);
        // The adapter was built on getChildFragmentManager, so the tab fragments belong to this
        // fragment rather than to the hosting activity.
        mBinding.viewPager.setAdapter(madapter);
        // A limit equal to the tab count (2) keeps the hidden tab's fragment alive while the other
        // is shown, instead of tearing it down on each switch.
        mBinding.viewPager.setOffscreenPageLimit(mTitlelist.size());
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles across the available width instead of letting them
        // scroll. The 12dp paddings on both sides are converted to pixels for the current screen
        // density.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setLeftPadding(UIUtil.dip2px(getActivity(), 12));
        commonNavigator.setRightPadding(UIUtil.dip2px(getActivity(), 12));
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // mTitlelist is a local list assigned once above, so the null branch is never
                // taken here.
                return mTitlelist == null ? 0 : mTitlelist.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitlelist.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(Color.parseColor("#BDBDBD"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#1A1A1A"));
                // index is final, so each title's click listener jumps to its own page.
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
                // Returning null draws no indicator line; only the title colours and scale mark
                // the current tab.
                return null;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        mBinding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);

        // Called after ViewPagerHelper.bind so the indicator also picks up the switch and
        // highlights the second title, "服务订单", on first show.
        mBinding.viewPager.setCurrentItem(1);
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String msg) {

    }

    @Override
    public void showNoView(int state, String msg) {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void ResetView() {

    }

    /**
     * Builds a new child fragment each time the pager asks for a page; the title list only
     * supplies the page count.
     */
    class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<String> newTypeResponseList;

        public TabFragmentPagerAdapter(FragmentManager fm, List<String> newTypeResponseList) {
            super(fm);
            this.newTypeResponseList = newTypeResponseList;
        }

        @Override
        public Fragment getItem(int position) {
            if(position==0){
                return new IANAListFragment();
            }else {
                return new ServerOrderListFragment();
            }

        }

        @Override
        public int getCount() {
            return newTypeResponseList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed whenever
            // notifyDataSetChanged is called, so pages are rebuilt rather than kept.
            return POSITION_NONE;
        }
    }
}
