/*
 * Binds the guide screen's layout: two static tables give each view a slot in an 18-entry array,
 * the constructor fills that array from the inflated tree and hands the slots to the parent class,
 * and the included transparent toolbar runs as a nested binding. A dirty-flag mask, guarded by the
 * instance lock, records pending work. invalidateAll and onChangeToolbar set bits,
 * hasPendingBindings reads them along with the toolbar's state, and executeBindings clears them
 * and then runs the toolbar's bindings.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.chatgpt.BR;
import com.sw.chatgpt.R;

public class ActivityPaintPhotoGuideBindingImpl extends ActivityPaintPhotoGuideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is the root and slot 1 is the toolbar include, so the ids fill slots 2 through 17;
     * R.id.tv_start_create, for example, lands in slot 17 and is cast to a TextView below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_bg_guide, 2);
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.cl_guide_main, 4);
        sViewsWithIds.put(R.id.iv_step_str_1, 5);
        sViewsWithIds.put(R.id.tv_step_str_1, 6);
        sViewsWithIds.put(R.id.cv_step_1, 7);
        sViewsWithIds.put(R.id.svga_step_1, 8);
        sViewsWithIds.put(R.id.iv_step_str_2, 9);
        sViewsWithIds.put(R.id.tv_step_str_2, 10);
        sViewsWithIds.put(R.id.cv_step_2, 11);
        sViewsWithIds.put(R.id.svga_step_2, 12);
        sViewsWithIds.put(R.id.iv_step_str_3, 13);
        sViewsWithIds.put(R.id.tv_step_str_3, 14);
        sViewsWithIds.put(R.id.cv_step_3, 15);
        sViewsWithIds.put(R.id.svga_step_3, 16);
        sViewsWithIds.put(R.id.tv_start_create, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/

    public ActivityPaintPhotoGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPaintPhotoGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical parameter order, not slot order:
        // the Banner comes from slot 2 and the CardViews from slots 7, 11 and 15. The 1 is the
        // number of observed local fields, the toolbar being field 0.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[16]
            , (com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Needs toolbar to be non-null, since invalidateAll calls into it; it marks everything
        // dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All later reads and writes of the mask take this lock. Setting 0x2 replaces the all-ones
        // starting value with flag 1 alone, so the mask stays nonzero.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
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
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding Toolbar, int fieldId) {
        // A BR._all change turns a mask of 0 into 0x1, so hasPendingBindings answers true until
        // the next executeBindings; other field ids leave the mask alone and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before the toolbar runs keeps any bit set during that run for the next pass
        // instead of wiping it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
