/*
 * Binds the activity_company_detail layout to typed view fields. A static table maps each view id
 * to a slot in an array that the base class fills in one walk of the view tree, and the
 * constructor casts each slot into a public final field. Instances come from the inflate
 * overloads, which inflate the layout first, or from bind, which wraps an already inflated view
 * after checking its layout tag. No variables or expressions are bound, so the dirty-flag methods
 * only set and clear one flag and executeBindings writes nothing to the views.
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

import com.quadarex.caigen.R;

public class ActivityCompanyDetailBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings that no included layout brings its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so it never
     * appears here. The static block fills the table once, before any constructor runs.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Typed as TextView, not Button. The cast in the constructor throws ClassCastException if the
     * view at bt_sure is not a TextView.
     */
    @NonNull
    public final TextView btSure;
    @NonNull
    public final FrameLayout flBohui;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final LinearLayout llBangongmianji;
    /**
     * Despite the ll prefix, this field is a FrameLayout, matching the cast of slot 42.
     */
    @NonNull
    public final FrameLayout llBtSure;
    @NonNull
    public final LinearLayout llFuzeren;
    @NonNull
    public final LinearLayout llFuzerendianhua;
    @NonNull
    public final LinearLayout llLianxiren;
    @NonNull
    public final LinearLayout llLianxirendianhua;
    @NonNull
    public final LinearLayout llQiyeguimo;
    @NonNull
    public final LinearLayout llQiyeleibie;
    @NonNull
    public final LinearLayout llQiyeleibie2;
    @NonNull
    public final LinearLayout llQiyeleibie3;
    @NonNull
    public final LinearLayout llRuguiTime;
    @NonNull
    public final LinearLayout llRuzhushijian;
    @NonNull
    public final LinearLayout llSelectFuhuaqi;
    @NonNull
    public final LinearLayout llSelectQiyemingcheng;
    @NonNull
    public final LinearLayout llSelectQiyeshuxing;
    @NonNull
    public final LinearLayout llSuoshujiedao;
    @NonNull
    public final LinearLayout llSuoshulouyu;
    @NonNull
    public final LinearLayout llSuoshuyuanqu;
    /**
     * The layout root in slot 0. It is kept private because callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBangongmianji;
    @NonNull
    public final TextView tvBohuishijian;
    @NonNull
    public final TextView tvBohuishijianKey;
    @NonNull
    public final TextView tvBohuiyuanyin;
    @NonNull
    public final TextView tvBohuiyuanyinKey;
    @NonNull
    public final TextView tvFuzeren;
    @NonNull
    public final TextView tvFuzerendianhua;
    @NonNull
    public final TextView tvLianxiren;
    @NonNull
    public final TextView tvLianxirendianhua;
    @NonNull
    public final TextView tvQiyeguimo;
    @NonNull
    public final TextView tvQiyeleibie;
    @NonNull
    public final TextView tvQiyeleibie2;
    @NonNull
    public final TextView tvQiyeleibie3;
    @NonNull
    public final TextView tvQiyemingcheng;
    @NonNull
    public final TextView tvRuguiTime;
    @NonNull
    public final TextView tvRuzhushijian;
    @NonNull
    public final TextView tvSelectFuhuaqi;
    @NonNull
    public final TextView tvSelectQiyeshuxing;
    @NonNull
    public final TextView tvSuoshujiedao;
    @NonNull
    public final TextView tvSuoshulouyu;
    @NonNull
    public final TextView tvSuoshuyuanqu;
    /**
     * Starts with every bit set (-1L). The constructor's call to invalidateAll narrows it to 0x1,
     * the only bit this binding uses, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots run from 1 to 43 with none skipped, so mapBindings is asked for 44 entries,
        // counting the root at 0. Example: R.id.bt_sure maps to 43, so that view lands in
        // bindings[43], which the constructor casts into btSure.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.fl_bohui, 2);
        sViewsWithIds.put(R.id.tv_bohuishijian_key, 3);
        sViewsWithIds.put(R.id.tv_bohuishijian, 4);
        sViewsWithIds.put(R.id.tv_bohuiyuanyin_key, 5);
        sViewsWithIds.put(R.id.tv_bohuiyuanyin, 6);
        sViewsWithIds.put(R.id.iv_state, 7);
        sViewsWithIds.put(R.id.ll_select_qiyeshuxing, 8);
        sViewsWithIds.put(R.id.tv_select_qiyeshuxing, 9);
        sViewsWithIds.put(R.id.ll_select_qiyemingcheng, 10);
        sViewsWithIds.put(R.id.tv_qiyemingcheng, 11);
        sViewsWithIds.put(R.id.ll_select_fuhuaqi, 12);
        sViewsWithIds.put(R.id.tv_select_fuhuaqi, 13);
        sViewsWithIds.put(R.id.ll_qiyeleibie, 14);
        sViewsWithIds.put(R.id.tv_qiyeleibie, 15);
        sViewsWithIds.put(R.id.ll_qiyeleibie2, 16);
        sViewsWithIds.put(R.id.tv_qiyeleibie2, 17);
        sViewsWithIds.put(R.id.ll_qiyeleibie3, 18);
        sViewsWithIds.put(R.id.tv_qiyeleibie3, 19);
        sViewsWithIds.put(R.id.ll_qiyeguimo, 20);
        sViewsWithIds.put(R.id.tv_qiyeguimo, 21);
        sViewsWithIds.put(R.id.ll_rugui_time, 22);
        sViewsWithIds.put(R.id.tv_rugui_time, 23);
        sViewsWithIds.put(R.id.ll_ruzhushijian, 24);
        sViewsWithIds.put(R.id.tv_ruzhushijian, 25);
        sViewsWithIds.put(R.id.ll_suoshujiedao, 26);
        sViewsWithIds.put(R.id.tv_suoshujiedao, 27);
        sViewsWithIds.put(R.id.ll_suoshulouyu, 28);
        sViewsWithIds.put(R.id.tv_suoshulouyu, 29);
        sViewsWithIds.put(R.id.ll_suoshuyuanqu, 30);
        sViewsWithIds.put(R.id.tv_suoshuyuanqu, 31);
        sViewsWithIds.put(R.id.ll_bangongmianji, 32);
        sViewsWithIds.put(R.id.tv_bangongmianji, 33);
        sViewsWithIds.put(R.id.ll_fuzeren, 34);
        sViewsWithIds.put(R.id.tv_fuzeren, 35);
        sViewsWithIds.put(R.id.ll_fuzerendianhua, 36);
        sViewsWithIds.put(R.id.tv_fuzerendianhua, 37);
        sViewsWithIds.put(R.id.ll_lianxiren, 38);
        sViewsWithIds.put(R.id.tv_lianxiren, 39);
        sViewsWithIds.put(R.id.ll_lianxirendianhua, 40);
        sViewsWithIds.put(R.id.tv_lianxirendianhua, 41);
        sViewsWithIds.put(R.id.ll_bt_sure, 42);
        sViewsWithIds.put(R.id.bt_sure, 43);
    }

    /**
     * Expects root to be the view inflated from activity_company_detail. The 0 passed to super
     * means no observable fields are tracked.
     */
    public ActivityCompanyDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 44 must stay one above the highest slot in sViewsWithIds. If a new id is added
        // to the table without raising this count, its slot falls outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
        this.btSure = (TextView) bindings[43];
        this.flBohui = (FrameLayout) bindings[2];
        this.ivBack = (ImageView) bindings[1];
        this.ivState = (ImageView) bindings[7];
        this.llBangongmianji = (LinearLayout) bindings[32];
        this.llBtSure = (FrameLayout) bindings[42];
        this.llFuzeren = (LinearLayout) bindings[34];
        this.llFuzerendianhua = (LinearLayout) bindings[36];
        this.llLianxiren = (LinearLayout) bindings[38];
        this.llLianxirendianhua = (LinearLayout) bindings[40];
        this.llQiyeguimo = (LinearLayout) bindings[20];
        this.llQiyeleibie = (LinearLayout) bindings[14];
        this.llQiyeleibie2 = (LinearLayout) bindings[16];
        this.llQiyeleibie3 = (LinearLayout) bindings[18];
        this.llRuguiTime = (LinearLayout) bindings[22];
        this.llRuzhushijian = (LinearLayout) bindings[24];
        this.llSelectFuhuaqi = (LinearLayout) bindings[12];
        this.llSelectQiyemingcheng = (LinearLayout) bindings[10];
        this.llSelectQiyeshuxing = (LinearLayout) bindings[8];
        this.llSuoshujiedao = (LinearLayout) bindings[26];
        this.llSuoshulouyu = (LinearLayout) bindings[28];
        this.llSuoshuyuanqu = (LinearLayout) bindings[30];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, the same tag bind checks. A view that has already been
        // bound therefore fails that check if it is passed to bind again.
        this.mboundView0.setTag(null);
        this.tvBangongmianji = (TextView) bindings[33];
        this.tvBohuishijian = (TextView) bindings[4];
        this.tvBohuishijianKey = (TextView) bindings[3];
        this.tvBohuiyuanyin = (TextView) bindings[6];
        this.tvBohuiyuanyinKey = (TextView) bindings[5];
        this.tvFuzeren = (TextView) bindings[35];
        this.tvFuzerendianhua = (TextView) bindings[37];
        this.tvLianxiren = (TextView) bindings[39];
        this.tvLianxirendianhua = (TextView) bindings[41];
        this.tvQiyeguimo = (TextView) bindings[21];
        this.tvQiyeleibie = (TextView) bindings[15];
        this.tvQiyeleibie2 = (TextView) bindings[17];
        this.tvQiyeleibie3 = (TextView) bindings[19];
        this.tvQiyemingcheng = (TextView) bindings[11];
        this.tvRuguiTime = (TextView) bindings[23];
        this.tvRuzhushijian = (TextView) bindings[25];
        this.tvSelectFuhuaqi = (TextView) bindings[13];
        this.tvSelectQiyeshuxing = (TextView) bindings[9];
        this.tvSuoshujiedao = (TextView) bindings[27];
        this.tvSuoshulouyu = (TextView) bindings[29];
        this.tvSuoshuyuanqu = (TextView) bindings[31];
        // Stores this binding on the root, so DataBindingUtil.getBinding on that view returns it
        // instead of building another.
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings. With no expressions, that
        // pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock covers mDirtyFlags because hasPendingBindings and executeBindings read it under
        // the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. It schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
        // Never reports a change, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. An invalidateAll that arrives after this
        // step sets the bit again and schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding for this layout and returns it. When root is
        // non-null and attachToRoot is true, the view is also added to root.
        return (ActivityCompanyDetailBinding)DataBindingUtil.<ActivityCompanyDetailBinding>inflate(inflater, com.quadarex.caigen.R.layout.activity_company_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root gets no layout params
        // from a container. It then goes through bind, so the tag check applies to the fresh view.
        return bind(inflater.inflate(com.quadarex.caigen.R.layout.activity_company_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCompanyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompanyDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag passes. Any other view fails here, including
        // one whose tag an earlier constructor cleared to null.
        if (!"layout/activity_company_detail_0".equals(view.getTag())) {
            // The message shows the actual tag, which is null for a view that has already been
            // bound.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompanyDetailBinding(bindingComponent, view);
    }
}
