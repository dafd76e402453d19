/*
 * Holds typed references to the views of the activity_otherlist layout, one of which is a
 * ViewPager. Callers reach it through inflate or bind, and both routes run the constructor. The
 * constructor verifies the root's layout tag, lets mapBindings collect the views into a slot
 * array, and assigns each slot to a field. No variables are declared, so the only change over time
 * is a dirty flag: invalidateAll sets it and executeBindings clears it.
 */
package com.quadarex.caigen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.quadarex.caigen.R;

public class ActivityOtherlistBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each entry gives the array position for one id. Position 0 belongs to the root, so the five
    // ids fill positions 1 through 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_shenqingjilu, 3);
    sViewsWithIds.put(R.id.magic_indicator, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final MagicIndicator magicIndicator;
  @NonNull
  public final TextView tvShenqingjilu;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final ViewPager viewPager;
  /**
   * Set to -1 so that all bits start dirty, which makes hasPendingBindings report true before the
   * first rebind.
   */
  private long mDirtyFlags = -1;

  public ActivityOtherlistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size 6 covers the root plus five ids. The casts below rely on each slot holding the view
    // type its field declares.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // After mapping, the root's plain tag is cleared; setRootTag then records this binding on the
    // root.
    this.mboundView0.setTag(null);
    this.ivBack = (ImageView) bindings[1];
    this.tvTitle = (TextView) bindings[2];
    this.tvShenqingjilu = (TextView) bindings[3];
    this.magicIndicator = (MagicIndicator) bindings[4];
    this.viewPager = (ViewPager) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Called after the lock is released; it only schedules executeBindings and does not run it
    // here.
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
    // Accepts any variable id and stores nothing, because the layout defines no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since nothing observable is bound that could mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityOtherlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityOtherlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The parent's layout params are applied during inflation, and the view is attached only if
    // attachToRoot is true.
    return DataBindingUtil.<ActivityOtherlistBinding>inflate(inflater, R.layout.activity_otherlist, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityOtherlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityOtherlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_otherlist, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityOtherlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityOtherlistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root tag must match this string exactly; any other value, including null, raises a
    // RuntimeException that quotes the tag.
    if (!"layout/activity_otherlist_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityOtherlistBinding(bindingComponent, view);
  }
}
