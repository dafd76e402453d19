/*
 * Exposes the eleven views of the activity_policy_apply layout as typed fields, among them two
 * EditTexts, a CheckBox, a Button and an XRecyclerView. Both inflate and bind route to the
 * constructor. The constructor checks the root tag, has mapBindings place each view in its slot,
 * and casts the slots into fields. The layout has no variables, so a single dirty flag is all the
 * binding tracks: set on construction or invalidateAll, cleared by executeBindings.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;

public class ActivityPolicyApplyBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Assigns slots 1 to 10 to these ids, leaving slot 0 for the root view. The numbers must match
    // the indexes read in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.et_name, 3);
    sViewsWithIds.put(R.id.et_desc, 4);
    sViewsWithIds.put(R.id.ll_jigou, 5);
    sViewsWithIds.put(R.id.recyclerview, 6);
    sViewsWithIds.put(R.id.ll_cb, 7);
    sViewsWithIds.put(R.id.cb, 8);
    sViewsWithIds.put(R.id.tv_register_xieyi, 9);
    sViewsWithIds.put(R.id.bt_apply, 10);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final Button btApply;
  @NonNull
  public final CheckBox cb;
  @NonNull
  public final EditText etDesc;
  @NonNull
  public final EditText etName;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final LinearLayout llCb;
  @NonNull
  public final LinearLayout llJigou;
  @NonNull
  public final XRecyclerView recyclerview;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvRegisterXieyi;
  /**
   * All bits are set at first, so the new binding counts as pending. Each access to this flag is
   * synchronized on this object.
   */
  private long mDirtyFlags = -1;

  public ActivityPolicyApplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size 11 is the root plus the ten mapped ids. For example, slot 8 holds the view with id
    // cb and is cast to CheckBox; a mismatch in the layout would throw ClassCastException there.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivBack = (ImageView) bindings[1];
    this.tvName = (TextView) bindings[2];
    this.etName = (EditText) bindings[3];
    this.etDesc = (EditText) bindings[4];
    this.llJigou = (LinearLayout) bindings[5];
    this.recyclerview = (XRecyclerView) bindings[6];
    this.llCb = (LinearLayout) bindings[7];
    this.cb = (CheckBox) bindings[8];
    this.tvRegisterXieyi = (TextView) bindings[9];
    this.btApply = (Button) bindings[10];
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once even with
    // nothing to apply.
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
      // Stays true until executeBindings resets the flag to 0.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without keeping the value, since no variables exist.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no binding expressions, so executing only resets the dirty flag.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityPolicyApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPolicyApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityPolicyApplyBinding>inflate(inflater, R.layout.activity_policy_apply, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPolicyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPolicyApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so no parent layout params are applied, then runs bind to check
    // the tag.
    return bind(inflater.inflate(R.layout.activity_policy_apply, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityPolicyApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPolicyApplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not exactly this string, including a null tag, by throwing
    // with the tag in the message.
    if (!"layout/activity_policy_apply_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPolicyApplyBinding(bindingComponent, view);
  }
}
