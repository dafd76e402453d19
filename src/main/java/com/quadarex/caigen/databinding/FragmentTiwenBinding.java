/*
 * Binds the fragment_tiwen layout, a screen with search and problem text fields, a GridView and a
 * submit button, and exposes each mapped view as a public final field. The static id table assigns
 * 12 ids to slots 1 through 12. The constructor has mapBindings fill a 13-slot array from the view
 * tree and casts each slot into its field. There are no variables or observed fields, so the dirty
 * flag only records that a rebind was requested. Instances are created through the inflate and
 * bind factories, and bind rejects views from any other layout.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.widget.MediumBoldTextView;

public class FragmentTiwenBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist in this layout, so mapBindings is given null here.
        sIncludes = null;
        // Each id's number is its index in the bindings array, with index 0 kept for the root. For
        // example, R.id.et_problem maps to 10, so bindings[10] becomes etProblem.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_shenqingjilu, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.ll_pop_root, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.iv_delete, 7);
        sViewsWithIds.put(R.id.ll_zhengce_wailian, 8);
        sViewsWithIds.put(R.id.tv_zhengce_wailian, 9);
        sViewsWithIds.put(R.id.et_problem, 10);
        sViewsWithIds.put(R.id.gridview, 11);
        sViewsWithIds.put(R.id.tv_submit, 12);
    }
    // views
    @NonNull
    public final EditText etProblem;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final GridView gridview;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final LinearLayout llPopRoot;
    @NonNull
    public final LinearLayout llZhengceWailian;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvPhone;
    /**
     * Declared as an ImageView despite the tv prefix, matching the cast of bindings[3] in the
     * constructor; treat it as an image, not text.
     */
    @NonNull
    public final ImageView tvShenqingjilu;
    @NonNull
    public final TextView tvSubmit;
    /**
     * A MediumBoldTextView from the app's widget package, cast from bindings[2].
     */
    @NonNull
    public final MediumBoldTextView tvTitle;
    @NonNull
    public final TextView tvZhengceWailian;
    /**
     * All bits start set, so the binding counts as pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentTiwenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Builds an array of 13 entries, the root plus the 12 mapped ids. A view of an unexpected
        // class under a mapped id makes its cast below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etProblem = (EditText) bindings[10];
        this.etSearch = (EditText) bindings[6];
        this.gridview = (GridView) bindings[11];
        this.ivBack = (ImageView) bindings[1];
        this.ivDelete = (ImageView) bindings[7];
        this.llPopRoot = (LinearLayout) bindings[5];
        this.llZhengceWailian = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root view, so a later bind call on the same view fails the
        // tag test.
        this.mboundView0.setTag(null);
        this.tvPhone = (TextView) bindings[4];
        this.tvShenqingjilu = (ImageView) bindings[3];
        this.tvSubmit = (TextView) bindings[12];
        this.tvTitle = (MediumBoldTextView) bindings[2];
        this.tvZhengceWailian = (TextView) bindings[9];
        // Registers this binding on the root view, before invalidateAll schedules the first
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for the whole layout, since no variable has a bit of
                // its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since no variable fields are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observed fields, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags while holding the lock. No view is written, so the whole
        // effect is to end the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentTiwenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTiwenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates R.layout.fragment_tiwen with the given
        // parent and attach flag and returns the binding for it.
        return (FragmentTiwenBinding)DataBindingUtil.<FragmentTiwenBinding>inflate(inflater, R.layout.fragment_tiwen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTiwenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTiwenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_tiwen, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTiwenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTiwenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's root tag exactly. Any other tag, including null, raises
        // a RuntimeException that names the tag.
        if (!"layout/fragment_tiwen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTiwenBinding(bindingComponent, view);
    }
}
