/*
 * Exposes the views of the activity_edit_yuangong layout: a root LinearLayout, two ImageViews and
 * six TextViews, each found by id. All factory methods converge on the constructor. The
 * constructor fills the nine-slot array in one tree walk, assigns the final fields, tags the root
 * and queues one rebind. executeBindings evaluates nothing and only resets the flag, so text and
 * listeners are set by the caller through the fields.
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

public class ActivityEditYuangongBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight ids map to slots 1 through 8, in the order the constructor reads them back.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_edit, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_sex, 4);
    sViewsWithIds.put(R.id.tv_age, 5);
    sViewsWithIds.put(R.id.tv_job, 6);
    sViewsWithIds.put(R.id.tv_phone, 7);
    sViewsWithIds.put(R.id.iv_call_phone, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivCallPhone;
  @NonNull
  public final TextView tvAge;
  @NonNull
  public final TextView tvEdit;
  @NonNull
  public final TextView tvJob;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final TextView tvSex;
  private long mDirtyFlags = -1;

  public ActivityEditYuangongBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Nine slots: 0 for the root and 1 through 8 for the ids, so bindings[8] is iv_call_phone and
    // bindings[5] is tv_age.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivBack = (ImageView) bindings[1];
    this.tvEdit = (TextView) bindings[2];
    this.tvName = (TextView) bindings[3];
    this.tvSex = (TextView) bindings[4];
    this.tvAge = (TextView) bindings[5];
    this.tvJob = (TextView) bindings[6];
    this.tvPhone = (TextView) bindings[7];
    this.ivCallPhone = (ImageView) bindings[8];
    setRootTag(root);
    // Runs last so that every field is assigned before a rebind can be scheduled.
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
      // Reads the flag under the same lock that invalidateAll and executeBindings use. The result
      // is consistent even if another thread is invalidating at the same time.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to evaluate, so clearing the flag is the whole rebind. hasPendingBindings
      // is then false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityEditYuangongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityEditYuangongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Delegates to DataBindingUtil with this layout's id. When attachToRoot is true the view is
    // added to root.
    return DataBindingUtil.<ActivityEditYuangongBinding>inflate(inflater, R.layout.activity_edit_yuangong, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityEditYuangongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityEditYuangongBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_edit_yuangong, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityEditYuangongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityEditYuangongBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws on any view not tagged as the activity_edit_yuangong root, including one whose
    // binding already cleared that tag.
    if (!"layout/activity_edit_yuangong_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityEditYuangongBinding(bindingComponent, view);
  }
}
