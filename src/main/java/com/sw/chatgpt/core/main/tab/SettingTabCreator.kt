/*
 * A singleton function object that builds a new SettingFragment on every invoke, typed as a
 * BaseMvvmFragment with wildcard binding and view model types.
 */
package com.sw.chatgpt.core.main.tab

import androidx.databinding.ViewDataBinding
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.chatgpt.core.setting.SettingFragment

internal object SettingTabCreator : () -> BaseMvvmFragment<out ViewDataBinding, out BaseViewModel> {
    override fun invoke(): BaseMvvmFragment<out ViewDataBinding, out BaseViewModel> {
        return SettingFragment()
    }

}
