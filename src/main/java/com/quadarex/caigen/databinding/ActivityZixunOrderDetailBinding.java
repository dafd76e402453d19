/*
 * Binds the activity_zixun_order_detail layout to 19 typed view fields: two ImageViews, a
 * GridView, six LinearLayouts and ten TextViews, held under a LinearLayout root. Callers get an
 * instance through inflate, via DataBindingUtil.inflate or via bind, or through bind directly.
 * bind checks the root's layout tag before it constructs the binding. The constructor maps every
 * view in one pass, assigns the fields by slot, stores the binding on the root and marks it dirty.
 * No data flows into the views: executeBindings only resets mDirtyFlags, so whoever holds the
 * binding fills the fields.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadarex.caigen.R;

public class ActivityZixunOrderDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 19 follow the order in which the constructor reads them. A new view ID needs
    // three changes together: a fresh slot here, a matching cast in the constructor and a larger
    // array size in mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_state, 2);
    sViewsWithIds.put(R.id.ll_wancheng, 3);
    sViewsWithIds.put(R.id.tv_wanchengshijian, 4);
    sViewsWithIds.put(R.id.tv_chulijieguo, 5);
    sViewsWithIds.put(R.id.tv_tijiao_time, 6);
    sViewsWithIds.put(R.id.ll_product_name, 7);
    sViewsWithIds.put(R.id.tv_product_name, 8);
    sViewsWithIds.put(R.id.ll_qiyemingcheng, 9);
    sViewsWithIds.put(R.id.tv_qiyemingcheng, 10);
    sViewsWithIds.put(R.id.ll_chanpin_leixing, 11);
    sViewsWithIds.put(R.id.tv_product_type, 12);
    sViewsWithIds.put(R.id.ll_require_desc, 13);
    sViewsWithIds.put(R.id.tv_require_desc, 14);
    sViewsWithIds.put(R.id.gridview, 15);
    sViewsWithIds.put(R.id.tv_lianxiren, 16);
    sViewsWithIds.put(R.id.tv_lianxifangshi, 17);
    sViewsWithIds.put(R.id.ll_lianxidizhi, 18);
    sViewsWithIds.put(R.id.tv_lianxidizhi, 19);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final GridView gridview;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivState;
  @NonNull
  public final LinearLayout llChanpinLeixing;
  @NonNull
  public final LinearLayout llLianxidizhi;
  @NonNull
  public final LinearLayout llProductName;
  @NonNull
  public final LinearLayout llQiyemingcheng;
  @NonNull
  public final LinearLayout llRequireDesc;
  @NonNull
  public final LinearLayout llWancheng;
  @NonNull
  public final TextView tvChulijieguo;
  @NonNull
  public final TextView tvLianxidizhi;
  @NonNull
  public final TextView tvLianxifangshi;
  @NonNull
  public final TextView tvLianxiren;
  @NonNull
  public final TextView tvProductName;
  @NonNull
  public final TextView tvProductType;
  @NonNull
  public final TextView tvQiyemingcheng;
  @NonNull
  public final TextView tvRequireDesc;
  @NonNull
  public final TextView tvTijiaoTime;
  @NonNull
  public final TextView tvWanchengshijian;
  /**
   * Set to -1 so that every bit is dirty until the constructor's invalidateAll replaces it with 1
   * and a later binding pass sets it to 0.
   */
  private long mDirtyFlags = -1;

  public ActivityZixunOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 20 = root slot 0 plus the 19 mapped IDs. The highest slot handed out above, 19, must stay
    // below this size.
    final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag after mapping has consumed it; setRootTag then ties this
    // binding to the root view.
    this.mboundView0.setTag(null);
    this.ivBack = (ImageView) bindings[1];
    this.ivState = (ImageView) bindings[2];
    this.llWancheng = (LinearLayout) bindings[3];
    this.tvWanchengshijian = (TextView) bindings[4];
    this.tvChulijieguo = (TextView) bindings[5];
    this.tvTijiaoTime = (TextView) bindings[6];
    this.llProductName = (LinearLayout) bindings[7];
    this.tvProductName = (TextView) bindings[8];
    this.llQiyemingcheng = (LinearLayout) bindings[9];
    this.tvQiyemingcheng = (TextView) bindings[10];
    this.llChanpinLeixing = (LinearLayout) bindings[11];
    this.tvProductType = (TextView) bindings[12];
    this.llRequireDesc = (LinearLayout) bindings[13];
    this.tvRequireDesc = (TextView) bindings[14];
    // Handed out as a plain GridView with nothing attached. executeBindings sets no adapter or
    // items, so populating it falls to the caller.
    this.gridview = (GridView) bindings[15];
    this.tvLianxiren = (TextView) bindings[16];
    this.tvLianxifangshi = (TextView) bindings[17];
    this.llLianxidizhi = (LinearLayout) bindings[18];
    this.tvLianxidizhi = (TextView) bindings[19];
    setRootTag(root);
    // Runs after every field is assigned. It leaves the flag at 1 and requests the pass that
    // clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Writes under the same lock used by hasPendingBindings and executeBindings, so the three
      // agree on the flag across threads.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first binding pass, and again after each invalidateAll
      // until the next pass.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist in this layout, so the id and value are ignored and success is reported
    // for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so a change never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityZixunOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityZixunOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityZixunOrderDetailBinding>inflate(inflater, R.layout.activity_zixun_order_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityZixunOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityZixunOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, then reuses bind so the tag check applies
    // here too.
    return bind(inflater.inflate(R.layout.activity_zixun_order_detail, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityZixunOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityZixunOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A null tag also fails here, because equals is called on the literal. The exception message
    // carries the actual tag for diagnosis.
    if (!"layout/activity_zixun_order_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityZixunOrderDetailBinding(bindingComponent, view);
  }
}
