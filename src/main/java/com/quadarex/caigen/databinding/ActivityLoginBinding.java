/*
 * Binds thirteen named views of the activity_login layout, plus its root, to typed fields. The
 * static id map assigns slots 1 to 13. The constructor requests 14 slots from mapBindings, casts
 * each slot to its declared class and then marks the binding dirty. Callers get an instance
 * through inflate or bind. The bind path checks the root's layout tag before construction. No data
 * is bound to any view, so the dirty flag only signals a pending, empty rebind.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadarex.caigen.R;

public class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each put pairs a view id with its slot. For example, R.id.tv_login goes to slot 10, so
    // bindings[10] is cast to TextView for tvLogin. Slot order follows these puts, not the order
    // of the field declarations.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_register, 2);
    sViewsWithIds.put(R.id.et_phone, 3);
    sViewsWithIds.put(R.id.et_password, 4);
    sViewsWithIds.put(R.id.iv_show, 5);
    sViewsWithIds.put(R.id.et_image_code, 6);
    sViewsWithIds.put(R.id.iv_tuxing_code, 7);
    sViewsWithIds.put(R.id.ll_park, 8);
    sViewsWithIds.put(R.id.tv_park, 9);
    sViewsWithIds.put(R.id.tv_login, 10);
    sViewsWithIds.put(R.id.tv_forget_password, 11);
    sViewsWithIds.put(R.id.tv_yonghuxieyi, 12);
    sViewsWithIds.put(R.id.tv_yinsizhengce, 13);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final EditText etImageCode;
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivShow;
  @NonNull
  public final ImageView ivTuxingCode;
  @NonNull
  public final LinearLayout llPark;
  @NonNull
  public final TextView tvForgetPassword;
  @NonNull
  public final TextView tvLogin;
  @NonNull
  public final TextView tvPark;
  @NonNull
  public final TextView tvRegister;
  @NonNull
  public final TextView tvYinsizhengce;
  @NonNull
  public final TextView tvYonghuxieyi;
  /**
   * -1 marks all bits dirty until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 14 is one more than the highest slot used (13), with the root in slot 0.
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the layout tag from the root once bind has checked it.
    this.mboundView0.setTag(null);
    this.ivBack = (ImageView) bindings[1];
    this.tvRegister = (TextView) bindings[2];
    // Three EditText fields come from slots 3, 4 and 6. A mismatch in view class at those ids
    // throws ClassCastException during construction.
    this.etPhone = (EditText) bindings[3];
    this.etPassword = (EditText) bindings[4];
    this.ivShow = (ImageView) bindings[5];
    this.etImageCode = (EditText) bindings[6];
    this.ivTuxingCode = (ImageView) bindings[7];
    // A LinearLayout other than the root, held in slot 8. It is separate from mboundView0 in slot
    // 0.
    this.llPark = (LinearLayout) bindings[8];
    this.tvPark = (TextView) bindings[9];
    this.tvLogin = (TextView) bindings[10];
    this.tvForgetPassword = (TextView) bindings[11];
    this.tvYonghuxieyi = (TextView) bindings[12];
    this.tvYinsizhengce = (TextView) bindings[13];
    // Records this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit stands for the one pending rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work whenever any flag bit is set.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id but stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes are never reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flags. No view value is set.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, then passes through bind for the tag check.
    return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root without this layout's tag, for example one inflated from activity_forget_password, is
    // rejected with a RuntimeException.
    if (!"layout/activity_login_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityLoginBinding(bindingComponent, view);
  }
}
