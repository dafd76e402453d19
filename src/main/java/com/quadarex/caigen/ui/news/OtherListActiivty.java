/*
 * Shows a tabbed list of categories whose pages and header depend on the "type" passed in the
 * launching intent. initView reads type, typeId and title from the intent. It sets the header and
 * the apply-record link, then asks the presenter for the category list. The presenter answers
 * through setPolicyTypeInfo, which builds one CommonOtherFragment page per category and a matching
 * tab strip bound to the pager, then preselects a page. The type field is shared with every page
 * through its fragment arguments, so it must be read before the category callback builds pages.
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
import com.quadarex.caigen.databinding.ActivityOtherlistBinding;
import com.quadarex.caigen.network.CommonUrl;
import com.quadarex.caigen.presenter.news.OtherListPresenter;
import com.quadarex.caigen.titles.ScaleTransitionPagerTitleView;
import com.quadarex.caigen.ui.main.WebViewActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.OtherListView;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class OtherListActiivty extends BaseActivity<OtherListView, OtherListPresenter> implements OtherListView {
  /**
   * This is the same instance returned to the base class from initPresenter, kept here so initView
   * can call getNewsType.
   */
  private OtherListPresenter mPresenter;
  private ActivityOtherlistBinding mBinding;
  private TabFragmentPagerAdapter madapter;
  /**
   * The value 2 selects the finance header and record query type=2; any other value, including 0
   * when the extra is missing, selects the service header and type=3.
   */
  private int type;
  /**
   * Id of the category to preselect; 0 means no preselection by id.
   */
  private int typeId;
  /**
   * Name of the category to preselect; null when the intent has no "title" extra, which also skips
   * preselection entirely.
   */
  private String name;

  @Override protected int getLayoutId() {
    return R.layout.activity_otherlist;
  }

  @Override protected OtherListPresenter initPresenter() {
    mPresenter = new OtherListPresenter(this, this);
    return mPresenter;
  }

  @Override protected void initBinding(ViewDataBinding binding) {
    mBinding = (ActivityOtherlistBinding) binding;
  }

  @Override protected void initView() {
    Intent intent = getIntent();
    if (intent != null) {
      type = intent.getIntExtra("type", 0);
      typeId = intent.getIntExtra("typeId", 0);
      name = intent.getStringExtra("title");
    }
    mBinding.ivBack.setOnClickListener(new OnClickEvent() {
      @Override public void singleClick(View v) {
        finish();
      }
    });

    // Example: type 2 gives the header "金融" and opens the record page with old set to the encoded
    // form of "type=2&parkId=<current park>".
    if (type == 2) {
      mBinding.tvTitle.setText("金融");
      mBinding.tvShenqingjilu.setOnClickListener(new OnClickEvent() {
        @Override public void singleClick(View v) {
          // The whole query is encoded as one component so its & and = stay inside the value of
          // the old parameter.
          startActivity(new Intent(OtherListActiivty.this, WebViewActivity.class).putExtra("url",
              CommonUrl.HTMLIP
                  + "user-apply-record?old="
                  + CommonUtils.encodeURIComponent("type=2&parkId=" + SharedPreferencesUtils.getParkId())));
        }
      });
    } else {
      mBinding.tvTitle.setText("服务");
      mBinding.tvShenqingjilu.setOnClickListener(new OnClickEvent() {
        @Override public void singleClick(View v) {
          startActivity(new Intent(OtherListActiivty.this, WebViewActivity.class).putExtra("url",
              CommonUrl.HTMLIP
                  + "user-apply-record?old="
                  + CommonUtils.encodeURIComponent("type=3&parkId=" + SharedPreferencesUtils.getParkId())));
        }
      });
    }
    // Called last, after the intent fields are read, because the callback that builds the pages
    // uses type, typeId and name.
    mPresenter.getNewsType();
  }

  @Override public void showLoadingProgressBar(boolean isShow, String msg) {

  }

  @Override public void showNoView(int emptyViewType, String msg) {

  }

  @Override public void showContentView() {

  }

  @Override public void ResetView() {

  }

  /**
   * Called with the fetched categories. Builds the pager adapter and the tab strip, binds them
   * together, then moves to the requested page.
   */
  @Override public void setPolicyTypeInfo(final List<PolicyTypeEntry> policyTypeList) {
    madapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), policyTypeList);
    mBinding.viewPager.setAdapter(madapter);
    // A limit equal to the category count keeps every page alive, so switching tabs does not
    // recreate fragments.
    mBinding.viewPager.setOffscreenPageLimit(policyTypeList.size());
    CommonNavigator commonNavigator = new CommonNavigator(this);
    commonNavigator.setLeftPadding(UIUtil.dip2px(this, 12.0));
    commonNavigator.setRightPadding(UIUtil.dip2px(this, 12.0));
    // Each tab is a scaling title showing the category name, grey when idle and dark when
    // selected. Tapping a title jumps the pager to that index. A null indicator means no indicator
    // is drawn under the tabs.
    CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {

      @Override public int getCount() {
        return policyTypeList == null ? 0 : policyTypeList.size();
      }

      @Override public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setText(policyTypeList.get(index).getName());
        simplePagerTitleView.setTextSize(18);
        simplePagerTitleView.setNormalColor(Color.parseColor("#BDBDBD"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#1A1A1A"));
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            mBinding.viewPager.setCurrentItem(index);
          }
        });
        return simplePagerTitleView;
      }

      @Override public IPagerIndicator getIndicator(Context context) {
        return null;
      }
    };
    commonNavigator.setAdapter(commonNavigatorAdapter);
    mBinding.magicIndicator.setNavigator(commonNavigator);
    // Binding keeps the tab selection and the swiped page in step in both directions.
    ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
    // The name match runs first, then the id match when typeId is nonzero, and the last
    // setCurrentItem wins. Example: name matching index 1 and typeId matching index 3 ends on page
    // 3.
    if (name != null){
      for (int i=0; i<policyTypeList.size(); i ++){
        if (policyTypeList.get(i).getName().equals(name)){
          mBinding.viewPager.setCurrentItem(i);
        }
      }
      if (typeId!=0){
        for (int i=0; i<policyTypeList.size(); i ++){
          if (typeId == policyTypeList.get(i).getId()){
            mBinding.viewPager.setCurrentItem(i);
          }
        }
      }
    }
  }

  /**
   * Creates a new CommonOtherFragment for each position, giving it that category and the
   * activity's type.
   */
  class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<PolicyTypeEntry> newTypeResponseList;

    public TabFragmentPagerAdapter(FragmentManager fm, List<PolicyTypeEntry> list) {
      super(fm);
      this.newTypeResponseList = list;
    }

    @Override public Fragment getItem(int item) {
      CommonOtherFragment commonFragment = new CommonOtherFragment();
      Bundle bundle = new Bundle();
      // Stored with putSerializable, so each PolicyTypeEntry goes into the bundle as a
      // Serializable.
      bundle.putSerializable("newType", newTypeResponseList.get(item));
      bundle.putInt("type", type);
      commonFragment.setArguments(bundle);
      return commonFragment;
    }

    @Override public int getCount() {
      return newTypeResponseList.size();
    }

    @Override public int getItemPosition(Object object) {
      return POSITION_NONE; //强制刷新
    }
  }
}
