/*
 * Wires the Mj paint-result layout to the fields of ActivityPaintMjResultBinding. mapBindings
 * fills a 27-slot array: root at 0, the included toolbar binding at 1, and id'd views at 2 to 26.
 * The slot numbers match the Dalle version up to iv_photo at 10. Then rv_list takes slot 11, and
 * every later view moves up by one. Dirty state is a single long updated under synchronized(this).
 * executeBindings clears it and runs the toolbar binding.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class ActivityPaintMjResultBindingImpl extends ActivityPaintMjResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table at 27 slots and places the include_toolbar_complaint binding,
        // which sits under the root, at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_complaint"},
            new int[] {1},
            new int[] { R.layout.include_toolbar_complaint});
        // Assigns view ids to slots. The constructor's casts depend on these exact numbers, so
        // changing one here needs the matching cast changed as well.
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
        // rv_list takes slot 11, so cl_info lands at 12 rather than 11, and each id below is
        // shifted one higher than in the Dalle result layout.
        sViewsWithIds.put(R.id.rv_list, 11);
        sViewsWithIds.put(R.id.cl_info, 12);
        sViewsWithIds.put(R.id.tv_tip_title, 13);
        sViewsWithIds.put(R.id.tv_paint_copy, 14);
        sViewsWithIds.put(R.id.tv_tip_desc, 15);
        sViewsWithIds.put(R.id.rl_bottom, 16);
        sViewsWithIds.put(R.id.tv_save_location, 17);
        sViewsWithIds.put(R.id.cl_draw_un_show, 18);
        sViewsWithIds.put(R.id.iv_paint_content_1_1, 19);
        sViewsWithIds.put(R.id.cl_process, 20);
        sViewsWithIds.put(R.id.iv_process, 21);
        sViewsWithIds.put(R.id.iv_paint_fail_new, 22);
        sViewsWithIds.put(R.id.tv_process, 23);
        sViewsWithIds.put(R.id.tv_tip_title_new, 24);
        sViewsWithIds.put(R.id.tv_paint_copy_new, 25);
        sViewsWithIds.put(R.id.tv_tip_desc_new, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaintMjResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root once to fill the 27-slot array before delegating to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityPaintMjResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, the toolbar, as field 0. Views are passed in the base class's
        // parameter order. For example, rvList reads bindings[11] and is the fourteenth view
        // argument, between rlBottom at [16] and svgaTop at [3].
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (com.sw.chatgpt.databinding.IncludeToolbarComplaintBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root view once mapBindings has consumed it.
        this.mboundView0.setTag(null);
        // Adopts the toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        // Tags the root with this binding so the view can be mapped back to it.
        setRootTag(root);
        // Requests the first bind pass before the constructor returns.
        invalidateAll();
    }

    /**
     * Sets the mask to 0x2 alone, invalidates the toolbar itself, then schedules a rebind.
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
     * Checks this binding's mask first under the lock, then asks the toolbar outside it.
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
     * Accepts any variable id and discards the value, always returning true.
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

    /**
     * Handles only local field 0, the toolbar. Any other field id returns false without touching
     * the mask.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarComplaintBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For field id 0, records bit 0x1 under the lock and returns true. All other ids return false.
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
     * Has no expressions to evaluate, so it just zeroes the mask and executes the toolbar's
     * bindings.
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
