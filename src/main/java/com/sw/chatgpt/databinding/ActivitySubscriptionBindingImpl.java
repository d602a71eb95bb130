/*
 * Concrete binding for the subscription screen. It maps the inflated view tree into a 37-slot
 * array, hands the typed views to the abstract parent, and keeps a dirty-flag word that decides
 * when a rebind runs. sIncludes and sViewsWithIds, built once in the static block, tell
 * mapBindings where each view lands: slot 0 is the root, slot 1 the included toolbar, and slots 2
 * to 36 the views with ids. This binding evaluates nothing of its own. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings mostly forward to the toolbar binding,
 * while onFieldChange marks this binding dirty when the toolbar reports a change.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 37 is the highest slot index used below, 36, plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The view in slot 0, the root, holds one include: its views are inflated from
        // include_toolbar_transparent, and the resulting binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent"},
            new int[] {1},
            new int[] {com.sw.chatgpt.R.layout.include_toolbar_transparent});
        // Maps each view id to the array slot the constructor reads it from. The slot numbers must
        // stay unique and below the capacity of 37.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sw.chatgpt.R.id.marquee, 2);
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_user_info, 3);
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_user_info_bg, 4);
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_subscription_user_icon, 5);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_subscription_user_name, 6);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_subscription_user_out_time, 7);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_bottom, 8);
        sViewsWithIds.put(com.sw.chatgpt.R.id.v_top, 9);
        sViewsWithIds.put(com.sw.chatgpt.R.id.sv_subscription_main, 10);
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_main, 11);
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_vip_right_title, 12);
        sViewsWithIds.put(com.sw.chatgpt.R.id.rv_vip_right, 13);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_vip_tip, 14);
        sViewsWithIds.put(com.sw.chatgpt.R.id.nsv_vip, 15);
        sViewsWithIds.put(com.sw.chatgpt.R.id.rv_subscription_vip_type, 16);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_subscription_wx_pay, 17);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_subscription_ali_pay, 18);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_function_alert, 19);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_subscription_evaluate, 20);
        sViewsWithIds.put(com.sw.chatgpt.R.id.rv_subscription_comment, 21);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_subscription_warm_alert, 22);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_subscription_warm_alert_content, 23);
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_bottom, 24);
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_pay, 25);
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_price, 26);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_price_now, 27);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_price_old, 28);
        sViewsWithIds.put(com.sw.chatgpt.R.id.ll_agree, 29);
        sViewsWithIds.put(com.sw.app221.R.id.cb_info_agree, 30);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_vip_rule, 31);
        sViewsWithIds.put(com.sw.chatgpt.R.id.ll_subscription_unlock_vip, 32);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_subscription_unlock_vip, 33);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_price_now_btn, 34);
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_no_pay, 35);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_no_pay, 36);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means the toolbar binding changed and bit 0x2 requests a full rebind. The initial
     * -1L marks everything dirty until the constructor's invalidateAll replaces it with 0x2L.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object[37] whose slots hold the views or the
        // included binding placed by sIncludes and sViewsWithIds; the private constructor then
        // unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is observed as local field 0. Each
        // later argument is the slot that sViewsWithIds assigned to that id; for example,
        // cbInfoAgree comes from slot 30 and clBottom from 24. The order follows the parent
        // constructor, not the slot numbers, so a swap binds a view to the wrong field or fails
        // the cast.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (com.sw.chatgpt.view.marquee.MyMarqueeView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[9]
            );
        // Slot 0 is the root ConstraintLayout, which has no public field of its own.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared here; setRootTag below then stores this binding on root so a
        // later bind call can find it.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Must run after the toolbar field is assigned, because invalidateAll calls
        // toolbar.invalidateAll; it also schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits with the single full-rebind bit 0x2L.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that onChangeToolbar and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only inside the toolbar still counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled: nothing is stored, and true is reported for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar's bindings observe the same lifecycle owner as this
        // one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the only slot given by the count of 1 passed to the base
        // constructor. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding Toolbar, int fieldId) {
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 so a pending 0x2 full rebind is kept. Returning true tells the
                    // base class that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before any work, so a change reported while the toolbar binds sets
            // fresh bits and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The only work done is running the toolbar's pending bindings; the flag value itself is
        // not consulted.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
