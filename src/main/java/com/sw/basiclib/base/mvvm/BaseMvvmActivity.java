/*
 * Creates the binding and ViewModel for a subclass, then runs its setup hooks in a fixed order:
 * initIntentData, initData, initView, initListener, initResponseListener. When useEventBus is
 * true, EventBusHelper registration happens before the hooks and is undone in onDestroy.
 */
package com.sw.basiclib.base.mvvm;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.sw.basiclib.base.BaseActivity;
import com.sw.basiclib.event.base.EventBusHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMvvmActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {
    public VB binding;
    public VM viewModel;

    public abstract int getLayout();

    public void initIntentData() {
    }

    public void initData() {
    }

    public abstract void initView();

    public abstract void initListener();

    public void initResponseListener() {
    }

    public void initResume() {
    }

    public boolean useEventBus() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayout());
        // Lets LiveData bound in the layout update while the activity is active.
        binding.setLifecycleOwner(this);
        // ViewModelProvider keeps the instance across configuration changes, so a recreated
        // activity gets the same ViewModel.
        viewModel = new ViewModelProvider(this).get(viewModelClass(getClass()));
        if (useEventBus()) {
            EventBusHelper.register(this);
        }
        initIntentData();
        initData();
        initView();
        initListener();
        initResponseListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initResume();
    }

    @Override
    protected void onDestroy() {
        // This pairs with the register call in onCreate only while useEventBus returns the same
        // value both times.
        if (useEventBus()) {
            EventBusHelper.unregister(this);
        }
        super.onDestroy();
    }

    // VM is the second type argument given to BaseMvvmActivity by the subclass chain.
    @SuppressWarnings("unchecked")
    private static <V extends BaseViewModel> Class<V> viewModelClass(Class<?> cls) {
        while (cls != null && cls.getSuperclass() != BaseMvvmActivity.class) {
            // Example: if B extends A and A extends BaseMvvmActivity<XBinding, XViewModel>, the
            // loop moves from B to A and stops there. Argument 1 of A's generic superclass is then
            // XViewModel.
            cls = cls.getSuperclass();
        }
        Type type = cls == null ? null : cls.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (arg instanceof Class) {
                return (Class<V>) arg;
            }
        }
        // Reached when that argument is a type variable rather than a class, for example when a
        // generic subclass passes VM on.
        return (Class<V>) BaseViewModel.class;
    }
}
