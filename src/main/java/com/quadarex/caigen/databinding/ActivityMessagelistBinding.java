/*
 * Binds the back image, two text views and an XRecyclerView of the activity_messagelist layout to
 * typed fields. sViewsWithIds assigns slots 1 to 4. The constructor reads a 5-slot array from
 * mapBindings, with the root in slot 0, and casts each entry. The binding carries no variables, so
 * its rebind cycle only sets and clears one dirty flag, and no view is changed by this class.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;

public class ActivityMessagelistBinding extends ViewDataBinding {
  /**
   * No included layouts, so there are no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Pairs each view id with its slot. R.id.recyclerview takes slot 4, which the constructor
    // casts to XRecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_read_all, 2);
    sViewsWithIds.put(R.id.tv_empty, 3);
    sViewsWithIds.put(R.id.recyclerview, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final XRecyclerView recyclerview;
  @NonNull
  public final TextView tvEmpty;
  @NonNull
  public final TextView tvReadAll;
  /**
   * All bits are set at construction, so a rebind is reported as pending.
   */
  private long mDirtyFlags = -1;

  public ActivityMessagelistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Five slots: the root plus four mapped views.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag on the root once bind has used it.
    this.mboundView0.setTag(null);
    this.ivBack = (ImageView) bindings[1];
    this.tvReadAll = (TextView) bindings[2];
    this.tvEmpty = (TextView) bindings[3];
    // A view of another class at that id makes this cast throw ClassCastException.
    this.recyclerview = (XRecyclerView) bindings[4];
    setRootTag(root);
    // Marks the binding dirty and requests its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag used.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true between invalidateAll and the next executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id without keeping the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags is the whole rebind. The bound views keep whatever values they already
      // hold.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityMessagelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMessagelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMessagelistBinding>inflate(inflater, R.layout.activity_messagelist, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityMessagelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMessagelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then passes through bind for the tag check.
    return bind(inflater.inflate(R.layout.activity_messagelist, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityMessagelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMessagelistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any root whose tag is not this layout's tag, including null, is rejected with a
    // RuntimeException.
    if (!"layout/activity_messagelist_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMessagelistBinding(bindingComponent, view);
  }
}
