/*
 * Binds the activity_company_step_data layout, whose views include EditTexts, selector rows and
 * two Buttons, to typed public fields. The static id table gives each view a slot, mapBindings
 * fills the slots in one pass over the tree, and the constructor casts them into fields before
 * tagging the root with this binding. The inflate and bind overloads are the entry points; bind
 * refuses any view whose tag is not this layout's root tag. Nothing is bound to data, so the dirty
 * flag is set and cleared without touching any view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadarex.caigen.R;

public class ActivityCompanyStepDataBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings that no included layout carries its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot, from 1 to 30. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btCaogao;
    @NonNull
    public final Button btNext;
    @NonNull
    public final EditText etBangongmianji;
    /**
     * The field name keeps the spelling of the layout id et_compamy_name. Renaming either one
     * breaks the mapping in the static block.
     */
    @NonNull
    public final EditText etCompamyName;
    @NonNull
    public final EditText etFuzeren;
    @NonNull
    public final EditText etFuzerendianhua;
    @NonNull
    public final EditText etLianxiren;
    @NonNull
    public final EditText etLianxirendianhua;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llIndustry;
    @NonNull
    public final LinearLayout llIndustryThree;
    @NonNull
    public final LinearLayout llIndustryTwo;
    /**
     * llRoot is the view at slot 2, not the layout root. The layout root is mboundView0 at slot 0.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llRuzhuTime;
    @NonNull
    public final LinearLayout llSelectFuhuaqi;
    @NonNull
    public final LinearLayout llSelectGuimo;
    @NonNull
    public final LinearLayout llSelectRuguiTime;
    @NonNull
    public final LinearLayout llSelectStreet;
    @NonNull
    public final LinearLayout llSelectYuanqu;
    @NonNull
    public final LinearLayout llShuoshulouyu;
    /**
     * Slot 0. Callers reach it through getRoot, not through a field.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvIndustry;
    @NonNull
    public final TextView tvIndustryThree;
    @NonNull
    public final TextView tvIndustryTwo;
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
    public final TextView tvShuoshulouyu;
    /**
     * Starts at -1L. invalidateAll in the constructor sets it to 0x1, and executeBindings clears
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Example: R.id.bt_next maps to 30, the highest slot, so mapBindings needs 31 entries, and
        // btNext is read from bindings[30].
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.et_compamy_name, 3);
        sViewsWithIds.put(R.id.ll_select_fuhuaqi, 4);
        sViewsWithIds.put(R.id.tv_select_fuhuaqi, 5);
        sViewsWithIds.put(R.id.ll_industry, 6);
        sViewsWithIds.put(R.id.tv_industry, 7);
        sViewsWithIds.put(R.id.ll_industry_two, 8);
        sViewsWithIds.put(R.id.tv_industry_two, 9);
        sViewsWithIds.put(R.id.ll_industry_three, 10);
        sViewsWithIds.put(R.id.tv_industry_three, 11);
        sViewsWithIds.put(R.id.ll_select_guimo, 12);
        sViewsWithIds.put(R.id.tv_select_guimo, 13);
        sViewsWithIds.put(R.id.ll_select_rugui_time, 14);
        sViewsWithIds.put(R.id.tv_select_rugui_time, 15);
        sViewsWithIds.put(R.id.ll_ruzhu_time, 16);
        sViewsWithIds.put(R.id.tv_ruzhu_time, 17);
        sViewsWithIds.put(R.id.ll_select_street, 18);
        sViewsWithIds.put(R.id.tv_select_street, 19);
        sViewsWithIds.put(R.id.ll_shuoshulouyu, 20);
        sViewsWithIds.put(R.id.tv_shuoshulouyu, 21);
        sViewsWithIds.put(R.id.ll_select_yuanqu, 22);
        sViewsWithIds.put(R.id.tv_select_yuanqu, 23);
        sViewsWithIds.put(R.id.et_bangongmianji, 24);
        sViewsWithIds.put(R.id.et_fuzeren, 25);
        sViewsWithIds.put(R.id.et_fuzerendianhua, 26);
        sViewsWithIds.put(R.id.et_lianxiren, 27);
        sViewsWithIds.put(R.id.et_lianxirendianhua, 28);
        sViewsWithIds.put(R.id.bt_caogao, 29);
        sViewsWithIds.put(R.id.bt_next, 30);
    }

    public ActivityCompanyStepDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to super means no observable fields are watched.
        super(bindingComponent, root, 0);
        // The count 31 must exceed every slot in sViewsWithIds by at least one, or the highest
        // slot falls outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        // Each cast must match the view's class in the layout. For example, bt_caogao must be a
        // Button, or construction throws ClassCastException.
        this.btCaogao = (Button) bindings[29];
        this.btNext = (Button) bindings[30];
        this.etBangongmianji = (EditText) bindings[24];
        this.etCompamyName = (EditText) bindings[3];
        this.etFuzeren = (EditText) bindings[25];
        this.etFuzerendianhua = (EditText) bindings[26];
        this.etLianxiren = (EditText) bindings[27];
        this.etLianxirendianhua = (EditText) bindings[28];
        this.ivBack = (ImageView) bindings[1];
        this.llIndustry = (LinearLayout) bindings[6];
        this.llIndustryThree = (LinearLayout) bindings[10];
        this.llIndustryTwo = (LinearLayout) bindings[8];
        this.llRoot = (LinearLayout) bindings[2];
        this.llRuzhuTime = (LinearLayout) bindings[16];
        this.llSelectFuhuaqi = (LinearLayout) bindings[4];
        this.llSelectGuimo = (LinearLayout) bindings[12];
        this.llSelectRuguiTime = (LinearLayout) bindings[14];
        this.llSelectStreet = (LinearLayout) bindings[18];
        this.llSelectYuanqu = (LinearLayout) bindings[22];
        this.llShuoshulouyu = (LinearLayout) bindings[20];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked. Passing this view to bind again therefore
        // throws.
        this.mboundView0.setTag(null);
        this.tvIndustry = (TextView) bindings[7];
        this.tvIndustryThree = (TextView) bindings[11];
        this.tvIndustryTwo = (TextView) bindings[9];
        this.tvRuzhuTime = (TextView) bindings[17];
        this.tvSelectFuhuaqi = (TextView) bindings[5];
        this.tvSelectGuimo = (TextView) bindings[13];
        this.tvSelectRuguiTime = (TextView) bindings[15];
        this.tvSelectStreet = (TextView) bindings[19];
        this.tvSelectYuanqu = (TextView) bindings[23];
        this.tvShuoshulouyu = (TextView) bindings[21];
        // Attaches this binding to the root, so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        // Leaves one pending pass scheduled, so hasPendingBindings is true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags against concurrent reads in hasPendingBindings and executeBindings.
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
        // Takes the flags and zeroes them under one lock, so a later invalidateAll schedules a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActivityCompanyStepDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompanyStepDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCompanyStepDataBinding)DataBindingUtil.<ActivityCompanyStepDataBinding>inflate(inflater, com.quadarex.caigen.R.layout.activity_company_step_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCompanyStepDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompanyStepDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then validates the root tag through bind.
        return bind(inflater.inflate(com.quadarex.caigen.R.layout.activity_company_step_data, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCompanyStepDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompanyStepDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag throws, including a null tag left by an earlier
        // bind.
        if (!"layout/activity_company_step_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompanyStepDataBinding(bindingComponent, view);
    }
}
