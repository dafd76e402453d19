/*
 * Wraps an inflated fragment_policy_check layout and exposes its named views as final fields, so
 * callers can read and fill the form without looking views up themselves. A static table gives
 * each view id a slot number. The constructor has mapBindings fill an 18-slot array from the view
 * tree, then casts each slot into its field. The dirty-flag methods only record whether a rebind
 * is pending, and executeBindings clears that record without writing to any view. The inflate
 * overloads build the view tree, and bind checks the root tag before constructing.
 */
package com.quadarex.caigen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadarex.caigen.R;

public class FragmentPolicyCheckBinding extends ViewDataBinding {

    /**
     * This layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is why 17 ids need 18 slots. Example: R.id.et_xiaoshoushouru maps to 6, so that view
        // fills bindings[6] and becomes etXiaoshoushouru.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.multiply, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.ll_root, 4);
        sViewsWithIds.put(R.id.ll_container, 5);
        sViewsWithIds.put(R.id.et_xiaoshoushouru, 6);
        sViewsWithIds.put(R.id.ll_industry, 7);
        sViewsWithIds.put(R.id.tv_industry, 8);
        sViewsWithIds.put(R.id.ll_industry_two, 9);
        sViewsWithIds.put(R.id.tv_industry_two, 10);
        sViewsWithIds.put(R.id.ll_industry_three, 11);
        sViewsWithIds.put(R.id.tv_industry_three, 12);
        sViewsWithIds.put(R.id.et_zucheziben, 13);
        sViewsWithIds.put(R.id.tv_zhuceshijian_select, 14);
        sViewsWithIds.put(R.id.et_yanfatouru, 15);
        sViewsWithIds.put(R.id.et_shuishoushouru, 16);
        sViewsWithIds.put(R.id.tv_check, 17);
    }
    // views
    @NonNull
    public final EditText etShuishoushouru;
    @NonNull
    public final EditText etXiaoshoushouru;
    @NonNull
    public final EditText etYanfatouru;
    @NonNull
    public final EditText etZucheziben;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LinearLayout llIndustry;
    @NonNull
    public final LinearLayout llIndustryThree;
    @NonNull
    public final LinearLayout llIndustryTwo;
    @NonNull
    public final LinearLayout llRoot;
    /**
     * The root LinearLayout, which is kept private and reached only through the root view.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final com.quadarex.caigen.widget.MultiStateView multiply;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvCheck;
    @NonNull
    public final TextView tvIndustry;
    @NonNull
    public final TextView tvIndustryThree;
    @NonNull
    public final TextView tvIndustryTwo;
    @NonNull
    public final TextView tvZhuceshijianSelect;
    /**
     * Starts with every bit set, so hasPendingBindings already returns true before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentPolicyCheckBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root and fills one slot per mapped id, plus the root in slot 0. If
        // a view of a different class sits under an id, the matching cast below throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.etShuishoushouru = (EditText) bindings[16];
        this.etXiaoshoushouru = (EditText) bindings[6];
        this.etYanfatouru = (EditText) bindings[15];
        this.etZucheziben = (EditText) bindings[13];
        this.ivBack = (ImageView) bindings[1];
        this.llContainer = (LinearLayout) bindings[5];
        this.llIndustry = (LinearLayout) bindings[7];
        this.llIndustryThree = (LinearLayout) bindings[11];
        this.llIndustryTwo = (LinearLayout) bindings[9];
        this.llRoot = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind just checked, so passing this same root view to bind
        // again fails that check.
        this.mboundView0.setTag(null);
        this.multiply = (com.quadarex.caigen.widget.MultiStateView) bindings[2];
        this.scrollView = (NestedScrollView) bindings[3];
        this.tvCheck = (TextView) bindings[17];
        this.tvIndustry = (TextView) bindings[8];
        this.tvIndustryThree = (TextView) bindings[12];
        this.tvIndustryTwo = (TextView) bindings[10];
        this.tvZhuceshijianSelect = (TextView) bindings[14];
        // Attaches this binding to the root view, so the binding can later be found from the view.
        setRootTag(root);
        // Comes last so that every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, so a flag set on one thread is
        // seen when executeBindings runs on another.
        synchronized(this) {
                // One bit, 0x1, covers the whole layout, because the class declares no variables
                // that need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id; the class has no variable fields to
        // assign.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given zero observed fields, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. No view is written afterwards, so the only
        // effect is that hasPendingBindings now returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentPolicyCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPolicyCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil applies root and attachToRoot the same way LayoutInflater.inflate would,
        // then builds the binding for the inflated layout.
        return (FragmentPolicyCheckBinding)DataBindingUtil.<FragmentPolicyCheckBinding>inflate(inflater, R.layout.fragment_policy_check, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPolicyCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPolicyCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout's root parameters are not resolved against any
        // container, then checks and binds the new view.
        return bind(inflater.inflate(R.layout.fragment_policy_check, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPolicyCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPolicyCheckBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged exactly as this layout's root passes. A view from another layout, or
        // one whose tag an earlier binding already cleared, throws RuntimeException that reports
        // the tag found.
        if (!"layout/fragment_policy_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPolicyCheckBinding(bindingComponent, view);
    }
}
