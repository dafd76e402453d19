/*
 * Binds the activity_select_louyu layout: a back ImageView, a TextView, and three runs of two
 * LinearLayouts and a TextView, all under a LinearLayout root. mapBindings uses the static id
 * table to fill twelve slots, and the constructor casts them into public fields. The static
 * inflate and bind methods create instances. There are no variables, so a binding pass just clears
 * the dirty flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadarex.caigen.R;

public class ActivitySelectLouyuBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The entries form three runs of LinearLayout, LinearLayout and TextView at slots 3–5, 6–8 and
    // 9–11, and the constructor's casts follow the same order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_sure, 2);
    sViewsWithIds.put(R.id.ll_parent_louyu, 3);
    sViewsWithIds.put(R.id.ll_shuoshulouyu, 4);
    sViewsWithIds.put(R.id.tv_shuoshulouyu, 5);
    sViewsWithIds.put(R.id.ll_parent_louceng, 6);
    sViewsWithIds.put(R.id.ll_select_louceng, 7);
    sViewsWithIds.put(R.id.tv_select_louceng, 8);
    sViewsWithIds.put(R.id.ll_parent_fangjian, 9);
    sViewsWithIds.put(R.id.ll_select_fangjian, 10);
    sViewsWithIds.put(R.id.tv_select_fangjian, 11);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final LinearLayout llParentFangjian;
  @NonNull
  public final LinearLayout llParentLouceng;
  @NonNull
  public final LinearLayout llParentLouyu;
  @NonNull
  public final LinearLayout llSelectFangjian;
  @NonNull
  public final LinearLayout llSelectLouceng;
  @NonNull
  public final LinearLayout llShuoshulouyu;
  @NonNull
  public final TextView tvSelectFangjian;
  @NonNull
  public final TextView tvSelectLouceng;
  @NonNull
  public final TextView tvShuoshulouyu;
  @NonNull
  public final TextView tvSure;
  /**
   * The flag is -1 at creation, so the binding counts as pending until its first pass.
   */
  private long mDirtyFlags = -1;

  public ActivitySelectLouyuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Twelve slots: the root at 0 plus eleven mapped ids at 1 to 11.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // mapBindings found the root by its layout tag; clearing that tag stops a second bind on this
    // view from succeeding.
    this.mboundView0.setTag(null);
    this.ivBack = (ImageView) bindings[1];
    this.tvSure = (TextView) bindings[2];
    this.llParentLouyu = (LinearLayout) bindings[3];
    this.llShuoshulouyu = (LinearLayout) bindings[4];
    this.tvShuoshulouyu = (TextView) bindings[5];
    this.llParentLouceng = (LinearLayout) bindings[6];
    this.llSelectLouceng = (LinearLayout) bindings[7];
    this.tvSelectLouceng = (TextView) bindings[8];
    this.llParentFangjian = (LinearLayout) bindings[9];
    this.llSelectFangjian = (LinearLayout) bindings[10];
    this.tvSelectFangjian = (TextView) bindings[11];
    setRootTag(root);
    // Triggers the first rebind; with no bindings to apply, it only clears the flag.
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
   * Reports pending work while any dirty bit is set.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Accepts any id, keeps nothing and returns true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * No observed fields exist, so a change notice never marks this binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivitySelectLouyuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes this layout's resource id to DataBindingUtil; attachToRoot decides whether the inflated
   * view is added to root.
   */
  @NonNull
  public static ActivitySelectLouyuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivitySelectLouyuBinding>inflate(inflater, R.layout.activity_select_louyu, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySelectLouyuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and binds the result, so the tag check in bind applies here too.
   */
  @NonNull
  public static ActivitySelectLouyuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_select_louyu, null, false), bindingComponent);
  }
  @NonNull
  public static ActivitySelectLouyuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySelectLouyuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The tag must equal this layout's root tag exactly; otherwise a RuntimeException carrying the
    // actual tag is thrown.
    if (!"layout/activity_select_louyu_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySelectLouyuBinding(bindingComponent, view);
  }
}
