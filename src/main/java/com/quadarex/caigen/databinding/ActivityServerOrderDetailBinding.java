/*
 * Exposes the eleven identified views of activity_server_order_detail, held under a LinearLayout
 * root, as public final fields. They include a back ImageView, a title, a MultiStateView named
 * multiply, an image, and texts for name, content, state, order, cancel, sure and eval. Inflating
 * with a parent goes through DataBindingUtil.inflate, while the other factories go through bind,
 * which checks the root's tag before calling the constructor. The dirty flag goes from -1 to 1 in
 * the constructor, then to 0 once executeBindings runs, and nothing else is bound.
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

import com.quadarex.caigen.widget.MultiStateView;
import com.quadarex.caigen.R;

public class ActivityServerOrderDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the casts in the constructor. For example, multiply is slot 3 and is
    // cast to MultiStateView, while tv_state is slot 7 and is cast to TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.multiply, 3);
    sViewsWithIds.put(R.id.iv_image, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_content, 6);
    sViewsWithIds.put(R.id.tv_state, 7);
    sViewsWithIds.put(R.id.tv_order, 8);
    sViewsWithIds.put(R.id.tv_cancel, 9);
    sViewsWithIds.put(R.id.tv_sure, 10);
    sViewsWithIds.put(R.id.tv_eval, 11);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivImage;
  @NonNull
  public final MultiStateView multiply;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvEval;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvOrder;
  @NonNull
  public final TextView tvState;
  @NonNull
  public final TextView tvSure;
  @NonNull
  public final TextView tvTitle;
  private long mDirtyFlags = -1;

  public ActivityServerOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The third argument declares no observed local fields, which fits onFieldChange always
    // returning false.
    super(bindingComponent, root, 0);
    // 12 is the root slot 0 plus the eleven ids mapped above; each entry is cast once and kept for
    // the life of the binding.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the layout tag from the root once the lookup is done.
    this.mboundView0.setTag(null);
    this.ivBack = (ImageView) bindings[1];
    this.tvTitle = (TextView) bindings[2];
    this.multiply = (MultiStateView) bindings[3];
    this.ivImage = (ImageView) bindings[4];
    this.tvName = (TextView) bindings[5];
    this.tvContent = (TextView) bindings[6];
    this.tvState = (TextView) bindings[7];
    this.tvOrder = (TextView) bindings[8];
    this.tvCancel = (TextView) bindings[9];
    this.tvSure = (TextView) bindings[10];
    this.tvEval = (TextView) bindings[11];
    setRootTag(root);
    // Marks the binding dirty right after construction, so the first frame triggers
    // executeBindings.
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
    // Reads the flag under the same lock that invalidateAll and executeBindings use when writing
    // it, so a caller sees the latest value.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
  public static ActivityServerOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityServerOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Passes the caller's root and attachToRoot through; with attachToRoot true the inflated
    // layout is added to root.
    return DataBindingUtil.<ActivityServerOrderDetailBinding>inflate(inflater, R.layout.activity_server_order_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityServerOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityServerOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_server_order_detail, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityServerOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityServerOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects a null tag or another layout's tag before any cast can run, putting the tag found in
    // the message.
    if (!"layout/activity_server_order_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityServerOrderDetailBinding(bindingComponent, view);
  }
}
