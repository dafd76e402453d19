/*
 * Gives typed access to the fragment_manage_message layout. Its LinearLayout root holds three
 * TextViews, a CheckBox, an inner LinearLayout and two Buttons. Any inflate or bind overload
 * reaches the constructor, which maps the view tree once and casts the slots into public final
 * fields in the same order as the static id map. Nothing in the layout is bound to data:
 * invalidateAll sets the dirty flag and schedules a pass, and executeBindings only clears it.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadarex.caigen.R;

public class FragmentManageMessageBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 7 match the put order, from R.id.tv_rongzi_jieduan at 1 to R.id.bt_next at 7. The
    // constructor's casts rely on these exact numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_rongzi_jieduan, 1);
    sViewsWithIds.put(R.id.tv_rongzi_time, 2);
    sViewsWithIds.put(R.id.cb_shangshijihua, 3);
    sViewsWithIds.put(R.id.ll_shangshijihua, 4);
    sViewsWithIds.put(R.id.tv_shangshijihua_time, 5);
    sViewsWithIds.put(R.id.bt_pre, 6);
    sViewsWithIds.put(R.id.bt_next, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final Button btNext;
  @NonNull
  public final Button btPre;
  @NonNull
  public final CheckBox cbShangshijihua;
  @NonNull
  public final LinearLayout llShangshijihua;
  @NonNull
  public final TextView tvRongziJieduan;
  @NonNull
  public final TextView tvRongziTime;
  @NonNull
  public final TextView tvShangshijihuaTime;
  /**
   * Set to -1 so that every bit starts dirty.
   */
  private long mDirtyFlags = -1;

  public FragmentManageMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Eight slots: the root at index 0 and the seven ids from the static map.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is no longer needed once bind has checked it, so it is set to null
    // here.
    this.mboundView0.setTag(null);
    this.tvRongziJieduan = (TextView) bindings[1];
    this.tvRongziTime = (TextView) bindings[2];
    // Slot 3 must hold the CheckBox; a different view type at that id would fail this cast with
    // ClassCastException.
    this.cbShangshijihua = (CheckBox) bindings[3];
    this.llShangshijihua = (LinearLayout) bindings[4];
    this.tvShangshijihuaTime = (TextView) bindings[5];
    this.btPre = (Button) bindings[6];
    this.btNext = (Button) bindings[7];
    // Stores this binding on the root before invalidateAll, so the binding can be found from the
    // view once a pass is scheduled.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // A write of 0x1L replaces whatever bits were set. hasPendingBindings therefore stays true
    // until executeBindings runs.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock that invalidateAll and executeBindings use for their writes.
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
      // No view here is set from data, so the pass consists of this reset alone.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentManageMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentManageMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Passes the layout id and the chosen component to DataBindingUtil, which inflates the layout
    // and returns the matching binding.
    return DataBindingUtil.<FragmentManageMessageBinding>inflate(inflater, R.layout.fragment_manage_message, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentManageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentManageMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The tree is inflated without a parent and not attached; bind validates its tag before
    // building the binding.
    return bind(inflater.inflate(R.layout.fragment_manage_message, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentManageMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentManageMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged with this layout's marker passes; anything else throws with the found tag
    // in the message.
    if (!"layout/fragment_manage_message_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentManageMessageBinding(bindingComponent, view);
  }
}
