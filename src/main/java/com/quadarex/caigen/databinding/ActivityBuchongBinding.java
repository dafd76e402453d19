/*
 * Wraps the activity_buchong layout so callers get typed references to its root LinearLayout and
 * six views that have ids: three EditTexts, one LinearLayout and two TextViews. Every inflate and
 * bind overload ends in the constructor, which walks the view tree once, fills the final fields
 * and registers the binding on the root. No variables or observable fields are declared, so the
 * dirty-flag cycle (invalidateAll, then requestRebind, then executeBindings) only sets and clears
 * one bit. Callers read and write the views directly through the fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadarex.caigen.R;

public class ActivityBuchongBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is taken by the
    // root, so these slots run from 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_company_name, 1);
    sViewsWithIds.put(R.id.ll_select_company_property, 2);
    sViewsWithIds.put(R.id.tv_company_property_name, 3);
    sViewsWithIds.put(R.id.et_name, 4);
    sViewsWithIds.put(R.id.et_phone, 5);
    sViewsWithIds.put(R.id.tv_submit, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final EditText etCompanyName;
  @NonNull
  public final EditText etName;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final LinearLayout llSelectCompanyProperty;
  @NonNull
  public final TextView tvCompanyPropertyName;
  @NonNull
  public final TextView tvSubmit;
  private long mDirtyFlags = -1;

  public ActivityBuchongBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Size 7 is the root plus the six mapped ids. Each view found is placed at the index given by
    // sViewsWithIds, so bindings[3] is the view with id tv_company_property_name.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // bindings[0] is the root view, located through its layout tag. Clearing that tag here means a
    // later direct bind(view) on the same root fails the tag check.
    this.mboundView0.setTag(null);
    this.etCompanyName = (EditText) bindings[1];
    this.llSelectCompanyProperty = (LinearLayout) bindings[2];
    this.tvCompanyPropertyName = (TextView) bindings[3];
    this.etName = (EditText) bindings[4];
    this.etPhone = (EditText) bindings[5];
    this.tvSubmit = (TextView) bindings[6];
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist for this layout, so the id and value are ignored and true is returned for
    // any input.
    return true;
  }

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
  public static ActivityBuchongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBuchongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityBuchongBinding>inflate(inflater, R.layout.activity_buchong, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityBuchongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBuchongBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_buchong, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityBuchongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBuchongBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout's root arrives tagged layout/activity_buchong_0. Any other view, including one
    // whose tag is null, throws, and the message shows the tag that was found.
    if (!"layout/activity_buchong_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityBuchongBinding(bindingComponent, view);
  }
}
