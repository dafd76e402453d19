/*
 * Wraps the view tree inflated from R.layout.fragment_index_head and gives a typed final field for
 * each view whose id is listed in sViewsWithIds, from the scroll view and banners to the notice
 * marquees and the three lists. Every static inflate and bind factory ends in the constructor. The
 * constructor receives the slot array from mapBindings and casts each slot into its field. Pending
 * work is tracked in mDirtyFlags under the instance lock: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero. No
 * variables or observed fields take part, so the binding only locates views.
 */
package com.quadarex.caigen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quadarex.caigen.R;
import com.quadarex.caigen.widget.MyListView;
import com.quadarex.caigen.widget.marqueeview.MarqueeView;
import com.quadarex.caigen.widget.viewpager.LunBoViewPager;

public class FragmentIndexHeadBinding extends ViewDataBinding {
  /**
   * Null because no included layouts are mapped, so mapBindings resolves only views inside this
   * tree.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each R.id to its slot in the array that mapBindings returns. Slot 0 is kept for the root,
   * so the 21 ids fill slots 1 to 21 and the array needs 22 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.scroll_view, 1);
    sViewsWithIds.put(R.id.iv_banner, 2);
    sViewsWithIds.put(R.id.ll_menu, 3);
    sViewsWithIds.put(R.id.gridview_banner, 4);
    sViewsWithIds.put(R.id.ll_gonggao, 5);
    sViewsWithIds.put(R.id.ll_more_gonggao, 6);
    sViewsWithIds.put(R.id.index_notice1, 7);
    sViewsWithIds.put(R.id.index_notice2, 8);
    sViewsWithIds.put(R.id.index_notice3, 9);
    sViewsWithIds.put(R.id.index_notice4, 10);
    sViewsWithIds.put(R.id.fl_banner, 11);
    sViewsWithIds.put(R.id.lbvp_banner, 12);
    sViewsWithIds.put(R.id.main2_ll_desc, 13);
    sViewsWithIds.put(R.id.ll_myorder, 14);
    sViewsWithIds.put(R.id.ll_myorder_more, 15);
    sViewsWithIds.put(R.id.dingdan_listview, 16);
    sViewsWithIds.put(R.id.ll_more_zixun, 17);
    sViewsWithIds.put(R.id.redianzixun_listview, 18);
    sViewsWithIds.put(R.id.ll_fuwu, 19);
    sViewsWithIds.put(R.id.ll_fuwu_more, 20);
    sViewsWithIds.put(R.id.fuwujigou_listview, 21);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  public final MyListView dingdanListview;
  @NonNull
  public final FrameLayout flBanner;
  @NonNull
  public final RecyclerView fuwujigouListview;
  @NonNull
  public final RecyclerView gridviewBanner;
  @NonNull
  public final MarqueeView indexNotice1;
  @NonNull
  public final MarqueeView indexNotice2;
  @NonNull
  public final MarqueeView indexNotice3;
  @NonNull
  public final MarqueeView indexNotice4;
  @NonNull
  public final ImageView ivBanner;
  @NonNull
  public final LunBoViewPager lbvpBanner;
  @NonNull
  public final LinearLayout llFuwu;
  @NonNull
  public final LinearLayout llFuwuMore;
  @NonNull
  public final LinearLayout llGonggao;
  @NonNull
  public final LinearLayout llMenu;
  @NonNull
  public final LinearLayout llMoreGonggao;
  @NonNull
  public final LinearLayout llMoreZixun;
  @NonNull
  public final LinearLayout llMyorder;
  @NonNull
  public final LinearLayout llMyorderMore;
  @NonNull
  public final LinearLayout main2LlDesc;
  @NonNull
  public final RecyclerView redianzixunListview;
  @NonNull
  public final NestedScrollView scrollView;
  /**
   * Starts with every bit set (-1), so a binding is pending from the moment of construction.
   * invalidateAll narrows it to 0x1 and executeBindings resets it to 0, each under the instance
   * lock.
   */
  private long mDirtyFlags = -1;
  public FragmentIndexHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
    // handle.
    super(bindingComponent, root, 0);
    // 22 is one more than the highest slot in sViewsWithIds. mapBindings walks the tree once,
    // placing each view that has an id at its slot and placing the root, found by its layout tag,
    // at slot 0.
    final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
    // Each cast must match the view class the layout declares for that id, or a ClassCastException
    // is thrown here; for example, slot 16 must hold a MyListView.
    this.dingdanListview = (MyListView) bindings[16];
    this.flBanner = (FrameLayout) bindings[11];
    this.fuwujigouListview = (RecyclerView) bindings[21];
    this.gridviewBanner = (RecyclerView) bindings[4];
    this.indexNotice1 = (MarqueeView) bindings[7];
    this.indexNotice2 = (MarqueeView) bindings[8];
    this.indexNotice3 = (MarqueeView) bindings[9];
    this.indexNotice4 = (MarqueeView) bindings[10];
    this.ivBanner = (ImageView) bindings[2];
    this.lbvpBanner = (LunBoViewPager) bindings[12];
    this.llFuwu = (LinearLayout) bindings[19];
    this.llFuwuMore = (LinearLayout) bindings[20];
    this.llGonggao = (LinearLayout) bindings[5];
    this.llMenu = (LinearLayout) bindings[3];
    this.llMoreGonggao = (LinearLayout) bindings[6];
    this.llMoreZixun = (LinearLayout) bindings[17];
    this.llMyorder = (LinearLayout) bindings[14];
    this.llMyorderMore = (LinearLayout) bindings[15];
    this.main2LlDesc = (LinearLayout) bindings[13];
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the layout tag only after mapBindings has read it. Because bind checks that tag, a
    // second bind on the same root now fails.
    this.mboundView0.setTag(null);
    this.redianzixunListview = (RecyclerView) bindings[18];
    this.scrollView = (NestedScrollView) bindings[1];
    // Records this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so callers need not request the first pass
    // themselves.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static FragmentIndexHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentIndexHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentIndexHeadBinding>inflate(inflater, R.layout.fragment_index_head, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentIndexHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentIndexHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_index_head, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentIndexHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentIndexHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects a view whose tag is not this layout's root tag, such as a view from another layout
    // or one already bound, whose tag the constructor set to null. The message includes the tag
    // that was found.
    if (!"layout/fragment_index_head_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentIndexHeadBinding(bindingComponent, view);
  }
}
