/*
 * Binds R.layout.fragment_need_submit, exposing a status-bar view and four RelativeLayout rows,
 * each paired with an ImageView, as typed final fields. Every factory funnels into the
 * constructor, which maps the tree once with mapBindings and casts the ten slots into fields. The
 * binding carries no data, so its only state is mDirtyFlags, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads under the instance lock.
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
import android.widget.RelativeLayout;

import com.quadarex.caigen.R;

public class FragmentNeedSubmitBinding extends ViewDataBinding {
  /**
   * Null, so mapBindings looks for no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Nine ids take slots 1 to 9, leaving slot 0 for the root and giving 10 slots in all.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view_status_bar, 1);
    sViewsWithIds.put(R.id.ll_jinzixun, 2);
    sViewsWithIds.put(R.id.iv_jinzixun, 3);
    sViewsWithIds.put(R.id.ll_xianjinfuwu, 4);
    sViewsWithIds.put(R.id.iv_xianjinfuwu, 5);
    sViewsWithIds.put(R.id.ll_yushenhe, 6);
    sViewsWithIds.put(R.id.iv_yushenhe, 7);
    sViewsWithIds.put(R.id.ll_fuwuquan, 8);
    sViewsWithIds.put(R.id.iv_fuwuquan, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  public final ImageView ivFuwuquan;
  @NonNull
  public final ImageView ivJinzixun;
  @NonNull
  public final ImageView ivXianjinfuwu;
  @NonNull
  public final ImageView ivYushenhe;
  @NonNull
  public final RelativeLayout llFuwuquan;
  @NonNull
  public final RelativeLayout llJinzixun;
  @NonNull
  public final RelativeLayout llXianjinfuwu;
  @NonNull
  public final RelativeLayout llYushenhe;
  @NonNull
  public final View viewStatusBar;
  /**
   * Set to -1 so a rebind is pending from construction onward.
   */
  private long mDirtyFlags = -1;
  public FragmentNeedSubmitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 10 must exceed the largest slot in sViewsWithIds, 9; a smaller count would leave no room for
    // the last view.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    // Each slot is cast to the type declared for its field; for example, slot 1 is kept as a plain
    // View because viewStatusBar is declared as View.
    this.ivFuwuquan = (ImageView) bindings[9];
    this.ivJinzixun = (ImageView) bindings[3];
    this.ivXianjinfuwu = (ImageView) bindings[5];
    this.ivYushenhe = (ImageView) bindings[7];
    this.llFuwuquan = (RelativeLayout) bindings[8];
    this.llJinzixun = (RelativeLayout) bindings[2];
    this.llXianjinfuwu = (RelativeLayout) bindings[4];
    this.llYushenhe = (RelativeLayout) bindings[6];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's layout tag after mapping makes a later bind on this view fail the tag
    // check.
    this.mboundView0.setTag(null);
    this.viewStatusBar = (View) bindings[1];
    setRootTag(root);
    // Sets the pending flag and requests the first rebind once all fields are assigned.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static FragmentNeedSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentNeedSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentNeedSubmitBinding>inflate(inflater, R.layout.fragment_need_submit, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentNeedSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentNeedSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false leaves the tree detached, and bind then verifies its
    // root tag.
    return bind(inflater.inflate(R.layout.fragment_need_submit, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentNeedSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentNeedSubmitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view lacking the fragment_need_submit root tag, or one already bound, causes a
    // RuntimeException that reports its current tag.
    if (!"layout/fragment_need_submit_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentNeedSubmitBinding(bindingComponent, view);
  }
}
