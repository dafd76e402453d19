/*
 * Binds the thirteen id-bearing views of the activity_policy_detail layout to fields, including a
 * WebView, a MultiStateView, two FrameLayouts and two Buttons. Every inflate and bind overload
 * leads to the constructor. The constructor checks the root tag, gathers the views with
 * mapBindings, and casts each slot into its field. The layout has no variables, so the only
 * mutable state is the dirty flag: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadarex.caigen.widget.MultiStateView;
import com.quadarex.caigen.R;

public class ActivityPolicyDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Gives each id its slot in the mapped array, from 1 to 13, because slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.news_detail_share_iv, 3);
    sViewsWithIds.put(R.id.multiply, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.ll_start_time, 6);
    sViewsWithIds.put(R.id.tv_start_time, 7);
    sViewsWithIds.put(R.id.tv_end_time, 8);
    sViewsWithIds.put(R.id.webview, 9);
    sViewsWithIds.put(R.id.fl_has_file, 10);
    sViewsWithIds.put(R.id.fl_apply, 11);
    sViewsWithIds.put(R.id.bt_zixun, 12);
    sViewsWithIds.put(R.id.bt_apply, 13);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final Button btApply;
  @NonNull
  public final Button btZixun;
  @NonNull
  public final FrameLayout flApply;
  @NonNull
  public final FrameLayout flHasFile;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final LinearLayout llStartTime;
  @NonNull
  public final MultiStateView multiply;
  @NonNull
  public final ImageView newsDetailShareIv;
  @NonNull
  public final TextView tvEndTime;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvStartTime;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final WebView webview;
  /**
   * Starts with all bits set, so hasPendingBindings is true before the first execution. Every
   * access locks this object.
   */
  private long mDirtyFlags = -1;

  public ActivityPolicyDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size 14 is the root plus thirteen ids. For example, slot 9 holds the view with id
    // webview and is cast to WebView; a differently typed view there would throw
    // ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's plain tag is no longer needed once it has been checked and mapped, so it is
    // cleared, and setRootTag links this binding to the root.
    this.mboundView0.setTag(null);
    this.ivBack = (ImageView) bindings[1];
    this.tvTitle = (TextView) bindings[2];
    this.newsDetailShareIv = (ImageView) bindings[3];
    this.multiply = (MultiStateView) bindings[4];
    this.tvName = (TextView) bindings[5];
    this.llStartTime = (LinearLayout) bindings[6];
    this.tvStartTime = (TextView) bindings[7];
    this.tvEndTime = (TextView) bindings[8];
    this.webview = (WebView) bindings[9];
    this.flHasFile = (FrameLayout) bindings[10];
    this.flApply = (FrameLayout) bindings[11];
    this.btZixun = (Button) bindings[12];
    this.btApply = (Button) bindings[13];
    setRootTag(root);
    // Leaves the binding marked dirty with a rebind scheduled, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules the rebind outside the synchronized block, so executeBindings runs later rather
    // than inside this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero flags mean a rebind is still outstanding.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id is accepted and ignored, because this layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions, resetting the flag to 0 is all that executing does.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityPolicyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPolicyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil applies the given parent's layout params, and attaches the view to that
    // parent only when attachToRoot is true.
    return DataBindingUtil.<ActivityPolicyDetailBinding>inflate(inflater, R.layout.activity_policy_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPolicyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_policy_detail, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityPolicyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPolicyDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The tag must equal this string exactly; otherwise, including when the tag is null, a
    // RuntimeException names the tag found.
    if (!"layout/activity_policy_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPolicyDetailBinding(bindingComponent, view);
  }
}
