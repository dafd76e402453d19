/*
 * Holds typed references to the views of the activity_select_room layout: a LinearLayout root, a
 * back ImageView, a sure TextView and a room ListView. Every static factory ends in the
 * constructor, which looks the views up once and stores them in final fields. The bind overload
 * with a component first checks the root's tag, so a view from another layout is rejected. No
 * variables are bound, so the dirty flag only records whether a rebind was asked for and has run.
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
import android.widget.ListView;
import android.widget.TextView;

import com.quadarex.caigen.R;

public class ActivitySelectRoomBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array mapBindings returns. Slot 0 is kept for the root,
    // which is found by its layout tag rather than by an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_sure, 2);
    sViewsWithIds.put(R.id.room_listview, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ListView roomListview;
  @NonNull
  public final TextView tvSure;
  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true even before invalidateAll
   * runs. invalidateAll then sets it to 1 and executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1;

  public ActivitySelectRoomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Size 4 is the root slot plus the three ids above. For example, the view with id
    // room_listview lands in bindings[3] and is cast to ListView, so a view of another type at
    // that id fails here with ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag that bind checked, once the views have been mapped.
    this.mboundView0.setTag(null);
    this.ivBack = (ImageView) bindings[1];
    this.tvSure = (TextView) bindings[2];
    this.roomListview = (ListView) bindings[3];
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
  public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivitySelectRoomBinding>inflate(inflater, R.layout.activity_select_room, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed and attachToRoot is false, so the new root stays detached and goes
    // straight to bind for the tag check.
    return bind(inflater.inflate(R.layout.activity_select_room, null, false), bindingComponent);
  }
  @NonNull
  public static ActivitySelectRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySelectRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A null tag, or the tag of any other layout, fails this equals check. The exception message
    // then carries the actual tag, or "null".
    if (!"layout/activity_select_room_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySelectRoomBinding(bindingComponent, view);
  }
}
