/*
 * Gives typed access to the fourteen identified views of activity_server_eval under a LinearLayout
 * root. These include four of the app's own RatingBar widgets, each followed by a TextView, plus
 * an EditText and an apply TextView. An instance comes from inflate or bind, and both paths reach
 * the constructor, which resolves each view once through mapBindings. setVariable ignores its
 * arguments and onFieldChange never reports a change, so executeBindings writes nothing to the
 * views and only resets the dirty flag.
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

import com.quadarex.caigen.widget.RatingBar;
import com.quadarex.caigen.R;

public class ActivityServerEvalBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 14 follow the order of these puts, and the constructor's casts rely on that
    // order. Moving an id to another slot without changing the matching cast line would cast the
    // wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_image, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.rb1, 5);
    sViewsWithIds.put(R.id.tv1, 6);
    sViewsWithIds.put(R.id.rb2, 7);
    sViewsWithIds.put(R.id.tv2, 8);
    sViewsWithIds.put(R.id.rb3, 9);
    sViewsWithIds.put(R.id.tv3, 10);
    sViewsWithIds.put(R.id.rb4, 11);
    sViewsWithIds.put(R.id.tv4, 12);
    sViewsWithIds.put(R.id.et_evaluate_content, 13);
    sViewsWithIds.put(R.id.tv_apply, 14);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final EditText etEvaluateContent;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivImage;
  @NonNull
  public final RatingBar rb1;
  @NonNull
  public final RatingBar rb2;
  @NonNull
  public final RatingBar rb3;
  @NonNull
  public final RatingBar rb4;
  @NonNull
  public final TextView tv1;
  @NonNull
  public final TextView tv2;
  @NonNull
  public final TextView tv3;
  @NonNull
  public final TextView tv4;
  @NonNull
  public final TextView tvApply;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvName;
  private long mDirtyFlags = -1;

  public ActivityServerEvalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 15 covers slot 0 for the root plus slots 1 to 14. For example, rb3 sits in slot 9 and is
    // cast to the app's RatingBar widget, while tv3 in slot 10 is cast to TextView.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the layout tag from the root after mapping, since bind only needs it before
    // construction.
    this.mboundView0.setTag(null);
    this.ivBack = (ImageView) bindings[1];
    this.ivImage = (ImageView) bindings[2];
    this.tvName = (TextView) bindings[3];
    this.tvContent = (TextView) bindings[4];
    this.rb1 = (RatingBar) bindings[5];
    this.tv1 = (TextView) bindings[6];
    this.rb2 = (RatingBar) bindings[7];
    this.tv2 = (TextView) bindings[8];
    this.rb3 = (RatingBar) bindings[9];
    this.tv3 = (TextView) bindings[10];
    this.rb4 = (RatingBar) bindings[11];
    this.tv4 = (TextView) bindings[12];
    this.etEvaluateContent = (EditText) bindings[13];
    this.tvApply = (TextView) bindings[14];
    setRootTag(root);
    // Requests the first rebind straight away, so hasPendingBindings stays true until
    // executeBindings has run once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule a rebind, and executeBindings later clears the flag set just
    // above.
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
    // Accepts any variable id and ignores the value, always returning true, because this class has
    // no variable field to store it in.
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
  public static ActivityServerEvalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityServerEvalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityServerEvalBinding>inflate(inflater, R.layout.activity_server_eval, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityServerEvalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityServerEvalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The root is inflated with no parent and attachToRoot false, then passed through bind, so
    // this path also goes through the tag check.
    return bind(inflater.inflate(R.layout.activity_server_eval, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityServerEvalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityServerEvalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A null tag, or the tag of another layout, makes equals false. The exception then names the
    // tag found, or "null".
    if (!"layout/activity_server_eval_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityServerEvalBinding(bindingComponent, view);
  }
}
