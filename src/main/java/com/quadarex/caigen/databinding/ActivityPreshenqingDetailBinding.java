/*
 * Binds the activity_preshenqing_detail layout, which maps twenty-two child views under a
 * LinearLayout root: a MultiStateView, a FrameLayout, several LinearLayout groups, many TextViews,
 * two ImageViews and a MyListView. A static id table fixes each view's slot, and mapBindings fills
 * a 23-slot array from the inflated tree. The constructor casts each slot into a public field for
 * the screen's code. The inflate and bind factories reach the constructor only after the root tag
 * matches this layout. The layout has no data variables, so binding passes only reset the dirty
 * flag.
 */
package com.quadarex.caigen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadarex.caigen.widget.MultiStateView;
import com.quadarex.caigen.widget.MyListView;
import com.quadarex.caigen.R;

public class ActivityPreshenqingDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots run from 1 to 22 in the order the entries are added here, and the constructor's casts
    // must use the same numbers; for example, slot 22 is cast to MyListView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_cancle, 2);
    sViewsWithIds.put(R.id.multiply, 3);
    sViewsWithIds.put(R.id.iv_state, 4);
    sViewsWithIds.put(R.id.fl_root, 5);
    sViewsWithIds.put(R.id.ll_finish, 6);
    sViewsWithIds.put(R.id.tv_key, 7);
    sViewsWithIds.put(R.id.tv_finish_time, 8);
    sViewsWithIds.put(R.id.tv_shenhe_reason, 9);
    sViewsWithIds.put(R.id.tv_xiugaidingdan_placeholder, 10);
    sViewsWithIds.put(R.id.tv_xiugaidingdan, 11);
    sViewsWithIds.put(R.id.ll_shenhe_yijian, 12);
    sViewsWithIds.put(R.id.tv_shenhe_yijian, 13);
    sViewsWithIds.put(R.id.ll_cancle, 14);
    sViewsWithIds.put(R.id.tv_cancle_time, 15);
    sViewsWithIds.put(R.id.tv_order, 16);
    sViewsWithIds.put(R.id.tv_tijiao_time, 17);
    sViewsWithIds.put(R.id.tv_product_name, 18);
    sViewsWithIds.put(R.id.tv_require_desc, 19);
    sViewsWithIds.put(R.id.ll_fujian, 20);
    sViewsWithIds.put(R.id.tv_total, 21);
    sViewsWithIds.put(R.id.dingdan_listview, 22);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final MyListView dingdanListview;
  @NonNull
  public final FrameLayout flRoot;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivState;
  @NonNull
  public final LinearLayout llCancle;
  @NonNull
  public final LinearLayout llFinish;
  @NonNull
  public final LinearLayout llFujian;
  @NonNull
  public final LinearLayout llShenheYijian;
  @NonNull
  public final MultiStateView multiply;
  @NonNull
  public final TextView tvCancle;
  @NonNull
  public final TextView tvCancleTime;
  @NonNull
  public final TextView tvFinishTime;
  @NonNull
  public final TextView tvKey;
  @NonNull
  public final TextView tvOrder;
  @NonNull
  public final TextView tvProductName;
  @NonNull
  public final TextView tvRequireDesc;
  @NonNull
  public final TextView tvShenheReason;
  @NonNull
  public final TextView tvShenheYijian;
  @NonNull
  public final TextView tvTijiaoTime;
  @NonNull
  public final TextView tvTotal;
  @NonNull
  public final TextView tvXiugaidingdan;
  @NonNull
  public final TextView tvXiugaidingdanPlaceholder;
  /**
   * The value -1 sets every bit, so a new binding counts as pending.
   */
  private long mDirtyFlags = -1;

  public ActivityPreshenqingDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size 23 is the root slot plus 22 mapped ids, and it must stay one more than the largest
    // slot in the table.
    final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivBack = (ImageView) bindings[1];
    this.tvCancle = (TextView) bindings[2];
    // Each cast assumes the layout puts that widget type at that id; a different widget under the
    // same id would throw ClassCastException here.
    this.multiply = (MultiStateView) bindings[3];
    this.ivState = (ImageView) bindings[4];
    this.flRoot = (FrameLayout) bindings[5];
    this.llFinish = (LinearLayout) bindings[6];
    this.tvKey = (TextView) bindings[7];
    this.tvFinishTime = (TextView) bindings[8];
    this.tvShenheReason = (TextView) bindings[9];
    this.tvXiugaidingdanPlaceholder = (TextView) bindings[10];
    this.tvXiugaidingdan = (TextView) bindings[11];
    this.llShenheYijian = (LinearLayout) bindings[12];
    this.tvShenheYijian = (TextView) bindings[13];
    this.llCancle = (LinearLayout) bindings[14];
    this.tvCancleTime = (TextView) bindings[15];
    this.tvOrder = (TextView) bindings[16];
    this.tvTijiaoTime = (TextView) bindings[17];
    this.tvProductName = (TextView) bindings[18];
    this.tvRequireDesc = (TextView) bindings[19];
    this.llFujian = (LinearLayout) bindings[20];
    this.tvTotal = (TextView) bindings[21];
    this.dingdanListview = (MyListView) bindings[22];
    setRootTag(root);
    // Construction ends with a full invalidation so that the first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reads the flags under the same lock that executeBindings and invalidateAll use.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * This layout declares no variables, so whatever is passed is ignored and true is returned.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Nothing in the layout depends on data, so the pass only zeroes the flags, after which
   * hasPendingBindings returns false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityPreshenqingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Delegates to DataBindingUtil with this layout's resource id; the component may be null.
   */
  @NonNull
  public static ActivityPreshenqingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityPreshenqingDetailBinding>inflate(inflater, R.layout.activity_preshenqing_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPreshenqingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent, so the root's XML layout params are not applied, and then checks the
   * root through bind.
   */
  @NonNull
  public static ActivityPreshenqingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_preshenqing_detail, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityPreshenqingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPreshenqingDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The expected tag names this layout and ends in _0 for the root. A view from any other layout
    // throws, and so does a view already bound here, because its tag was cleared to null.
    if (!"layout/activity_preshenqing_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPreshenqingDetailBinding(bindingComponent, view);
  }
}
