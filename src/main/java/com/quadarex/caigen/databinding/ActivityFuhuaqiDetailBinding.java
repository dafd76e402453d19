/*
 * Gives code typed, final references to the widgets of the activity_fuhuaqi_detail layout:
 * EditText inputs, LinearLayout rows with their TextViews, two Buttons and two non-text views. A
 * static table assigns each id a slot, ViewDataBinding.mapBindings fills a 28-entry array from the
 * view tree, and the constructor casts each entry into a field. With no variables or observed
 * fields, the dirty-flag cycle between invalidateAll and executeBindings only tracks whether a
 * pass is pending, never touching the views. Instances are made through the inflate overloads or
 * through bind on a view that carries this layout's tag.
 */
package com.quadarex.caigen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadarex.caigen.R;

public class ActivityFuhuaqiDetailBinding extends ViewDataBinding {

    /**
     * Null means mapBindings creates no child bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings. Slots run 1 to 27 with 0 kept for the root, which is
     * why the constructor asks for 28 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray
            sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.et_compamy_name, 3);
        sViewsWithIds.put(R.id.et_fuhuaqi_mingcheng, 4);
        sViewsWithIds.put(R.id.ll_select_fuhuaqileibie, 5);
        sViewsWithIds.put(R.id.tv_select_fuhuaqileibie, 6);
        sViewsWithIds.put(R.id.et_lianxidizhi, 7);
        sViewsWithIds.put(R.id.et_chanyedingwei, 8);
        sViewsWithIds.put(R.id.et_yunyingdanwei, 9);
        sViewsWithIds.put(R.id.ll_zhuce_time, 10);
        sViewsWithIds.put(R.id.tv_zhuce_time, 11);
        sViewsWithIds.put(R.id.tv_select_zijin, 12);
        sViewsWithIds.put(R.id.et_zuce_zijin, 13);
        sViewsWithIds.put(R.id.ll_yunying_time, 14);
        sViewsWithIds.put(R.id.tv_yunying_time, 15);
        sViewsWithIds.put(R.id.ll_select_street, 16);
        sViewsWithIds.put(R.id.tv_select_street, 17);
        sViewsWithIds.put(R.id.ll_shuoshulouyu, 18);
        sViewsWithIds.put(R.id.tv_shuoshulouyu, 19);
        sViewsWithIds.put(R.id.ll_select_yuanqu, 20);
        sViewsWithIds.put(R.id.tv_select_yuanqu, 21);
        sViewsWithIds.put(R.id.et_fuzeren, 22);
        sViewsWithIds.put(R.id.et_fuzerendianhua, 23);
        sViewsWithIds.put(R.id.et_lianxiren, 24);
        sViewsWithIds.put(R.id.et_lianxirendianhua, 25);
        sViewsWithIds.put(R.id.bt_caogao, 26);
        // The highest slot, 27. A new view needs an entry here, a larger count in the constructor,
        // and a field with its cast.
        sViewsWithIds.put(R.id.bt_next, 27);
    }

    // views
    @NonNull
    public final Button btCaogao;
    @NonNull
    public final Button btNext;
    @NonNull
    public final EditText etChanyedingwei;
    @NonNull
    public final EditText etCompamyName;
    @NonNull
    public final EditText etFuhuaqiMingcheng;
    @NonNull
    public final EditText etFuzeren;
    @NonNull
    public final EditText etFuzerendianhua;
    @NonNull
    public final EditText etLianxidizhi;
    @NonNull
    public final EditText etLianxiren;
    @NonNull
    public final EditText etLianxirendianhua;
    @NonNull
    public final EditText etYunyingdanwei;
    @NonNull
    public final EditText etZuceZijin;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llSelectFuhuaqileibie;
    @NonNull
    public final LinearLayout llSelectStreet;
    @NonNull
    public final LinearLayout llSelectYuanqu;
    @NonNull
    public final LinearLayout llShuoshulouyu;
    @NonNull
    public final LinearLayout llYunyingTime;
    @NonNull
    public final LinearLayout llZhuceTime;
    @NonNull
    public final TextView tvSelectFuhuaqileibie;
    @NonNull
    public final TextView tvSelectStreet;
    @NonNull
    public final TextView tvSelectYuanqu;
    @NonNull
    public final TextView tvSelectZijin;
    @NonNull
    public final TextView tvShuoshulouyu;
    @NonNull
    public final TextView tvYunyingTime;
    @NonNull
    public final TextView tvZhuceTime;
    /**
     * All ones until invalidateAll sets it to 0x1 (flag 0, the only mapped flag). Every access is
     * under synchronized (this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 0 given to super is the number of observed local fields. Each cast assumes the layout
     * uses that widget class for that id. For example, if et_fuzeren were a TextView, the EditText
     * cast would throw ClassCastException here.
     */
    public ActivityFuhuaqiDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 28 entries: the root at index 0 and each view listed in sViewsWithIds at its
        // mapped index.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.btCaogao = (Button) bindings[26];
        this.btNext = (Button) bindings[27];
        this.etChanyedingwei = (EditText) bindings[8];
        this.etCompamyName = (EditText) bindings[3];
        this.etFuhuaqiMingcheng = (EditText) bindings[4];
        this.etFuzeren = (EditText) bindings[22];
        this.etFuzerendianhua = (EditText) bindings[23];
        this.etLianxidizhi = (EditText) bindings[7];
        this.etLianxiren = (EditText) bindings[24];
        this.etLianxirendianhua = (EditText) bindings[25];
        this.etYunyingdanwei = (EditText) bindings[9];
        this.etZuceZijin = (EditText) bindings[13];
        this.ivBack = (ImageView) bindings[1];
        this.llRoot = (LinearLayout) bindings[2];
        this.llSelectFuhuaqileibie = (LinearLayout) bindings[5];
        this.llSelectStreet = (LinearLayout) bindings[16];
        this.llSelectYuanqu = (LinearLayout) bindings[20];
        this.llShuoshulouyu = (LinearLayout) bindings[18];
        this.llYunyingTime = (LinearLayout) bindings[14];
        this.llZhuceTime = (LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag after bind has matched it. setRootTag then stores this binding on
        // the root for later lookups.
        this.mboundView0.setTag(null);
        this.tvSelectFuhuaqileibie = (TextView) bindings[6];
        this.tvSelectStreet = (TextView) bindings[17];
        this.tvSelectYuanqu = (TextView) bindings[21];
        this.tvSelectZijin = (TextView) bindings[12];
        this.tvShuoshulouyu = (TextView) bindings[19];
        this.tvYunyingTime = (TextView) bindings[15];
        this.tvZhuceTime = (TextView) bindings[11];
        setRootTag(root);
        // Sets flag 0 and requests the first binding pass.
        invalidateAll();
    }

    /**
     * The flag write is locked so it cannot interleave with executeBindings reading and clearing
     * the flags. requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or invalidateAll until the next executeBindings. No child
     * bindings exist to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds no variables: any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so no field change can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags atomically. There are no binding expressions, so this reset is
     * the whole pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    /**
     * Uses the default DataBindingComponent, null unless set through
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static ActivityFuhuaqiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_fuhuaqi_detail into root, attaching only when attachToRoot is true. The
     * cast depends on the app's binding mapper producing this class for this layout id.
     */
    @NonNull
    public static ActivityFuhuaqiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFuhuaqiDetailBinding)
                DataBindingUtil.<ActivityFuhuaqiDetailBinding>inflate(inflater, R.layout.activity_fuhuaqi_detail,
                        root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFuhuaqiDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent, so the root gets no parent-derived LayoutParams and stays detached. bind
     * then validates the tag before construction.
     */
    @NonNull
    public static ActivityFuhuaqiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_fuhuaqi_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFuhuaqiDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any other tag, or no tag at all, throws RuntimeException with the tag found, so views from a
     * different layout never reach the casts.
     */
    @NonNull
    public static ActivityFuhuaqiDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_fuhuaqi_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFuhuaqiDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
