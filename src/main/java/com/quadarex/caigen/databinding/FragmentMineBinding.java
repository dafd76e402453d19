/*
 * Binds the view tree of R.layout.fragment_mine, exposing as public final fields the settings
 * icon, the avatar and name texts, the login and logged-out areas, the menu grid, the order and
 * message rows with their unread counters, and the remaining action rows. The bind and inflate
 * factories all create the object through the constructor. The constructor fills the fields from
 * the slot array built by mapBindings using sViewsWithIds. mDirtyFlags, guarded by the instance
 * lock, is the only mutable state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it. Nothing is bound to data, so callers use the fields directly.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadarex.caigen.R;

public class FragmentMineBinding extends ViewDataBinding {
  /**
   * No included layouts are resolved, so only views inside this tree get slots.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each of the 23 ids a slot from 1 to 23. Slot 0 belongs to the root, so the array passed
   * to mapBindings has 24 entries. Adding a view means giving it the next free slot and raising
   * that count.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.mine_main_set_iv, 1);
    sViewsWithIds.put(R.id.account_mine_main_avatar_rl, 2);
    sViewsWithIds.put(R.id.account_mine_main_avatar, 3);
    sViewsWithIds.put(R.id.iv_edit, 4);
    sViewsWithIds.put(R.id.ll_login, 5);
    sViewsWithIds.put(R.id.account_mine_main_username, 6);
    sViewsWithIds.put(R.id.account_mine_main_companyname, 7);
    sViewsWithIds.put(R.id.tv_unlogin, 8);
    sViewsWithIds.put(R.id.gridview_mine_menu, 9);
    sViewsWithIds.put(R.id.mine_order, 10);
    sViewsWithIds.put(R.id.tv_order_unread_number, 11);
    sViewsWithIds.put(R.id.ll_zixun_order, 12);
    sViewsWithIds.put(R.id.ll_xianjin_order, 13);
    sViewsWithIds.put(R.id.ll_yushenhe_order, 14);
    sViewsWithIds.put(R.id.mine_company_ziliao, 15);
    sViewsWithIds.put(R.id.tv_ziliao, 16);
    sViewsWithIds.put(R.id.tv_jindu, 17);
    sViewsWithIds.put(R.id.ll_yuangong_guanli, 18);
    sViewsWithIds.put(R.id.mine_message, 19);
    sViewsWithIds.put(R.id.tv_unread_number, 20);
    sViewsWithIds.put(R.id.ll_lianxi_qifu, 21);
    sViewsWithIds.put(R.id.mine_customer_manager, 22);
    sViewsWithIds.put(R.id.mine_qiehuan_yuanqu, 23);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  public final ImageView accountMineMainAvatar;
  @NonNull
  public final LinearLayout accountMineMainAvatarRl;
  @NonNull
  public final TextView accountMineMainCompanyname;
  @NonNull
  public final TextView accountMineMainUsername;
  @NonNull
  public final GridView gridviewMineMenu;
  @NonNull
  public final ImageView ivEdit;
  @NonNull
  public final LinearLayout llLianxiQifu;
  @NonNull
  public final LinearLayout llLogin;
  @NonNull
  public final LinearLayout llXianjinOrder;
  @NonNull
  public final LinearLayout llYuangongGuanli;
  @NonNull
  public final LinearLayout llYushenheOrder;
  @NonNull
  public final LinearLayout llZixunOrder;
  @NonNull
  public final LinearLayout mineCompanyZiliao;
  @NonNull
  public final LinearLayout mineCustomerManager;
  @NonNull
  public final ImageView mineMainSetIv;
  @NonNull
  public final LinearLayout mineMessage;
  @NonNull
  public final LinearLayout mineOrder;
  @NonNull
  public final LinearLayout mineQiehuanYuanqu;
  @NonNull
  public final TextView tvJindu;
  @NonNull
  public final TextView tvOrderUnreadNumber;
  @NonNull
  public final FrameLayout tvUnlogin;
  @NonNull
  public final TextView tvUnreadNumber;
  @NonNull
  public final TextView tvZiliao;
  /**
   * Begins at -1 (all bits set), so the binding counts as pending even before invalidateAll sets
   * it to 0x1.
   */
  private long mDirtyFlags = -1;
  public FragmentMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The third argument, 0, tells the base class there are no observable fields to watch.
    super(bindingComponent, root, 0);
    // 24 covers slots 0 to 23. For example, R.id.tv_unlogin maps to 8, so bindings[8] is the view
    // later cast to FrameLayout for tvUnlogin.
    final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
    // A slot whose view class differs from the declared field type throws ClassCastException
    // during construction.
    this.accountMineMainAvatar = (ImageView) bindings[3];
    this.accountMineMainAvatarRl = (LinearLayout) bindings[2];
    this.accountMineMainCompanyname = (TextView) bindings[7];
    this.accountMineMainUsername = (TextView) bindings[6];
    this.gridviewMineMenu = (GridView) bindings[9];
    this.ivEdit = (ImageView) bindings[4];
    this.llLianxiQifu = (LinearLayout) bindings[21];
    this.llLogin = (LinearLayout) bindings[5];
    this.llXianjinOrder = (LinearLayout) bindings[13];
    this.llYuangongGuanli = (LinearLayout) bindings[18];
    this.llYushenheOrder = (LinearLayout) bindings[14];
    this.llZixunOrder = (LinearLayout) bindings[12];
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag has already served mapBindings and bind's check. Clearing it makes a
    // repeated bind on this view throw instead of creating a second binding.
    this.mboundView0.setTag(null);
    this.mineCompanyZiliao = (LinearLayout) bindings[15];
    this.mineCustomerManager = (LinearLayout) bindings[22];
    this.mineMainSetIv = (ImageView) bindings[1];
    this.mineMessage = (LinearLayout) bindings[19];
    this.mineOrder = (LinearLayout) bindings[10];
    this.mineQiehuanYuanqu = (LinearLayout) bindings[23];
    this.tvJindu = (TextView) bindings[17];
    this.tvOrderUnreadNumber = (TextView) bindings[11];
    this.tvUnlogin = (FrameLayout) bindings[8];
    this.tvUnreadNumber = (TextView) bindings[20];
    this.tvZiliao = (TextView) bindings[16];
    // Stores this binding on the root so it can be retrieved from that view.
    setRootTag(root);
    // Called last so every field is assigned before the rebind is requested.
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
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws RuntimeException, naming the tag found, when the view's tag is not the root tag of
    // fragment_mine, including the null tag left after a previous bind.
    if (!"layout/fragment_mine_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentMineBinding(bindingComponent, view);
  }
}
