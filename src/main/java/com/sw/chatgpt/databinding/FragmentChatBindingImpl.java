/*
 * Builds the chat fragment binding. The table assigns thirteen views to slots 1 to 13 in layout
 * order, mapBindings fills a fourteen-slot array with the root at slot 0, and the constructor
 * reorders those slots into the superclass's parameter order. Unlike the other bindings here, the
 * root is not kept in a private field but passed on as clRoot. The dirty flag is set on creation
 * and cleared by executeBindings, which has nothing else to apply.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentChatBindingImpl extends FragmentChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the superclass fields, so cl_chat_marquee at slot 1 becomes
        // the second constructor argument and cl_chat_edit at slot 10 the first.
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_chat_marquee, 1);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_marquee, 2);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_free_count, 3);
        sViewsWithIds.put(com.sw.chatgpt.R.id.sv_main, 4);
        sViewsWithIds.put(com.sw.chatgpt.R.id.rv_chat_main, 5);
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_multiple_select, 6);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_multiple_select_cancel, 7);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_multiple_select_confirm, 8);
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_chat_edit_change, 9);
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_chat_edit, 10);
        sViewsWithIds.put(com.sw.chatgpt.R.id.et_chat_info, 11);
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_chat_send, 12);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_chat_speech, 13);
    }

    private long mDirtyFlags = -1L;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to LinearLayout and stored as clRoot; if the root view were another type
        // this cast would throw at construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root is reached through clRoot because no separate root field exists; its tag is
        // cleared before setRootTag attaches this binding.
        this.clRoot.setTag(null);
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
            // Resetting to zero ends the pending state that the initial -1L and invalidateAll both
            // set.
            mDirtyFlags = 0;
        }
    }
}
