/*
 * Binds the views of the activity_modify_account layout to typed public fields, so callers reach
 * them without looking them up by id. A static table maps each view id to a slot number, and
 * mapBindings uses it to fill an array. The constructor then casts each slot into its field, tags
 * the root with this binding and marks a first rebind as pending. The layout has no variables or
 * observed fields, so the dirty flag only moves from pending to cleared. Instances come from the
 * inflate overloads or from bind, which checks the root's layout tag first.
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

public class ActivityModifyAccountBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each entry gives a view id the slot it fills in the array that mapBindings returns. For
    // example, R.id.et_code takes slot 4, which the constructor casts to EditText and stores in
    // etCode. Slot 0 is left for the root, so the numbers start at 1.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_phone, 2);
    sViewsWithIds.put(R.id.et_phone, 3);
    sViewsWithIds.put(R.id.et_code, 4);
    sViewsWithIds.put(R.id.tv_send_code, 5);
    sViewsWithIds.put(R.id.et_password, 6);
    sViewsWithIds.put(R.id.iv_show, 7);
    sViewsWithIds.put(R.id.tv_register, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final EditText etCode;
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivShow;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final TextView tvRegister;
  @NonNull
  public final TextView tvSendCode;
  /**
   * All bits are set at first. The constructor's invalidateAll call replaces them with 1, and
   * executeBindings later clears them to 0.
   */
  private long mDirtyFlags = -1;

  public ActivityModifyAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The count of 9 covers slots 0 to 8, that is, the root plus the eight ids in the table.
    // Adding an id to the table means raising this count to match.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // This clears the root's layout tag, which is the value bind checks, after mapBindings has
    // finished reading the tags.
    this.mboundView0.setTag(null);
    this.ivBack = (ImageView) bindings[1];
    this.tvPhone = (TextView) bindings[2];
    this.etPhone = (EditText) bindings[3];
    this.etCode = (EditText) bindings[4];
    this.tvSendCode = (TextView) bindings[5];
    this.etPassword = (EditText) bindings[6];
    this.ivShow = (ImageView) bindings[7];
    this.tvRegister = (TextView) bindings[8];
    // Stores this binding on the root view so that the binding can later be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 1 marks a full rebind as pending. requestRebind then schedules executeBindings, which
      // resets the flag.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true after construction or after invalidateAll, and stays true until
      // executeBindings has run.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so the value is ignored and true is returned for every id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound here, so a field change never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the pending flag. No view properties are set from here.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityModifyAccountBinding>inflate(inflater, R.layout.activity_modify_account, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates the view with no parent and attachToRoot set to false, then hands it to bind for
    // the tag check.
    return bind(inflater.inflate(R.layout.activity_modify_account, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityModifyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityModifyAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The literal is the receiver of equals, so a null tag also fails. A view from another layout
    // is rejected here before the constructor tries any cast.
    if (!"layout/activity_modify_account_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityModifyAccountBinding(bindingComponent, view);
  }
}
