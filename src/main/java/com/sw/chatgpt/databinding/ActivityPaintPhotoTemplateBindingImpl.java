/*
 * Binds the photo template layout, with its toolbar, tabs, pager and bottom confirm bar, to the
 * typed fields of its superclass. mapBindings fills ten slots from the inflated tree using the id
 * table, and the private constructor casts each slot to its field's type. Nothing is bound by
 * expression, so the dirty flag only marks that a rebind was asked for.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPaintPhotoTemplateBindingImpl extends ActivityPaintPhotoTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot index the constructor reads. 0 is the root, so the ids use 1 to
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_toolbar, 1);
        sViewsWithIds.put(com.sw.chatgpt.R.id.fl_padding, 2);
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_back, 3);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_score, 4);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_right, 5);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tab_layout, 6);
        sViewsWithIds.put(com.sw.chatgpt.R.id.view_pager, 7);
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_bottom, 8);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_template_confirm, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ActivityPaintPhotoTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPaintPhotoTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass parameter order, not slot order. The first is cast from slot
        // 8, which the table gives to cl_bottom, and slot 5 comes before slot 4. Each cast type
        // must match the view in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough; requestRebind then schedules executeBindings.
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
        // The local field count is 0, so no observed change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
