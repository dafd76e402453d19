/*
 * Binds the many views of the activity_myorder_detail layout to typed public fields. These include
 * a MultiStateView, a FrameLayout, a Button, a MyGridView, and many LinearLayout and TextView
 * pairs. A static table gives 31 ids slots 1 to 31, and mapBindings returns an array of 32 with
 * the root at slot 0. The constructor casts each slot into its field in slot order, stores the
 * binding on the root and flags a rebind. No variables are bound, so the dirty flag only goes from
 * pending to cleared. The inflate overloads lead to DataBindingUtil or to bind, which checks the
 * root tag.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadarex.caigen.widget.MultiStateView;
import com.quadarex.caigen.widget.MyGridView;
import com.quadarex.caigen.R;

public class ActivityMyorderDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow the order of this table, which is unrelated to the alphabetical order of the
    // fields below. For example, R.id.bt_jigou takes slot 25 and is cast to Button for btJigou,
    // while R.id.gridview takes the last slot, 31.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_cancle, 2);
    sViewsWithIds.put(R.id.multiply, 3);
    sViewsWithIds.put(R.id.iv_state, 4);
    sViewsWithIds.put(R.id.fl_root, 5);
    sViewsWithIds.put(R.id.ll_wancheng_time, 6);
    sViewsWithIds.put(R.id.tv_wancheng_time, 7);
    sViewsWithIds.put(R.id.ll_common, 8);
    sViewsWithIds.put(R.id.tv_bohuishijian, 9);
    sViewsWithIds.put(R.id.tv_zhongzhiyuanyin, 10);
    sViewsWithIds.put(R.id.tv_xiugaidingdan_placeholder, 11);
    sViewsWithIds.put(R.id.tv_xiugaidingdan, 12);
    sViewsWithIds.put(R.id.ll_quxiao, 13);
    sViewsWithIds.put(R.id.tv_quxiaoshijian, 14);
    sViewsWithIds.put(R.id.ll_qiyemingcheng, 15);
    sViewsWithIds.put(R.id.tv_qiyemingcheng, 16);
    sViewsWithIds.put(R.id.tv_order, 17);
    sViewsWithIds.put(R.id.tv_tijiao_time, 18);
    sViewsWithIds.put(R.id.ll_chanpin_leixing, 19);
    sViewsWithIds.put(R.id.tv_product_type, 20);
    sViewsWithIds.put(R.id.ll_chanpin_mingcheng, 21);
    sViewsWithIds.put(R.id.tv_product_name, 22);
    sViewsWithIds.put(R.id.ll_fuwujigou, 23);
    sViewsWithIds.put(R.id.tv_server_jigou_name, 24);
    sViewsWithIds.put(R.id.bt_jigou, 25);
    sViewsWithIds.put(R.id.ll_lianxiren, 26);
    sViewsWithIds.put(R.id.tv_lianxiren, 27);
    sViewsWithIds.put(R.id.ll_lianxifangshi, 28);
    sViewsWithIds.put(R.id.tv_lianxifangshi, 29);
    sViewsWithIds.put(R.id.tv_require_desc, 30);
    sViewsWithIds.put(R.id.gridview, 31);
  }
  /**
   * The fields are declared alphabetically. Which array slot fills each one is decided only by the
   * static table and the matching cast in the constructor.
   */
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final Button btJigou;
  @NonNull
  public final FrameLayout flRoot;
  @NonNull
  public final MyGridView gridview;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivState;
  @NonNull
  public final LinearLayout llChanpinLeixing;
  @NonNull
  public final LinearLayout llChanpinMingcheng;
  @NonNull
  public final LinearLayout llCommon;
  @NonNull
  public final LinearLayout llFuwujigou;
  @NonNull
  public final LinearLayout llLianxifangshi;
  @NonNull
  public final LinearLayout llLianxiren;
  @NonNull
  public final LinearLayout llQiyemingcheng;
  @NonNull
  public final LinearLayout llQuxiao;
  @NonNull
  public final LinearLayout llWanchengTime;
  @NonNull
  public final MultiStateView multiply;
  @NonNull
  public final TextView tvBohuishijian;
  @NonNull
  public final TextView tvCancle;
  @NonNull
  public final TextView tvLianxifangshi;
  @NonNull
  public final TextView tvLianxiren;
  @NonNull
  public final TextView tvOrder;
  @NonNull
  public final TextView tvProductName;
  @NonNull
  public final TextView tvProductType;
  @NonNull
  public final TextView tvQiyemingcheng;
  @NonNull
  public final TextView tvQuxiaoshijian;
  @NonNull
  public final TextView tvRequireDesc;
  @NonNull
  public final TextView tvServerJigouName;
  @NonNull
  public final TextView tvTijiaoTime;
  @NonNull
  public final TextView tvWanchengTime;
  @NonNull
  public final TextView tvXiugaidingdan;
  @NonNull
  public final TextView tvXiugaidingdanPlaceholder;
  @NonNull
  public final TextView tvZhongzhiyuanyin;
  /**
   * All bits are set until the constructor's invalidateAll changes the value to 1. executeBindings
   * later clears it to 0.
   */
  private long mDirtyFlags = -1;

  public ActivityMyorderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The count of 32 is the highest slot, 31, plus one for the root. A new id needs a table
    // entry, a larger count here and a new cast below.
    final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the root's layout tag once mapBindings has read the tags. This is the tag bind
    // compares.
    this.mboundView0.setTag(null);
    this.ivBack = (ImageView) bindings[1];
    this.tvCancle = (TextView) bindings[2];
    // The view at R.id.multiply must be a MultiStateView. A different class throws
    // ClassCastException during construction.
    this.multiply = (MultiStateView) bindings[3];
    this.ivState = (ImageView) bindings[4];
    // The view at R.id.fl_root must be a FrameLayout, even though the root at slot 0 is a
    // LinearLayout.
    this.flRoot = (FrameLayout) bindings[5];
    this.llWanchengTime = (LinearLayout) bindings[6];
    this.tvWanchengTime = (TextView) bindings[7];
    this.llCommon = (LinearLayout) bindings[8];
    this.tvBohuishijian = (TextView) bindings[9];
    this.tvZhongzhiyuanyin = (TextView) bindings[10];
    // Slots 11 and 12 both hold TextViews. Swapping their table entries would silently swap these
    // two fields, because both casts still succeed.
    this.tvXiugaidingdanPlaceholder = (TextView) bindings[11];
    this.tvXiugaidingdan = (TextView) bindings[12];
    this.llQuxiao = (LinearLayout) bindings[13];
    this.tvQuxiaoshijian = (TextView) bindings[14];
    this.llQiyemingcheng = (LinearLayout) bindings[15];
    this.tvQiyemingcheng = (TextView) bindings[16];
    this.tvOrder = (TextView) bindings[17];
    this.tvTijiaoTime = (TextView) bindings[18];
    this.llChanpinLeixing = (LinearLayout) bindings[19];
    this.tvProductType = (TextView) bindings[20];
    this.llChanpinMingcheng = (LinearLayout) bindings[21];
    this.tvProductName = (TextView) bindings[22];
    this.llFuwujigou = (LinearLayout) bindings[23];
    this.tvServerJigouName = (TextView) bindings[24];
    // Slot 25 is the only Button. Its cast fails if the layout uses another widget class at
    // R.id.bt_jigou.
    this.btJigou = (Button) bindings[25];
    this.llLianxiren = (LinearLayout) bindings[26];
    this.tvLianxiren = (TextView) bindings[27];
    this.llLianxifangshi = (LinearLayout) bindings[28];
    this.tvLianxifangshi = (TextView) bindings[29];
    this.tvRequireDesc = (TextView) bindings[30];
    // The last slot must hold a MyGridView. With slot 31 filled, the 32-entry array is fully used.
    this.gridview = (MyGridView) bindings[31];
    // Stores the binding on the root so it can be fetched from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets flag 1 and requests a rebind. The rebind reaches executeBindings, which resets the
      // flag.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true between invalidateAll and the next executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables. The value is ignored and true is returned for every id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so no field change can start a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is cleared. None of the 31 views is updated here.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityMyorderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMyorderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout with the given parent and attach setting and returns the
    // binding for it.
    return DataBindingUtil.<ActivityMyorderDetailBinding>inflate(inflater, R.layout.activity_myorder_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityMyorderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMyorderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then validates the result through bind.
    return bind(inflater.inflate(R.layout.activity_myorder_detail, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityMyorderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMyorderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A null tag fails as well, because equals is called on the literal. Any view without this
    // layout's tag is refused before the 31 casts in the constructor run.
    if (!"layout/activity_myorder_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMyorderDetailBinding(bindingComponent, view);
  }
}
