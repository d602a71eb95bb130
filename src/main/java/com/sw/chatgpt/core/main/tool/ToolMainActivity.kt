/*
 * Hosts the tool screen: it sets the toolbar and the title, then puts a new ToolFragment into the
 * container, which loads and shows the tool types itself.
 */
package com.sw.chatgpt.core.main.tool

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.chatgpt.R
import com.sw.chatgpt.databinding.ActivityToolMainBinding

/** More tools: hosts the tool screen ([ToolFragment]). */
class ToolMainActivity : BaseMvvmActivity<ActivityToolMainBinding, BaseViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_tool_main
    }

    override fun initView() {
        initToolBar()
        initTitle("AI工具")
        supportFragmentManager.beginTransaction().replace(binding.flContainer.id, ToolFragment()).commit()
    }

    override fun initListener() {
    }
}
