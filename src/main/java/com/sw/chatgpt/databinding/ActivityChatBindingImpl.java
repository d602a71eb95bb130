/*
 * Binds activity_chat, which has no variables of its own. mapBindings fills a 16-slot array from
 * the two static tables, and the constructor hands each slot to the matching base field. After
 * that, the class only tracks pending work in mDirtyFlags and runs the included toolbar's
 * bindings. The root here is the public field clRoot, not a private field.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes include_toolbar into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.sw.chatgpt.R.layout.include_toolbar});
        // The other fourteen views are found by id into slots 2 to 15; for example, tv_marquee
        // goes into slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_chat_marquee, 2);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_marquee, 3);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_free_count, 4);
        sViewsWithIds.put(com.sw.chatgpt.R.id.sv_main, 5);
        sViewsWithIds.put(com.sw.chatgpt.R.id.rv_chat_main, 6);
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_multiple_select, 7);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_multiple_select_cancel, 8);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_multiple_select_confirm, 9);
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_chat_edit_change, 10);
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_chat_edit, 11);
        sViewsWithIds.put(com.sw.chatgpt.R.id.et_chat_info, 12);
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_chat_send, 13);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_chat_speech, 14);
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_chat_scan, 15);
    }

    private long mDirtyFlags = -1L;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order: the first,
        // clChatEdit, comes from slot 11, and clRoot from slot 0. The 1 is the local field count
        // for the toolbar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.sw.chatgpt.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.clRoot.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; onChangeToolbar sets the toolbar-change bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so both rebind on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either bit is set here, or if the toolbar has work of its own.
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
        // No variables are held: any id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its observers follow this screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id is not watched and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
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
            // Clearing first, under the lock, means a change reported while the toolbar binds sets
            // a flag again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
