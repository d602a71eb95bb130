/*
 * Binds the settings screen layout to typed view references and tracks whether a rebind is
 * pending. The static table gives each view id a slot in the array that mapBindings fills from the
 * inflated tree. The private constructor casts those slots into the superclass fields, and the
 * dirty-flag methods share mDirtyFlags under the object's lock. No variables or observed fields
 * are bound, so a rebind does nothing but clear the flag. The constructor must set the fields,
 * clear the root tag and attach this binding to the root before invalidateAll asks for the first
 * rebind.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingFragmentBindingImpl extends ActivitySettingFragmentBinding {

    /**
     * Stays null because this layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. Slots 1 to 23 are used
        // and slot 0 is left for the root, which is why the public constructor asks for 24 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_binding, 1);
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_avatar, 2);
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_get_free_time, 3);
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_top, 4);
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_vip_state, 5);
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_vip_symbol, 6);
        sViewsWithIds.put(com.sw.chatgpt.R.id.switch_feedback_float, 7);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_answer_feedback, 8);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_binding, 9);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_collection_list, 10);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_customer_server, 11);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_function_feedback, 12);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_function_more, 13);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_go_subscription, 14);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_id, 15);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_logout, 16);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_my_portrait, 17);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_nickname, 18);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_vip_status, 19);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_vip_status_super, 20);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_vip_status_time, 21);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_vip_status_time_super, 22);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_web_alert, 23);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because nothing observable is watched, which matches
        // onFieldChange always returning false. Each cast must match the real view type at that
        // slot or construction fails with ClassCastException; for example, slot 7 must be a
        // SwitchCompat.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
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
            // Nothing is bound, so the only work is clearing the flag to mark the rebind done.
            mDirtyFlags = 0;
        }
    }
}
