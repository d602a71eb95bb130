/*
 * Fragment version of the MVVM base. The ViewModel is created once in onCreate. The binding, its
 * lifecycle owner, EventBusHelper registration and the setup hooks are redone for every view the
 * fragment creates and undone in onDestroyView. Using the view lifecycle makes observers and
 * bindings stop with the view even while the fragment itself lives on, as on the back stack.
 */
package com.sw.basiclib.base.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.sw.basiclib.base.BaseFragment;
import com.sw.basiclib.event.base.EventBusHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMvvmFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {
    public VB binding;
    public VM viewModel;

    public abstract int getLayout();

    public void initIntentData() {
    }

    public void initData() {
    }

    public abstract void initView();

    public abstract void initListener();

    // Subclasses call super: it shows the loading dialog for requests made with isShowDialog.
    public void initResponseListener() {
        // Observed with the view's lifecycle, so each new view adds one observer and the old one
        // goes with the old view. A null value hides the dialog.
        viewModel.getLoading().observe(getViewLifecycleOwner(), show -> {
            if (Boolean.TRUE.equals(show)) {
                showLoading();
            } else {
                hideLoading();
            }
        });
    }

    public void initResume() {
    }

    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists, so the same ViewModel survives when the view is
        // recreated.
        viewModel = new ViewModelProvider(this).get(viewModelClass(getClass()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the view's lifecycle owner, not the fragment's, so binding updates stop when the
        // view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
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
    public void onResume() {
        super.onResume();
        initResume();
    }

    @Override
    public void onDestroyView() {
        if (useEventBus()) {
            // Unregisters once per view, matching the register call in onViewCreated.
            EventBusHelper.unregister(this);
        }
        super.onDestroyView();
    }

    // VM is the second type argument given to BaseMvvmFragment by the subclass chain.
    @SuppressWarnings("unchecked")
    private static <V extends BaseViewModel> Class<V> viewModelClass(Class<?> cls) {
        while (cls != null && cls.getSuperclass() != BaseMvvmFragment.class) {
            // Walks up until the direct parent is BaseMvvmFragment. If the chain never reaches it,
            // cls ends as null and the fallback below is used.
            cls = cls.getSuperclass();
        }
        Type type = cls == null ? null : cls.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (arg instanceof Class) {
                return (Class<V>) arg;
            }
        }
        return (Class<V>) BaseViewModel.class;
    }
}
