/*
 * Gives code typed references to the views of the activity_fuhuaqi_company_detail layout, so no
 * findViewById lookups are needed. The static id table tells ViewDataBinding.mapBindings which
 * array slot each view with an id goes in. The constructor then casts each slot into a public
 * final field, with slot 0 holding the LinearLayout root. The class holds no variables or observed
 * fields, so its dirty-flag cycle (invalidateAll sets flag 0, executeBindings clears it) only
 * reports whether a rebind pass is pending and writes nothing to the views. Instances come from
 * the static inflate overloads, or from bind on an already inflated view that carries this
 * layout's tag.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadarex.caigen.R;

public class ActivityFuhuaqiCompanyDetailBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind as separate child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slots 1 to 35 are used
     * and slot 0 is kept for the root, so the size passed to mapBindings (36) must be one more
     * than the largest slot here.
     */
    @Nullable
    private static final android.util.SparseIntArray
            sViewsWithIds = new android.util.SparseIntArray();

    static {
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
        sViewsWithIds.put(R.id.tv_fuhuaqimingcheng, 12);
        sViewsWithIds.put(R.id.tv_fuhuaqileibie, 13);
        sViewsWithIds.put(R.id.tv_chanyedingwei, 14);
        sViewsWithIds.put(R.id.tv_yunyingdanwei, 15);
        sViewsWithIds.put(R.id.tv_zhuceshijian, 16);
        sViewsWithIds.put(R.id.tv_zhucezijin, 17);
        sViewsWithIds.put(R.id.tv_yunyingshijian, 18);
        sViewsWithIds.put(R.id.ll_suoshujiedao, 19);
        sViewsWithIds.put(R.id.tv_suoshujiedao, 20);
        sViewsWithIds.put(R.id.ll_suoshulouyu, 21);
        sViewsWithIds.put(R.id.tv_suoshulouyu, 22);
        sViewsWithIds.put(R.id.ll_suoshuyuanqu, 23);
        sViewsWithIds.put(R.id.tv_suoshuyuanqu, 24);
        sViewsWithIds.put(R.id.tv_lianxidizhi, 25);
        sViewsWithIds.put(R.id.ll_fuzeren, 26);
        sViewsWithIds.put(R.id.tv_fuzeren, 27);
        sViewsWithIds.put(R.id.ll_fuzerendianhua, 28);
        sViewsWithIds.put(R.id.tv_fuzerendianhua, 29);
        sViewsWithIds.put(R.id.ll_lianxiren, 30);
        sViewsWithIds.put(R.id.tv_lianxiren, 31);
        sViewsWithIds.put(R.id.ll_lianxirendianhua, 32);
        sViewsWithIds.put(R.id.tv_lianxirendianhua, 33);
        // The last two slots, 34 and 35. Adding a view means adding an entry here, raising the
        // size in the constructor and adding a matching field and cast.
        sViewsWithIds.put(R.id.ll_bt_sure, 34);
        sViewsWithIds.put(R.id.bt_sure, 35);
    }

    // views
    @NonNull
    public final TextView btSure;
    @NonNull
    public final FrameLayout flBohui;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivState;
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
    public final LinearLayout llSelectQiyemingcheng;
    @NonNull
    public final LinearLayout llSelectQiyeshuxing;
    @NonNull
    public final LinearLayout llSuoshujiedao;
    @NonNull
    public final LinearLayout llSuoshulouyu;
    @NonNull
    public final LinearLayout llSuoshuyuanqu;
    @NonNull
    public final TextView tvBohuishijian;
    @NonNull
    public final TextView tvBohuishijianKey;
    @NonNull
    public final TextView tvBohuiyuanyin;
    @NonNull
    public final TextView tvBohuiyuanyinKey;
    @NonNull
    public final TextView tvChanyedingwei;
    @NonNull
    public final TextView tvFuhuaqileibie;
    @NonNull
    public final TextView tvFuhuaqimingcheng;
    @NonNull
    public final TextView tvFuzeren;
    @NonNull
    public final TextView tvFuzerendianhua;
    @NonNull
    public final TextView tvLianxidizhi;
    @NonNull
    public final TextView tvLianxiren;
    @NonNull
    public final TextView tvLianxirendianhua;
    @NonNull
    public final TextView tvQiyemingcheng;
    @NonNull
    public final TextView tvSelectQiyeshuxing;
    @NonNull
    public final TextView tvSuoshujiedao;
    @NonNull
    public final TextView tvSuoshulouyu;
    @NonNull
    public final TextView tvSuoshuyuanqu;
    @NonNull
    public final TextView tvYunyingdanwei;
    @NonNull
    public final TextView tvYunyingshijian;
    @NonNull
    public final TextView tvZhuceshijian;
    @NonNull
    public final TextView tvZhucezijin;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass.
     * invalidateAll then narrows it to flag 0 (0x1), the only flag in the mapping at the end of
     * the class. It is read and written only inside synchronized (this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Passes 0 to the superclass as the count of observed local fields, which is why onFieldChange
     * has nothing to handle. Each cast must match the widget class in the layout. A mismatch, such
     * as ivState's id placed on a TextView, fails here with ClassCastException.
     */
    public ActivityFuhuaqiCompanyDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root and returns 36 entries. Each view whose id is in
        // sViewsWithIds lands at its mapped index, and the root lands at index 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.btSure = (TextView) bindings[35];
        this.flBohui = (FrameLayout) bindings[2];
        this.ivBack = (ImageView) bindings[1];
        this.ivState = (ImageView) bindings[7];
        this.llBtSure = (FrameLayout) bindings[34];
        this.llFuzeren = (LinearLayout) bindings[26];
        this.llFuzerendianhua = (LinearLayout) bindings[28];
        this.llLianxiren = (LinearLayout) bindings[30];
        this.llLianxirendianhua = (LinearLayout) bindings[32];
        this.llSelectQiyemingcheng = (LinearLayout) bindings[10];
        this.llSelectQiyeshuxing = (LinearLayout) bindings[8];
        this.llSuoshujiedao = (LinearLayout) bindings[19];
        this.llSuoshulouyu = (LinearLayout) bindings[21];
        this.llSuoshuyuanqu = (LinearLayout) bindings[23];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that bind checked. setRootTag below then attaches this binding to
        // the root so later lookups can return it.
        this.mboundView0.setTag(null);
        this.tvBohuishijian = (TextView) bindings[4];
        this.tvBohuishijianKey = (TextView) bindings[3];
        this.tvBohuiyuanyin = (TextView) bindings[6];
        this.tvBohuiyuanyinKey = (TextView) bindings[5];
        this.tvChanyedingwei = (TextView) bindings[14];
        this.tvFuhuaqileibie = (TextView) bindings[13];
        this.tvFuhuaqimingcheng = (TextView) bindings[12];
        this.tvFuzeren = (TextView) bindings[27];
        this.tvFuzerendianhua = (TextView) bindings[29];
        this.tvLianxidizhi = (TextView) bindings[25];
        this.tvLianxiren = (TextView) bindings[31];
        this.tvLianxirendianhua = (TextView) bindings[33];
        this.tvQiyemingcheng = (TextView) bindings[11];
        this.tvSelectQiyeshuxing = (TextView) bindings[9];
        this.tvSuoshujiedao = (TextView) bindings[20];
        this.tvSuoshulouyu = (TextView) bindings[22];
        this.tvSuoshuyuanqu = (TextView) bindings[24];
        this.tvYunyingdanwei = (TextView) bindings[15];
        this.tvYunyingshijian = (TextView) bindings[18];
        this.tvZhuceshijian = (TextView) bindings[16];
        this.tvZhucezijin = (TextView) bindings[17];
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets flag 0 under the instance lock, then has the base class schedule executeBindings. The
     * lock keeps this write from interleaving with the read-and-clear in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or any invalidateAll until executeBindings clears the flags. There
     * are no child bindings, so nothing else is checked.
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
     * No variables are held, so any id and value are dropped and the call reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no change event can set a dirty flag.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock. With no variables there are no expressions to
     * evaluate, so clearing is the whole pass, and afterwards hasPendingBindings returns false.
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
     * Uses the app-wide default DataBindingComponent, which is null unless one was set through
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static ActivityFuhuaqiCompanyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is true,
     * and builds the binding through the app's binding mapper. The cast relies on that mapper
     * returning this class for this layout.
     */
    @NonNull
    public static ActivityFuhuaqiCompanyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFuhuaqiCompanyDetailBinding)
                DataBindingUtil.<ActivityFuhuaqiCompanyDetailBinding>inflate(inflater, R.layout.activity_fuhuaqi_company_detail,
                        root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFuhuaqiCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root element's layout_ attributes
     * have no parent to build LayoutParams from, and the caller must attach the view. The result
     * then passes through bind, which checks the tag.
     */
    @NonNull
    public static ActivityFuhuaqiCompanyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_fuhuaqi_company_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFuhuaqiCompanyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException for any view whose tag is not exactly this string, including a view
     * with no tag, where the message ends in null. This keeps a view from another layout from
     * being cast into these fields.
     */
    @NonNull
    public static ActivityFuhuaqiCompanyDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_fuhuaqi_company_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFuhuaqiCompanyDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
