/*
 * Binds the paint result layout to the typed fields of its superclass. The layout holds an
 * animation area, a failure panel, a scrolling result panel with photo cards and tips, a progress
 * row and a bottom bar. mapBindings fills 28 slots: slot 0 is the root, slot 1 the included
 * complaint toolbar's binding, and slots 2 to 27 the ids in the static block. The toolbar is the
 * one observed field, so invalidation, pending checks, the lifecycle owner and executeBindings all
 * pass through to it.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class ActivityPaintResultBindingImpl extends ActivityPaintResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 is the whole slot count, shared by the include and the id table. It must equal the
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Index 0 names the root as the include's parent, and the include's own binding lands in
        // slot 1.
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar_complaint"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_complaint});
        sViewsWithIds = new SparseIntArray();
        // The ids start at 2 because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds.put(R.id.cl_show_svga, 2);
        sViewsWithIds.put(R.id.svga_top, 3);
        sViewsWithIds.put(R.id.tv_paint_result_process, 4);
        sViewsWithIds.put(R.id.cl_show_fail, 5);
        sViewsWithIds.put(R.id.iv_paint_fail, 6);
        sViewsWithIds.put(R.id.tv_paint_fail, 7);
        sViewsWithIds.put(R.id.nsv_show_result, 8);
        sViewsWithIds.put(R.id.cv_photo_bg, 9);
        sViewsWithIds.put(R.id.iv_photo, 10);
        sViewsWithIds.put(R.id.cv_photo_img, 11);
        sViewsWithIds.put(R.id.iv_photo_img, 12);
        sViewsWithIds.put(R.id.cl_info, 13);
        sViewsWithIds.put(R.id.tv_tip_title, 14);
        sViewsWithIds.put(R.id.tv_paint_copy, 15);
        sViewsWithIds.put(R.id.tv_tip_desc, 16);
        sViewsWithIds.put(R.id.rl_bottom, 17);
        sViewsWithIds.put(R.id.tv_save_location, 18);
        sViewsWithIds.put(R.id.cl_draw_un_show, 19);
        sViewsWithIds.put(R.id.iv_paint_content_1_1, 20);
        sViewsWithIds.put(R.id.cl_process, 21);
        sViewsWithIds.put(R.id.iv_process, 22);
        sViewsWithIds.put(R.id.iv_paint_fail_new, 23);
        sViewsWithIds.put(R.id.tv_process, 24);
        sViewsWithIds.put(R.id.tv_tip_title_new, 25);
        sViewsWithIds.put(R.id.tv_paint_copy_new, 26);
        sViewsWithIds.put(R.id.tv_tip_desc_new, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityPaintResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityPaintResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the observed toolbar. Slots are passed in superclass
        // parameter order, so they jump about: the first is slot 19, and the toolbar binding from
        // slot 1 comes seventeenth. Each cast must match the view the table puts in that slot;
        // slots 3 and 22 are both SVGAImageViews.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (com.sw.chatgpt.databinding.IncludeToolbarComplaintBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's container, so rebinds the toolbar asks for are
        // routed through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and onFieldChange adds 0x1, so both together read
                // 0x3 until executeBindings clears them.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its views are rebound along with this one.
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
        // A toolbar with pending work makes this return true even when this binding's own flag is
        // 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the toolbar, with field id 0 marks this binding dirty; anything else
        // returns false.
        if (localFieldId == 0 && fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings once the flag is cleared.
        executeBindingsOn(toolbar);
    }
}
