/*
 * Maps the activity_setting layout onto public fields for its back image, its rows of linear
 * layouts, a version text, a radio group with three radio buttons and a sure_qiehuan text. The
 * static factories inflate the layout or check an existing view's tag, and both routes reach the
 * constructor. The constructor asks mapBindings for a nineteen-slot array and casts each slot to
 * the matching field. No variables exist, so invalidateAll, hasPendingBindings and executeBindings
 * only move a single dirty bit between set and clear. Callers use the fields directly, for example
 * to attach click listeners or read the checked radio button.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quadarex.caigen.R;

public class ActivitySettingBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Assigns slot numbers 1 to 18 in the order the ids are put here; slot 0 stays reserved for
    // the root, so a new view id must take the next free number and the array size in the
    // constructor must grow with it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.ll_modify_account, 2);
    sViewsWithIds.put(R.id.ll_modify_password, 3);
    sViewsWithIds.put(R.id.mine_main_account_ll, 4);
    sViewsWithIds.put(R.id.mine_main_share_ll, 5);
    sViewsWithIds.put(R.id.mine_app_version_ll, 6);
    sViewsWithIds.put(R.id.tv_app_version, 7);
    sViewsWithIds.put(R.id.ll_yonghuxieyi, 8);
    sViewsWithIds.put(R.id.ll_yinsishengming, 9);
    sViewsWithIds.put(R.id.ll_show_qiehuan, 10);
    sViewsWithIds.put(R.id.ll_qiehuan, 11);
    sViewsWithIds.put(R.id.rb_portrait_parent, 12);
    sViewsWithIds.put(R.id.rb_portrait1, 13);
    sViewsWithIds.put(R.id.rb_portrait2, 14);
    sViewsWithIds.put(R.id.rb_portrait3, 15);
    sViewsWithIds.put(R.id.sure_qiehuan, 16);
    sViewsWithIds.put(R.id.ll_loginout, 17);
    sViewsWithIds.put(R.id.ll_zhuxiao, 18);
  }
  /**
   * The root LinearLayout from slot 0; it stays private because callers reach the root through the
   * binding's own root accessor.
   */
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final LinearLayout llLoginout;
  @NonNull
  public final LinearLayout llModifyAccount;
  @NonNull
  public final LinearLayout llModifyPassword;
  @NonNull
  public final LinearLayout llQiehuan;
  @NonNull
  public final LinearLayout llShowQiehuan;
  @NonNull
  public final LinearLayout llYinsishengming;
  @NonNull
  public final LinearLayout llYonghuxieyi;
  @NonNull
  public final LinearLayout llZhuxiao;
  @NonNull
  public final LinearLayout mineAppVersionLl;
  @NonNull
  public final LinearLayout mineMainAccountLl;
  @NonNull
  public final LinearLayout mineMainShareLl;
  @NonNull
  public final RadioButton rbPortrait1;
  @NonNull
  public final RadioButton rbPortrait2;
  @NonNull
  public final RadioButton rbPortrait3;
  /**
   * Holds the three portrait radio buttons, so checking one of them unchecks the other two within
   * this group.
   */
  @NonNull
  public final RadioGroup rbPortraitParent;
  @NonNull
  public final TextView sureQiehuan;
  @NonNull
  public final TextView tvAppVersion;
  /**
   * Set to -1 so that hasPendingBindings reports true before any rebind has run.
   */
  private long mDirtyFlags = -1;

  public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Size 19 is one more than the highest slot (18); if the size were smaller than a slot number,
    // that view would not fit in the array.
    final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the layout marker tag from the root, after which bind on this view no longer passes
    // its tag comparison.
    this.mboundView0.setTag(null);
    // Each cast follows the slot table; for example, R.id.ll_zhuxiao was put at 18, so
    // bindings[18] becomes llZhuxiao, and the assignment order matches the slots rather than the
    // field order.
    this.ivBack = (ImageView) bindings[1];
    this.llModifyAccount = (LinearLayout) bindings[2];
    this.llModifyPassword = (LinearLayout) bindings[3];
    this.mineMainAccountLl = (LinearLayout) bindings[4];
    this.mineMainShareLl = (LinearLayout) bindings[5];
    this.mineAppVersionLl = (LinearLayout) bindings[6];
    this.tvAppVersion = (TextView) bindings[7];
    this.llYonghuxieyi = (LinearLayout) bindings[8];
    this.llYinsishengming = (LinearLayout) bindings[9];
    this.llShowQiehuan = (LinearLayout) bindings[10];
    this.llQiehuan = (LinearLayout) bindings[11];
    this.rbPortraitParent = (RadioGroup) bindings[12];
    this.rbPortrait1 = (RadioButton) bindings[13];
    this.rbPortrait2 = (RadioButton) bindings[14];
    this.rbPortrait3 = (RadioButton) bindings[15];
    this.sureQiehuan = (TextView) bindings[16];
    this.llLoginout = (LinearLayout) bindings[17];
    this.llZhuxiao = (LinearLayout) bindings[18];
    setRootTag(root);
    // Last step of construction, so that the dirty bit is set and a rebind is requested only after
    // every field holds its view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the initial -1 with just bit 0, since one bit is enough to say a rebind is due.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, so both the starting -1 and 0x1 report true.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id without keeping it, since the layout binds no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so no observed field ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, because no expressions are bound to these views.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Lets DataBindingUtil inflate R.layout.activity_setting into the parent and build the
    // matching binding type.
    return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Parent is null and attach is false, so the root is returned detached, and bind still checks
    // its tag.
    return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
  }
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a view carrying the root marker of activity_setting is accepted; anything else,
    // including a null tag, throws a RuntimeException that names the tag found.
    if (!"layout/activity_setting_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySettingBinding(bindingComponent, view);
  }
}
