/*
 * Binds the fragment_basic_message layout to 31 typed view fields under a LinearLayout root: nine
 * EditTexts, nine LinearLayouts, twelve TextViews and one Button. Every inflate and bind path ends
 * in the constructor, via DataBindingUtil.inflate or via bind's root-tag check. The constructor
 * runs mapBindings once with sViewsWithIds, casts each slot into its field, stores the binding on
 * the root and calls invalidateAll. No values are bound into the views: executeBindings only
 * resets mDirtyFlags, so whoever owns the binding reads the EditTexts, sets the TextViews and
 * handles the Button.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadarex.caigen.R;

public class FragmentBasicMessageBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers run from 1 to 31 in the same order the constructor reads them. Most
    // LinearLayout IDs are followed by their matching TextView ID in the next slot, for example
    // ll_industry 8 and tv_industry 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_compamy_name, 1);
    sViewsWithIds.put(R.id.et_faren_name, 2);
    sViewsWithIds.put(R.id.et_tongyima, 3);
    sViewsWithIds.put(R.id.tv_select_zijin, 4);
    sViewsWithIds.put(R.id.tv_register_time, 5);
    sViewsWithIds.put(R.id.et_zucedizhi, 6);
    sViewsWithIds.put(R.id.et_jingyingyewu, 7);
    sViewsWithIds.put(R.id.ll_industry, 8);
    sViewsWithIds.put(R.id.tv_industry, 9);
    sViewsWithIds.put(R.id.ll_industry_two, 10);
    sViewsWithIds.put(R.id.tv_industry_two, 11);
    sViewsWithIds.put(R.id.ll_industry_three, 12);
    sViewsWithIds.put(R.id.tv_industry_three, 13);
    // Unlike its neighbours, tv_select_guimo has no LinearLayout entry before it; it sits alone in
    // slot 14 between the industry rows and ll_select_rugui_time.
    sViewsWithIds.put(R.id.tv_select_guimo, 14);
    sViewsWithIds.put(R.id.ll_select_rugui_time, 15);
    sViewsWithIds.put(R.id.tv_select_rugui_time, 16);
    sViewsWithIds.put(R.id.ll_select_yuanqu, 17);
    sViewsWithIds.put(R.id.tv_select_yuanqu, 18);
    sViewsWithIds.put(R.id.ll_select_fuhuaqi, 19);
    sViewsWithIds.put(R.id.tv_select_fuhuaqi, 20);
    sViewsWithIds.put(R.id.ll_select_street, 21);
    sViewsWithIds.put(R.id.tv_select_street, 22);
    sViewsWithIds.put(R.id.ll_shuoshulouyu, 23);
    sViewsWithIds.put(R.id.tv_shuoshulouyu, 24);
    sViewsWithIds.put(R.id.ll_ruzhu_time, 25);
    sViewsWithIds.put(R.id.tv_ruzhu_time, 26);
    sViewsWithIds.put(R.id.et_fuzeren, 27);
    sViewsWithIds.put(R.id.et_fuzerendianhua, 28);
    sViewsWithIds.put(R.id.et_lianxiren, 29);
    sViewsWithIds.put(R.id.et_lianxirendianhua, 30);
    // bt_next takes the last slot, 31, which fixes the array size of 32 used in the constructor.
    sViewsWithIds.put(R.id.bt_next, 31);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final Button btNext;
  @NonNull
  public final EditText etCompamyName;
  @NonNull
  public final EditText etFarenName;
  @NonNull
  public final EditText etFuzeren;
  @NonNull
  public final EditText etFuzerendianhua;
  @NonNull
  public final EditText etJingyingyewu;
  @NonNull
  public final EditText etLianxiren;
  @NonNull
  public final EditText etLianxirendianhua;
  @NonNull
  public final EditText etTongyima;
  @NonNull
  public final EditText etZucedizhi;
  @NonNull
  public final LinearLayout llIndustry;
  @NonNull
  public final LinearLayout llIndustryThree;
  @NonNull
  public final LinearLayout llIndustryTwo;
  @NonNull
  public final LinearLayout llRuzhuTime;
  @NonNull
  public final LinearLayout llSelectFuhuaqi;
  @NonNull
  public final LinearLayout llSelectRuguiTime;
  @NonNull
  public final LinearLayout llSelectStreet;
  @NonNull
  public final LinearLayout llSelectYuanqu;
  @NonNull
  public final LinearLayout llShuoshulouyu;
  @NonNull
  public final TextView tvIndustry;
  @NonNull
  public final TextView tvIndustryThree;
  @NonNull
  public final TextView tvIndustryTwo;
  @NonNull
  public final TextView tvRegisterTime;
  @NonNull
  public final TextView tvRuzhuTime;
  @NonNull
  public final TextView tvSelectFuhuaqi;
  @NonNull
  public final TextView tvSelectGuimo;
  @NonNull
  public final TextView tvSelectRuguiTime;
  @NonNull
  public final TextView tvSelectStreet;
  @NonNull
  public final TextView tvSelectYuanqu;
  @NonNull
  public final TextView tvSelectZijin;
  @NonNull
  public final TextView tvShuoshulouyu;
  /**
   * Set to -1 so every bit is dirty until the constructor's invalidateAll sets 1 and a binding
   * pass clears it.
   */
  private long mDirtyFlags = -1;

  public FragmentBasicMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Size 32 = root slot 0 plus slots 1 to 31. Adding a view means raising this number together
    // with a new slot above and a new cast below.
    final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the layout tag from the root after mapping has used it; setRootTag then stores this
    // binding on the root.
    this.mboundView0.setTag(null);
    this.etCompamyName = (EditText) bindings[1];
    this.etFarenName = (EditText) bindings[2];
    this.etTongyima = (EditText) bindings[3];
    // tv_select_zijin is read as a TextView, not an EditText, as are the other tv_ slots. Each
    // cast must match the view type the layout declares at that ID.
    this.tvSelectZijin = (TextView) bindings[4];
    this.tvRegisterTime = (TextView) bindings[5];
    this.etZucedizhi = (EditText) bindings[6];
    this.etJingyingyewu = (EditText) bindings[7];
    this.llIndustry = (LinearLayout) bindings[8];
    this.tvIndustry = (TextView) bindings[9];
    this.llIndustryTwo = (LinearLayout) bindings[10];
    this.tvIndustryTwo = (TextView) bindings[11];
    this.llIndustryThree = (LinearLayout) bindings[12];
    this.tvIndustryThree = (TextView) bindings[13];
    this.tvSelectGuimo = (TextView) bindings[14];
    this.llSelectRuguiTime = (LinearLayout) bindings[15];
    this.tvSelectRuguiTime = (TextView) bindings[16];
    this.llSelectYuanqu = (LinearLayout) bindings[17];
    this.tvSelectYuanqu = (TextView) bindings[18];
    this.llSelectFuhuaqi = (LinearLayout) bindings[19];
    this.tvSelectFuhuaqi = (TextView) bindings[20];
    this.llSelectStreet = (LinearLayout) bindings[21];
    this.tvSelectStreet = (TextView) bindings[22];
    this.llShuoshulouyu = (LinearLayout) bindings[23];
    this.tvShuoshulouyu = (TextView) bindings[24];
    this.llRuzhuTime = (LinearLayout) bindings[25];
    this.tvRuzhuTime = (TextView) bindings[26];
    this.etFuzeren = (EditText) bindings[27];
    this.etFuzerendianhua = (EditText) bindings[28];
    this.etLianxiren = (EditText) bindings[29];
    this.etLianxirendianhua = (EditText) bindings[30];
    this.btNext = (Button) bindings[31];
    setRootTag(root);
    // Called after all 31 fields are set. It leaves the flag at 1 and asks for the pass that
    // clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag this binding uses, because the layout has no variables that could
      // need bits of their own.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first binding pass, and again after each invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared in this layout, so the id and value are ignored and true is
    // returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so no field change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so the pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentBasicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; DataBindingUtil attaches the inflated layout to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentBasicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentBasicMessageBinding>inflate(inflater, R.layout.fragment_basic_message, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentBasicMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentBasicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and without attaching, then calls bind so the root-tag check
    // still runs.
    return bind(inflater.inflate(R.layout.fragment_basic_message, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentBasicMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentBasicMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The literal is compared first, so a view with no tag fails here instead of throwing
    // NullPointerException. The message shows the tag that was found.
    if (!"layout/fragment_basic_message_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentBasicMessageBinding(bindingComponent, view);
  }
}
