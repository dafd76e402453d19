/*
 * Gives typed access to the fragment_index layout. Its FrameLayout root holds a MultiStateView, an
 * XRecyclerView, a top LinearLayout with a title TextView and a search ImageView, a FrameLayout
 * and a hint TextView. Callers get an instance from one of the inflate overloads or from bind, and
 * both routes end in the constructor. The constructor maps the tree once into eight slots and
 * casts each slot into a public final field. The remaining methods only set and clear a dirty
 * flag, since no variables or observed fields exist to bind.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.widget.MultiStateView;
import com.quadarex.caigen.R;

public class FragmentIndexBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow the order of the put calls, 1 to 7, and the constructor casts by those same
    // numbers. Changing an index here without changing the matching cast would give a field the
    // wrong view or throw ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.multiply, 1);
    sViewsWithIds.put(R.id.index_recyclerview, 2);
    sViewsWithIds.put(R.id.ll_top, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.iv_search, 5);
    sViewsWithIds.put(R.id.fm_message, 6);
    sViewsWithIds.put(R.id.tv_hint, 7);
  }
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  public final FrameLayout fmMessage;
  @NonNull
  public final XRecyclerView indexRecyclerview;
  @NonNull
  public final ImageView ivSearch;
  @NonNull
  public final LinearLayout llTop;
  @NonNull
  public final MultiStateView multiply;
  @NonNull
  public final TextView tvHint;
  @NonNull
  public final TextView tvTitle;
  /**
   * Holds -1, so every bit is set before the first invalidateAll, and pending work is reported
   * right after construction.
   */
  private long mDirtyFlags = -1;

  public FragmentIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 8 is the root's slot 0 plus the seven mapped ids. Any view id not in the map gets no field.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Removes the layout tag from the root after mapping, so the root no longer carries the marker
    // that bind checked.
    this.mboundView0.setTag(null);
    this.multiply = (MultiStateView) bindings[1];
    this.indexRecyclerview = (XRecyclerView) bindings[2];
    this.llTop = (LinearLayout) bindings[3];
    this.tvTitle = (TextView) bindings[4];
    this.ivSearch = (ImageView) bindings[5];
    this.fmMessage = (FrameLayout) bindings[6];
    this.tvHint = (TextView) bindings[7];
    setRootTag(root);
    // Marks the binding dirty and schedules a pass as soon as the fields are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind leads to executeBindings. That method only resets the flag, since nothing in
    // this layout is bound to data.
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
    // Accepts every variable id and keeps nothing, because the layout has no variables to store.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentIndexBinding>inflate(inflater, R.layout.fragment_index, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    // bind then checks the tag and builds the binding.
    return bind(inflater.inflate(R.layout.fragment_index, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any view whose tag differs from this layout's marker, including a null tag, makes bind throw
    // instead of casting views from the wrong layout.
    if (!"layout/fragment_index_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentIndexBinding(bindingComponent, view);
  }
}
