/*
 * Gives typed access to the views of the activity_next_forgetpassword layout. Every static inflate
 * or bind method ends in the constructor. The constructor requires the root to carry this layout's
 * tag, collects the views with mapBindings, casts each array slot to its field, and then marks the
 * binding dirty. The layout has no variables, so the dirty flag is the only state that changes,
 * and executeBindings does nothing except clear it.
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

import com.quadarex.caigen.R;

public class ActivityNextForgetpasswordBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is reserved for
    // the root, so these six ids take slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_cancle, 1);
    sViewsWithIds.put(R.id.et_password, 2);
    sViewsWithIds.put(R.id.iv_show, 3);
    sViewsWithIds.put(R.id.et_password_again, 4);
    sViewsWithIds.put(R.id.iv_show_repeat, 5);
    sViewsWithIds.put(R.id.tv_register, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final EditText etPasswordAgain;
  @NonNull
  public final ImageView ivShow;
  @NonNull
  public final ImageView ivShowRepeat;
  @NonNull
  public final TextView tvCancle;
  @NonNull
  public final TextView tvRegister;
  /**
   * Starts with every bit set, so the binding counts as pending until its first executeBindings.
   * It is read and written only while holding this object's monitor.
   */
  private long mDirtyFlags = -1;

  public ActivityNextForgetpasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size 7 is the root plus the six mapped ids. If a view's real type differs from its
    // field's type, the matching cast below throws ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCancle = (TextView) bindings[1];
    this.etPassword = (EditText) bindings[2];
    this.ivShow = (ImageView) bindings[3];
    this.etPasswordAgain = (EditText) bindings[4];
    this.ivShowRepeat = (ImageView) bindings[5];
    this.tvRegister = (TextView) bindings[6];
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
    // There are no variables, so any id is accepted, nothing is stored, and true is returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, running the bindings only clears the flags, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityNextForgetpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityNextForgetpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityNextForgetpasswordBinding>inflate(inflater, R.layout.activity_next_forgetpassword, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityNextForgetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityNextForgetpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then passes through bind, so the root tag is
    // still checked.
    return bind(inflater.inflate(R.layout.activity_next_forgetpassword, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityNextForgetpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityNextForgetpasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Accepts only a root whose tag equals this string exactly. A null tag, or the root of a
    // different layout, throws and puts the tag it found in the message.
    if (!"layout/activity_next_forgetpassword_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityNextForgetpasswordBinding(bindingComponent, view);
  }
}
