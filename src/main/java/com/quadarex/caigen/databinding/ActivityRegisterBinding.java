/*
 * Binds the activity_register layout, mapping fifteen children of a LinearLayout root: four
 * EditTexts, a CheckBox, three ImageViews, one LinearLayout and six TextViews. The id table,
 * mapBindings and the constructor together turn the inflated tree into public typed fields. The
 * static factories check the root tag before any instance is built. There are no variables or
 * observed fields, so invalidation and execution only change the dirty flag.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadarex.caigen.R;

public class ActivityRegisterBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fifteen ids take slots 1 to 15. Reordering the entries here without changing the
    // constructor's casts would give fields the wrong views or throw on a cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_login, 2);
    sViewsWithIds.put(R.id.ll_select_park, 3);
    sViewsWithIds.put(R.id.tv_city_name, 4);
    sViewsWithIds.put(R.id.et_phone, 5);
    sViewsWithIds.put(R.id.et_code, 6);
    sViewsWithIds.put(R.id.tv_send_code, 7);
    sViewsWithIds.put(R.id.et_password, 8);
    sViewsWithIds.put(R.id.iv_show, 9);
    sViewsWithIds.put(R.id.et_password_again, 10);
    sViewsWithIds.put(R.id.iv_show_repeat, 11);
    sViewsWithIds.put(R.id.cb, 12);
    sViewsWithIds.put(R.id.tv_register_xieyi, 13);
    sViewsWithIds.put(R.id.tv_user_xieyi, 14);
    sViewsWithIds.put(R.id.tv_register, 15);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final CheckBox cb;
  @NonNull
  public final EditText etCode;
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final EditText etPasswordAgain;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivShow;
  @NonNull
  public final ImageView ivShowRepeat;
  @NonNull
  public final LinearLayout llSelectPark;
  @NonNull
  public final TextView tvCityName;
  @NonNull
  public final TextView tvLogin;
  @NonNull
  public final TextView tvRegister;
  @NonNull
  public final TextView tvRegisterXieyi;
  @NonNull
  public final TextView tvSendCode;
  @NonNull
  public final TextView tvUserXieyi;
  /**
   * The initial -1 keeps the binding pending until executeBindings runs.
   */
  private long mDirtyFlags = -1;

  public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The array size 16 covers root slot 0 plus the fifteen mapped ids.
    final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Slot 0 is the root; once its layout tag is dropped, bind will reject this view from then on.
    this.mboundView0.setTag(null);
    this.ivBack = (ImageView) bindings[1];
    this.tvLogin = (TextView) bindings[2];
    this.llSelectPark = (LinearLayout) bindings[3];
    this.tvCityName = (TextView) bindings[4];
    this.etPhone = (EditText) bindings[5];
    this.etCode = (EditText) bindings[6];
    this.tvSendCode = (TextView) bindings[7];
    this.etPassword = (EditText) bindings[8];
    this.ivShow = (ImageView) bindings[9];
    this.etPasswordAgain = (EditText) bindings[10];
    this.ivShowRepeat = (ImageView) bindings[11];
    this.cb = (CheckBox) bindings[12];
    this.tvRegisterXieyi = (TextView) bindings[13];
    this.tvUserXieyi = (TextView) bindings[14];
    this.tvRegister = (TextView) bindings[15];
    // Attaches this binding to the root so that a later lookup from the view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only bit 0x1 is used, because there are no variables that need their own bits.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * Always false: no observable field is registered, so no change can mark the binding dirty.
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

  /**
   * Fills in the default component, which may be null, and defers to the four-argument overload.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates detached from any parent and sends the result through bind, so the tag check runs on
   * this path too.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Compares the tag against this layout's root tag; a null or foreign tag throws, and the
    // actual tag appears in the message.
    if (!"layout/activity_register_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityRegisterBinding(bindingComponent, view);
  }
}
