/*
 * Gives typed access to the fifteen id-bearing views of the fragment_company_message layout, under
 * a LinearLayout root. Thirteen of them are TextViews and two are the Buttons btPre and btNext.
 * The factories inflate or take a view, confirm its root tag, and pass it to the constructor. The
 * constructor maps the whole tree once into a sixteen-slot array and casts each slot into a final
 * field. No data is bound: mDirtyFlags only records whether executeBindings has run since the last
 * invalidateAll, and every access to it holds the instance lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadarex.caigen.R;

public class FragmentCompanyMessageBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its slot in the mapped array, 1 through 15 in this order, while slot 0 stays
    // reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_guojiagaoxin_time, 1);
    sViewsWithIds.put(R.id.tv_kejixing_time, 2);
    sViewsWithIds.put(R.id.tv_chuying_time, 3);
    sViewsWithIds.put(R.id.tv_hangzhou_gaoxin_time, 4);
    sViewsWithIds.put(R.id.tv_qukeji_time, 5);
    sViewsWithIds.put(R.id.tv_shengyanfa_time, 6);
    sViewsWithIds.put(R.id.tv_shengyanjiu_time, 7);
    sViewsWithIds.put(R.id.tv_shenbao_gaoxin_time, 8);
    sViewsWithIds.put(R.id.tv_shenbao_xiaoxing_time, 9);
    sViewsWithIds.put(R.id.tv_guojihezuo_yanjiuyan_time, 10);
    sViewsWithIds.put(R.id.tv_guojihezuo_kuangjia_time, 11);
    sViewsWithIds.put(R.id.tv_daxue_hezuo_time, 12);
    sViewsWithIds.put(R.id.tv_yanjiuyuan_hezuo_time, 13);
    sViewsWithIds.put(R.id.bt_pre, 14);
    sViewsWithIds.put(R.id.bt_next, 15);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final Button btNext;
  @NonNull
  public final Button btPre;
  @NonNull
  public final TextView tvChuyingTime;
  @NonNull
  public final TextView tvDaxueHezuoTime;
  @NonNull
  public final TextView tvGuojiagaoxinTime;
  @NonNull
  public final TextView tvGuojihezuoKuangjiaTime;
  @NonNull
  public final TextView tvGuojihezuoYanjiuyanTime;
  @NonNull
  public final TextView tvHangzhouGaoxinTime;
  @NonNull
  public final TextView tvKejixingTime;
  @NonNull
  public final TextView tvQukejiTime;
  @NonNull
  public final TextView tvShenbaoGaoxinTime;
  @NonNull
  public final TextView tvShenbaoXiaoxingTime;
  @NonNull
  public final TextView tvShengyanfaTime;
  @NonNull
  public final TextView tvShengyanjiuTime;
  @NonNull
  public final TextView tvYanjiuyuanHezuoTime;
  /**
   * The value -1 marks everything pending until the constructor runs invalidateAll, which sets it
   * to 1.
   */
  private long mDirtyFlags = -1;

  public FragmentCompanyMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The array size 16 is the root plus the 15 ids. For example, R.id.bt_next maps to 15, the
    // highest index, so bindings[15] is the last slot read.
    final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag was checked in bind and is cleared here once mapping is done;
    // setRootTag then stores the binding on the root.
    this.mboundView0.setTag(null);
    // The casts follow the slot order from sViewsWithIds; a view of another type at that id throws
    // ClassCastException.
    this.tvGuojiagaoxinTime = (TextView) bindings[1];
    this.tvKejixingTime = (TextView) bindings[2];
    this.tvChuyingTime = (TextView) bindings[3];
    this.tvHangzhouGaoxinTime = (TextView) bindings[4];
    this.tvQukejiTime = (TextView) bindings[5];
    this.tvShengyanfaTime = (TextView) bindings[6];
    this.tvShengyanjiuTime = (TextView) bindings[7];
    this.tvShenbaoGaoxinTime = (TextView) bindings[8];
    this.tvShenbaoXiaoxingTime = (TextView) bindings[9];
    this.tvGuojihezuoYanjiuyanTime = (TextView) bindings[10];
    this.tvGuojihezuoKuangjiaTime = (TextView) bindings[11];
    this.tvDaxueHezuoTime = (TextView) bindings[12];
    this.tvYanjiuyuanHezuoTime = (TextView) bindings[13];
    this.btPre = (Button) bindings[14];
    this.btNext = (Button) bindings[15];
    setRootTag(root);
    // Schedules the first executeBindings, which here only clears the flag.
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
      // A nonzero value means invalidateAll has run since the last executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passed 0 local fields to super, so there is no field to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The reset holds the same lock that invalidateAll uses, so the two never interleave on this
      // field.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentCompanyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentCompanyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Goes through DataBindingUtil, which may use root for layout params and attaches the view
    // only when attachToRoot is true.
    return DataBindingUtil.<FragmentCompanyMessageBinding>inflate(inflater, R.layout.fragment_company_message, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentCompanyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentCompanyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates the view detached, with a null parent, and then bind validates the tag before
    // construction.
    return bind(inflater.inflate(R.layout.fragment_company_message, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentCompanyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentCompanyMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any other tag, null included, throws with the tag in the message.
    if (!"layout/fragment_company_message_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentCompanyMessageBinding(bindingComponent, view);
  }
}
