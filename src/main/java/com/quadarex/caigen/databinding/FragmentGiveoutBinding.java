/*
 * Maps the fragment_giveout layout onto typed fields: a LinearLayout root with the MultiStateView
 * multiply and the XRecyclerView policyRecyclerview. The static inflate and bind methods verify
 * the root tag and call the constructor. The constructor reads the tree once into three slots and
 * fills the fields. With no bound data, invalidateAll, hasPendingBindings and executeBindings only
 * set, read and clear mDirtyFlags under the instance lock.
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
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.widget.MultiStateView;
import com.quadarex.caigen.R;

public class FragmentGiveoutBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 belongs to the root, so these ids use slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.multiply, 1);
    sViewsWithIds.put(R.id.policy_recyclerview, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final MultiStateView multiply;
  @NonNull
  public final XRecyclerView policyRecyclerview;
  /**
   * Starts with every bit set; invalidateAll in the constructor makes it 1.
   */
  private long mDirtyFlags = -1;

  public FragmentGiveoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The array of 3 holds the root, multiply and policy_recyclerview.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    // Needs a LinearLayout root; any other root type throws ClassCastException.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.multiply = (MultiStateView) bindings[1];
    this.policyRecyclerview = (XRecyclerView) bindings[2];
    // Stores the binding on root so it can be retrieved from the view later.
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
      // Returns true whenever invalidateAll has run after the last executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change is reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Binding amounts to resetting the flag.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentGiveoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentGiveoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentGiveoutBinding>inflate(inflater, R.layout.fragment_giveout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentGiveoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentGiveoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, then bind checks and wraps the view.
    return bind(inflater.inflate(R.layout.fragment_giveout, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentGiveoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentGiveoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A null tag and a foreign tag both fail this check.
    if (!"layout/fragment_giveout_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentGiveoutBinding(bindingComponent, view);
  }
}
