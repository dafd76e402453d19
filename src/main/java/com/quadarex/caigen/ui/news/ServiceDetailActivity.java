/*
 * Shows an institution's detail page. initView reads the id from the launching intent and asks
 * ServiceDetailPresenter for the detail. success then fills the header, the brief with its
 * read-more link and the price-list image button. Only after that reply does setMagicAdapter build
 * the four-tab pager, because each tab fragment is created with the id and apply status taken from
 * the reply. The tab strip is a CommonNavigator bound to the same ViewPager, so swipes and title
 * taps stay in step, and the loading, empty and reset callbacks do nothing here.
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
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityServiceDetailBinding;
import com.quadarex.caigen.model.news.MechanismDetailEntry;
import com.quadarex.caigen.presenter.news.ServiceDetailPresenter;
import com.quadarex.caigen.titles.ScaleTransitionPagerTitleView;
import com.quadarex.caigen.transform.GlideRoundTransform;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.news.ServiceDetailView;
import com.quadarex.caigen.widget.imgbrowser.ImageLookActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ServiceDetailActivity extends BaseActivity<ServiceDetailView, ServiceDetailPresenter> implements ServiceDetailView {

    private ActivityServiceDetailBinding mBinding;
    private ServiceDetailPresenter mPresenter;
    private RequestManager requestManager;
    /**
     * Starts as the intent's id extra (0 if absent) and is replaced by the id in the detail reply
     * before the tabs are built.
     */
    private int id;
    /**
     * Comes from the intent and is passed unchanged only to the first tab's fragment.
     */
    private int isFromIndex;
    /**
     * Apply status from the detail reply; the first tab copies it into its arguments, so it has to
     * be set before setMagicAdapter runs.
     */
    private int applyState;
    /**
     * Tab titles; its size sets both the pager's page count and the navigator's title count.
     */
    private List<String> policyTypeList = new ArrayList<>();
    private TabFragmentPagerAdapter madapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_detail;
    }

    @Override
    protected ServiceDetailPresenter initPresenter() {
        mPresenter = new ServiceDetailPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityServiceDetailBinding) binding;
    }

    @Override
    protected void initView() {
        // Glide request manager bound to this activity's lifecycle, used later by success to load
        // the logo.
        requestManager = Glide.with(ServiceDetailActivity.this);
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras default to 0, and the detail request is still sent with that id.
            id = intent.getIntExtra("id", 0);
            isFromIndex = intent.getIntExtra("isFromIndex", 0);
        }
        mPresenter.getDetailById(id);
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                ServiceDetailActivity.this.finish();
            }
        });
    }


    private void setMagicAdapter() {
        policyTypeList.add("服务介绍");
        policyTypeList.add("服务资质");
        policyTypeList.add("合作案例");
        policyTypeList.add("团队介绍");
        madapter = new TabFragmentPagerAdapter(
                getSupportFragmentManager(), policyTypeList);
        mBinding.viewPager.setAdapter(madapter);
        // An offscreen limit equal to the tab count (4) keeps every tab's fragment alive once
        // created, so switching tabs does not rebuild them.
        mBinding.viewPager.setOffscreenPageLimit(policyTypeList.size());
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // 12dp of padding on each side of the title strip, converted to pixels.
        commonNavigator.setLeftPadding(UIUtil.dip2px(this, 12));
        commonNavigator.setRightPadding(UIUtil.dip2px(this, 12));
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return policyTypeList == null ? 0 : policyTypeList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Every title uses ScaleTransitionPagerTitleView; the two colors are its
                // unselected and selected text colors.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(policyTypeList.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(Color.parseColor("#BDBDBD"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#1A1A1A"));
                // Tapping a title moves the pager to that index, and the pager binding below then
                // updates the navigator.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBinding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn under the titles, so the selection shows only through the
                // title views' own selected state.
                return null;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        mBinding.magicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager's scroll and page-selection events so the highlighted
        // title follows swipes.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
    }

    /**
     * Maps pager positions to fragments: 0 to ServiceIntroFragment, 1 to ServiceAptFragment, 2 to
     * CoopCaseFragment, and any other position to TeamIntroFragment.
     */
    class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<String> newTypeResponseList;

        public TabFragmentPagerAdapter(FragmentManager fm, List<String> newTypeResponseList) {
            super(fm);
            this.newTypeResponseList = newTypeResponseList;
        }

        @Override
        public Fragment getItem(int position) {
            // Each fragment copies the activity's id (and, for the first tab, more) when the pager
            // first asks for that position, and keeps those values.
            BaseFragment fragment = null;
            if (position == 0) {
                ServiceIntroFragment fragment1 = new ServiceIntroFragment();
                fragment = fragment1;
                Bundle bundle = new Bundle();
                // Only the first tab also receives isFromIndex and applyState.
                bundle.putInt("id", id);
                bundle.putInt("isFromIndex", isFromIndex);
                bundle.putInt("applyState", applyState);
                fragment1.setArguments(bundle);
            } else if (position == 1) {
                ServiceAptFragment fragment1 = new ServiceAptFragment();
                fragment = fragment1;
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                fragment1.setArguments(bundle);
            } else if (position == 2) {
                CoopCaseFragment fragment1 = new CoopCaseFragment();
                fragment = fragment1;
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                fragment1.setArguments(bundle);
            } else {
                TeamIntroFragment fragment1 = new TeamIntroFragment();
                fragment = fragment1;
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                fragment1.setArguments(bundle);
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return newTypeResponseList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as changed whenever notifyDataSetChanged is called on
            // this adapter.
            return POSITION_NONE;
        }
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String msg) {

    }

    @Override
    public void showNoView(int errcode, String msg) {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void ResetView() {

    }

    @Override
    public void success(MechanismDetailEntry data) {
        try {
            if (data == null) {
                ToastTextUtil.ToastTextLong(this, "该机构不存在");
                finish();
            } else {
                // The logo is center-cropped and then rounded with a corner radius of
                // CommonUtils.px2dp(this, 8).
                requestManager.load(data.getLogo()).transform(new CenterCrop(this), new GlideRoundTransform(this, CommonUtils.px2dp(this, 8))).into(mBinding.ivLogo);
                mBinding.tvTitle.setText(data.getInstitutionName());
                mBinding.tvCount.setText(data.getContactPhone());
                // Address parts are joined with no separator, so province, city, district and
                // street run together as one string.
                mBinding.tvCompanyAddress.setText(data.getProvinceName() + data.getCityName() + data.getDistrictName() + data.getAddress());
                mBinding.tvCompanyBrief.setText(data.getBrief());
                // Posted so it runs after the TextView lays out the new text; before layout,
                // getLayout can return null and the line count is not yet known.
                mBinding.tvCompanyBrief.post(new Runnable() {
                    @Override
                    public void run() {
                        // Ellipsized characters on the last visible line mean the brief was cut,
                        // so the read-more link is shown and opens ServiceIntroDetailActivity with
                        // the full brief as its content extra.
                        int ellipsisCount = mBinding.tvCompanyBrief.getLayout().getEllipsisCount(mBinding.tvCompanyBrief.getLineCount() - 1);
                        int line = mBinding.tvCompanyBrief.getLayout().getEllipsisCount(mBinding.tvCompanyBrief.getLineCount() - 1);

                        if (ellipsisCount > 0) {  //大于0说明有省略的字符
                            mBinding.llWatchDetail.setVisibility(View.VISIBLE);
                            mBinding.llWatchDetail.setOnClickListener(new OnClickEvent() {
                                @Override
                                public void singleClick(View v) {
                                    startActivity(new Intent(ServiceDetailActivity.this, ServiceIntroDetailActivity.class).putExtra("content", data.getBrief()));
                                }
                            });

                        } else {
                            mBinding.llWatchDetail.setVisibility(View.GONE);
                        }
                    }
                });
                // id and applyState are set before setMagicAdapter because the tab fragments copy
                // them into their arguments.
                id = data.getId();
                applyState = data.getApplyStatus();
                setMagicAdapter();
                List<String> imageList;
                // An empty or null price list hides the button; otherwise a tap opens
                // ImageLookActivity at the first image, with the list parsed by
                // CommonUtils.string2List.
                if (TextUtils.isEmpty(data.getPriceList())) {
                    mBinding.flHasFile.setVisibility(View.GONE);
                } else {
                    mBinding.flHasFile.setVisibility(View.VISIBLE);
                    imageList = CommonUtils.string2List(data.getPriceList());
                    mBinding.flHasFile.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            Intent intent = new Intent(ServiceDetailActivity.this, ImageLookActivity.class);
                            intent.putExtra("image_index", 0);
                            intent.putStringArrayListExtra("image_urls", (ArrayList<String>) imageList);
                            intent.putExtra("from", 2);
                            startActivity(intent);
                        }
                    });
                }

            }
        } catch (Exception e) {
            // Any exception thrown while filling the page ends here, and its toString text is
            // shown as a long toast instead of the activity crashing.
            ToastTextUtil.ToastTextLong(this, e.toString());
        }
    }
}
