/*
 * Binds the Dalle paint-result layout to its views for the ViewDataBinding framework. Construction
 * runs mapBindings over the inflated tree, which fills a 26-slot array: slot 0 is the root, slot 1
 * is the included toolbar binding, and slots 2 to 25 are views found by id. The constructor casts
 * those slots into the base class fields, then requests a first rebind. A 64-bit dirty mask,
 * guarded by synchronized(this), tracks pending work, and executeBindings only clears it and
 * forwards to the toolbar.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class ActivityPaintDalleResultBindingImpl extends ActivityPaintDalleResultBinding {

    /**
     * Puts the single include_toolbar_complaint include, a child of the root view in slot 0, at
     * slot 1. The 26 passed here must equal the slot count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_complaint"},
            new int[] {1},
            new int[] { R.layout.include_toolbar_complaint});
        // Maps each view id to a fixed slot from 2 to 25. The constructor reads views back by
        // these numbers, so any change here needs the matching cast below changed too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_show_svga, 2);
        sViewsWithIds.put(R.id.svga_top, 3);
        sViewsWithIds.put(R.id.tv_paint_result_process, 4);
        sViewsWithIds.put(R.id.cl_show_fail, 5);
        sViewsWithIds.put(R.id.iv_paint_fail, 6);
        sViewsWithIds.put(R.id.tv_paint_fail, 7);
        sViewsWithIds.put(R.id.nsv_show_result, 8);
        sViewsWithIds.put(R.id.cv_photo_bg, 9);
        sViewsWithIds.put(R.id.iv_photo, 10);
        sViewsWithIds.put(R.id.cl_info, 11);
        sViewsWithIds.put(R.id.tv_tip_title, 12);
        sViewsWithIds.put(R.id.tv_paint_copy, 13);
        sViewsWithIds.put(R.id.tv_tip_desc, 14);
        sViewsWithIds.put(R.id.rl_bottom, 15);
        sViewsWithIds.put(R.id.tv_save_location, 16);
        sViewsWithIds.put(R.id.cl_draw_un_show, 17);
        sViewsWithIds.put(R.id.iv_paint_content_1_1, 18);
        sViewsWithIds.put(R.id.cl_process, 19);
        sViewsWithIds.put(R.id.iv_process, 20);
        sViewsWithIds.put(R.id.iv_paint_fail_new, 21);
        sViewsWithIds.put(R.id.tv_process, 22);
        sViewsWithIds.put(R.id.tv_tip_title_new, 23);
        sViewsWithIds.put(R.id.tv_paint_copy_new, 24);
        sViewsWithIds.put(R.id.tv_tip_desc_new, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated tree once to fill the 26-slot array, then hands that array to the private
     * constructor.
     */
    public ActivityPaintDalleResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPaintDalleResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; the toolbar include is local field 0. Arguments follow
        // the base constructor's order, not slot order. For example, the first view argument reads
        // bindings[17] because cl_draw_un_show was put at slot 17.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (com.sw.chatgpt.databinding.IncludeToolbarComplaintBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag from the root ConstraintLayout now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebinds are coordinated with this
        // binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // Ends construction with a full invalidate, so the first frame runs executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites the mask with bit 0x2, which maps to no field. Bit 0x1 is reset, but the toolbar
     * is invalidated directly instead.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while any local bit is set, or while the included toolbar has work of its own.
     */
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

    /**
     * Ignores both arguments and returns true for every id, so nothing is stored or rebound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
    /**
     * Only field id 0 sets bit 0x1 and returns true. Any other id changes nothing and returns
     * false.
     */
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarComplaintBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Binds no expressions of its own: clears every bit, then runs the toolbar's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
