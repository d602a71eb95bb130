/*
 * Builds the concrete binding for the voice-chat layout. A static table gives each of ten view ids
 * a slot from 1 to 10, and mapBindings fills an 11-slot array from the inflated tree. The
 * constructor casts those slots into the parent's fields, keeps the LinearLayout root privately
 * and requests a first bind. With no variables, binding amounts to clearing the dirty flag.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentVoiceChatBindingImpl extends FragmentVoiceChatBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the order of these put calls, from iv_portrait at 1 to
        // tv_hold_talk at 10, and the constructor must read with the same numbers.
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_portrait, 1);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_portrait_name, 2);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_call_limit, 3);
        sViewsWithIds.put(com.sw.chatgpt.R.id.rv_scene_type, 4);
        sViewsWithIds.put(com.sw.chatgpt.R.id.rv_scene, 5);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_scene, 6);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_question, 7);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_answer, 8);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_collect, 9);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_hold_talk, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts as -1L; invalidateAll sets it to 0x1L, and executeBindings returns it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentVoiceChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots, the root at 0 plus ten id'd views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so indices jump around. For
        // example, tvAnswer is the fourth argument but reads bindings[8] because tv_answer was put
        // with slot 8, and rvScene reads bindings[5] ahead of rvSceneType at bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Keeps slot 0, the root, as a LinearLayout; the cast fails if the root type changes.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the lookup tag from the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after all fields are set, so the scheduled bind sees a complete binding.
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
        // Returns true for any id without storing the value; this class declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the dirty flag under the lock, because there are no expressions to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
