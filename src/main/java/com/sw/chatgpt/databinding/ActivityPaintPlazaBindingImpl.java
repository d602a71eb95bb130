/*
 * Binds the paint plaza screen's layout to typed fields. A static table gives the included toolbar
 * and each view with an id a slot in the array that mapBindings fills from the root view, and the
 * private constructor passes those slots to the superclass fields. The toolbar binding is the only
 * observed child. Its changes set a dirty bit, and invalidation, pending checks, lifecycle owner
 * and binding runs are all forwarded to it. No variables are declared, so executeBindings only
 * clears the flags and runs the toolbar.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.chatgpt.R;

public class ActivityPaintPlazaBindingImpl extends ActivityPaintPlazaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 is the size of the slot array: slot 0 is the root layout, slot 1 the included
        // toolbar, and slots 2 to 10 the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Places the toolbar include inside the root (index 0) and stores its binding in slot 1.
        // The layout resource must match the IncludeToolbarComplaintBinding cast in the
        // constructor.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_complaint"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_complaint});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.iv_banner_create, 3);
        sViewsWithIds.put(R.id.iv_picture_left, 4);
        sViewsWithIds.put(R.id.rl_more_function, 5);
        sViewsWithIds.put(R.id.tv_more_function, 6);
        sViewsWithIds.put(R.id.cl_create_top, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.fl_default, 9);
        sViewsWithIds.put(R.id.view_pager_paint_plaza, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPaintPlazaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 11-element array indexed as the two
        // static tables describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPaintPlazaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar, at local field id 0,
        // which is the only case onFieldChange handles. The casts follow the superclass parameter
        // order, not slot order, so AppBarLayout comes from slot 2 but ConstraintLayout from slot
        // 7.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.sw.chatgpt.databinding.IncludeToolbarComplaintBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the toolbar as a contained binding links its lifecycle and rebinding to this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, after every field is assigned, because it reads toolbar and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which maps to no variable. It only makes the flags non-zero, so
                // hasPendingBindings stays true until executeBindings clears them.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarComplaintBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarComplaintBinding Toolbar, int fieldId) {
        // Only field id 0 marks this binding dirty; other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before running the toolbar means a change raised during that
            // pass sets a fresh bit rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing it and reports it as handled.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
