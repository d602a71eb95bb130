/*
 * Builds the create fragment binding. Ten id-mapped views occupy slots 1 to 10 of an eleven-slot
 * array filled by mapBindings, and slot 0 holds the root LinearLayout, which is kept privately.
 * The constructor passes slots 1 to 10 in order to the superclass. The binding watches nothing, so
 * a rebind only clears the dirty flag set at creation.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCreateBindingImpl extends FragmentCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Here the table order matches the superclass parameter order, so slot n is simply the
        // n-th view argument; for example, view_pager_create at slot 10 is the last.
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_create_ai_album, 1);
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_create_ai_paint, 2);
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_create_ai_video, 3);
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_top, 4);
        sViewsWithIds.put(com.sw.chatgpt.R.id.rv_create_list, 5);
        sViewsWithIds.put(com.sw.chatgpt.R.id.rv_tab, 6);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_create_more, 7);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_create_my, 8);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_search, 9);
        sViewsWithIds.put(com.sw.chatgpt.R.id.view_pager_create, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is ten table entries plus the root at slot 0; adding an id to the table without
        // raising this count would leave no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
