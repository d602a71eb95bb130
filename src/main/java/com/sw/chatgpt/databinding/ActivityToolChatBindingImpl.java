/*
 * Creates the tool chat binding from an inflated view. mapBindings collects the root and four
 * id-mapped views into a five-slot array, and the private constructor casts them into the
 * superclass fields. invalidateAll then schedules a rebind that only clears mDirtyFlags because
 * nothing is bound.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityToolChatBindingImpl extends ActivityToolChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are array indices, not view ids; slot 0 is the root, so four entries
        // need the five slots requested below.
        sViewsWithIds.put(com.sw.chatgpt.R.id.et_content, 1);
        sViewsWithIds.put(com.sw.chatgpt.R.id.rv_tool_chat, 2);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_send, 3);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_tool_sub_name, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set marks the binding dirty from construction; invalidateAll later narrows this to
     * a single bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityToolChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityToolChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields and the root tag are in place, so a rebind it schedules sees a
        // fully built binding.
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
        // Returns true for any id without storing the value, since this class keeps no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
