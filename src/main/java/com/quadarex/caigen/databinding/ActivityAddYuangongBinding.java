/*
 * Binds activity_add_yuangong and exposes its ten id'd views as public fields for the screen's
 * code to read and wire: a back icon, a title, submit text, four edit fields and a radio group
 * with two buttons. The layout has no variables, so after construction the binding only tracks a
 * dirty flag, and its rebinds write nothing. Instances are created through the static inflate and
 * bind methods, which check the root's tag.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quadarex.caigen.R;

public class ActivityAddYuangongBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Array slot for each id: iv_back is 1 through et_phone at 10, with slot 0 for the root, for a
    // count of 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_submit, 3);
    sViewsWithIds.put(R.id.et_name, 4);
    sViewsWithIds.put(R.id.radiogroup, 5);
    sViewsWithIds.put(R.id.rb1, 6);
    sViewsWithIds.put(R.id.rb2, 7);
    sViewsWithIds.put(R.id.et_age, 8);
    sViewsWithIds.put(R.id.et_zhiwu, 9);
    sViewsWithIds.put(R.id.et_phone, 10);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final EditText etAge;
  @NonNull
  public final EditText etName;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final EditText etZhiwu;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final RadioGroup radiogroup;
  @NonNull
  public final RadioButton rb1;
  @NonNull
  public final RadioButton rb2;
  @NonNull
  public final TextView tvSubmit;
  @NonNull
  public final TextView tvTitle;
  /**
   * -1 until the constructor's invalidateAll sets it to 1; executeBindings returns it to 0.
   */
  private long mDirtyFlags = -1;

  public ActivityAddYuangongBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Looks up each mapped id under root; for example, et_phone is placed in bindings[10] and
    // becomes etPhone.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // These casts follow the slot numbers in sViewsWithIds; changing one without the other casts
    // the wrong view.
    this.ivBack = (ImageView) bindings[1];
    this.tvTitle = (TextView) bindings[2];
    this.tvSubmit = (TextView) bindings[3];
    this.etName = (EditText) bindings[4];
    // rb1 and rb2 are exposed separately from radiogroup, so callers can check or read each button
    // directly.
    this.radiogroup = (RadioGroup) bindings[5];
    this.rb1 = (RadioButton) bindings[6];
    this.rb2 = (RadioButton) bindings[7];
    this.etAge = (EditText) bindings[8];
    this.etZhiwu = (EditText) bindings[9];
    this.etPhone = (EditText) bindings[10];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting the flag before requestRebind makes hasPendingBindings true until the scheduled
      // pass runs.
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
    // Accepts and discards any variable, returning true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so nothing here reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityAddYuangongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAddYuangongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAddYuangongBinding>inflate(inflater, R.layout.activity_add_yuangong, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityAddYuangongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAddYuangongBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the root's XML layout params are not applied; bind then checks its
    // tag.
    return bind(inflater.inflate(R.layout.activity_add_yuangong, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityAddYuangongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAddYuangongBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The tag must be exactly the layout's root tag; otherwise a RuntimeException naming the found
    // tag is thrown.
    if (!"layout/activity_add_yuangong_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityAddYuangongBinding(bindingComponent, view);
  }
}
