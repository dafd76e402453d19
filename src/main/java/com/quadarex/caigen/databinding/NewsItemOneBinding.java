/*
 * Binds the news_item_one layout, whose only mapped view is its root RelativeLayout, and holds one
 * nullable NewsList variable. The variable can be set through setNews or through setVariable with
 * id 1, and getNews reads it back. setNews only stores the reference: it does not touch
 * mDirtyFlags, and executeBindings writes nothing to the root. Instances come from the inflate and
 * bind factories, and bind accepts only a view carrying this layout's root tag.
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
import android.widget.RelativeLayout;

import com.quadarex.caigen.R;
import com.quadarex.caigen.model.news.NewsList;

public class NewsItemOneBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-mapped child views, so both tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    @Nullable
    private NewsList mNews;
    /**
     * Starts with all bits set, so a rebind counts as pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public NewsItemOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only one slot is needed, because the root at index 0 is the only bound view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, so this view cannot pass bind's tag check a second time.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 as the whole-layout flag; no code here sets any other bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only id accepted. setVariable(1, list) stores list and returns true, while
        // any other id stores nothing and returns false. A non-null value that is not a NewsList
        // throws ClassCastException from the cast.
        if (1 == variableId) {
            setNews((NewsList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable NewsList News) {
        // Replaces the held reference, which may be null, without marking the binding dirty or
        // requesting a rebind.
        this.mNews = News;
    }
    @Nullable
    public NewsList getNews() {
        return mNews;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered with the base constructor, so this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock. Nothing from mNews is written to the layout,
        // so hasPendingBindings simply turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static NewsItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewsItemOneBinding)DataBindingUtil.<NewsItemOneBinding>inflate(inflater, R.layout.news_item_one, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsItemOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the item with no parent view, so the XML root's layout params are not applied
        // against a container, then binds the result.
        return bind(inflater.inflate(R.layout.news_item_one, null, false), bindingComponent);
    }
    @NonNull
    public static NewsItemOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsItemOneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this layout's root tag, including null, by
        // throwing RuntimeException with the tag found.
        if (!"layout/news_item_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsItemOneBinding(bindingComponent, view);
    }
}
