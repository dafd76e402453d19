/*
 * Binds the activity_shenbao_detail layout: a back image, a share image, three text views for
 * name, start time and read count, and a WebView. The constructor gets a seven-slot array from
 * mapBindings, with the root in slot 0 and the six ids in slots 1 to 6, and casts every slot to
 * its field. The static inflate and bind methods are the entry points, and each one ends in that
 * constructor. No variables are declared, so invalidateAll sets the dirty bit, requestRebind
 * schedules executeBindings, and that method only clears the bit again.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadarex.caigen.R;

public class ActivityShenbaoDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The put order fixes the slots: iv_back gets 1 and webview gets 6; any new id needs the next
    // number and a larger array size in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.news_detail_share_iv, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_start_time, 4);
    sViewsWithIds.put(R.id.tv_readcount, 5);
    sViewsWithIds.put(R.id.webview, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView newsDetailShareIv;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvReadcount;
  @NonNull
  public final TextView tvStartTime;
  /**
   * The WebView found in slot 6; this binding only hands it out and never configures it.
   */
  @NonNull
  public final WebView webview;
  /**
   * Starts at -1 so that the binding counts as pending before its first rebind.
   */
  private long mDirtyFlags = -1;

  public ActivityShenbaoDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Seven slots are six ids plus the root; for example, R.id.tv_readcount sits at 5 and is cast
    // to TextView as tvReadcount.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's marker tag is cleared after mapping, so a second bind on this view fails the tag
    // check.
    this.mboundView0.setTag(null);
    this.ivBack = (ImageView) bindings[1];
    this.newsDetailShareIv = (ImageView) bindings[2];
    this.tvName = (TextView) bindings[3];
    this.tvStartTime = (TextView) bindings[4];
    this.tvReadcount = (TextView) bindings[5];
    this.webview = (WebView) bindings[6];
    setRootTag(root);
    // Called after all the fields are set, so the scheduled rebind sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0, because there are no per-variable bits to track.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means pending; the lock matches the writers in invalidateAll and executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and stores nothing, as no layout variables exist.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable fields are registered that could change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flag without writing to any view.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityShenbaoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityShenbaoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates R.layout.activity_shenbao_detail under the parent and returns the
    // typed binding.
    return DataBindingUtil.<ActivityShenbaoDetailBinding>inflate(inflater, R.layout.activity_shenbao_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityShenbaoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityShenbaoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with a null parent and no attach, then validates through bind.
    return bind(inflater.inflate(R.layout.activity_shenbao_detail, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityShenbaoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityShenbaoDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only the root marker of activity_shenbao_detail passes; any other tag, null included, throws
    // with that tag in the message.
    if (!"layout/activity_shenbao_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityShenbaoDetailBinding(bindingComponent, view);
  }
}
