/*
 * Gives typed access to the ten tracked views of the activity_yushenqing layout: two EditTexts,
 * two ImageViews, three TextViews, two LinearLayouts and a MyListView, under a root LinearLayout.
 * Every factory reaches the constructor, which has mapBindings fill eleven slots, with the root in
 * slot 0, then casts each slot using the number sViewsWithIds gives its id. With no variables or
 * observed fields, rebinding only clears the dirty bit that invalidateAll sets.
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

import com.quadarex.caigen.widget.MyListView;
import com.quadarex.caigen.R;

public class ActivityYushenqingBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.iv_delete, 3);
    sViewsWithIds.put(R.id.tv_zhengce_wailian, 4);
    sViewsWithIds.put(R.id.et_desc, 5);
    sViewsWithIds.put(R.id.ll_upload, 6);
    sViewsWithIds.put(R.id.ll_wenjian_list, 7);
    sViewsWithIds.put(R.id.tv_size, 8);
    sViewsWithIds.put(R.id.listview, 9);
    // Ten ids take slots 1 to 10 in this listed order, not the order the fields are declared; with
    // the root that makes 11.
    sViewsWithIds.put(R.id.tv_submit, 10);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final EditText etDesc;
  @NonNull
  public final EditText etSearch;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivDelete;
  @NonNull
  public final MyListView listview;
  @NonNull
  public final LinearLayout llUpload;
  @NonNull
  public final LinearLayout llWenjianList;
  @NonNull
  public final TextView tvSize;
  @NonNull
  public final TextView tvSubmit;
  @NonNull
  public final TextView tvZhengceWailian;
  private long mDirtyFlags = -1;

  public ActivityYushenqingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 11 must be one more than the largest slot, 10, so bindings[10] can be read for tvSubmit.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivBack = (ImageView) bindings[1];
    this.etSearch = (EditText) bindings[2];
    this.ivDelete = (ImageView) bindings[3];
    this.tvZhengceWailian = (TextView) bindings[4];
    this.etDesc = (EditText) bindings[5];
    this.llUpload = (LinearLayout) bindings[6];
    this.llWenjianList = (LinearLayout) bindings[7];
    this.tvSize = (TextView) bindings[8];
    // listview is cast to MyListView, so the view at that id must be of that class or a subclass.
    this.listview = (MyListView) bindings[9];
    this.tvSubmit = (TextView) bindings[10];
    setRootTag(root);
    // Runs last so every field is assigned before a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding uses; hasPendingBindings tests for any non-zero value.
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
    // Returns true for any id while storing nothing, since the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, the pass consists of clearing the flag under the lock.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityYushenqingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityYushenqingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil.inflate resolves the binding class from R.layout.activity_yushenqing and
    // attaches to root only when attachToRoot is true.
    return DataBindingUtil.<ActivityYushenqingBinding>inflate(inflater, R.layout.activity_yushenqing, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityYushenqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityYushenqingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_yushenqing, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityYushenqingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityYushenqingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The comparison runs on the literal, so a null tag fails without a NullPointerException, and
    // the message then shows null.
    if (!"layout/activity_yushenqing_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityYushenqingBinding(bindingComponent, view);
  }
}
