/*
 * Takes the wish text, rejects it when blank, and otherwise passes it to addWish on
 * CreateViewModel. Once addWishResult turns true, a success toast shows and the screen closes.
 */
package com.sw.chatgpt.core.wish

import android.view.View
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.CreateViewModel
import com.sw.chatgpt.databinding.ActivityEditWishBinding

/** Sends the user's wish for a new function to the server. */
class EditWishActivity : BaseMvvmActivity<ActivityEditWishBinding, CreateViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_edit_wish
    }

    override fun initView() {
        initToolBar()
        initTitle("许愿池")
    }

    override fun initListener() {
        binding.tvSubmit.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Trimming makes input of only spaces count as empty, so that case shows the hint
                // toast and sends nothing.
                val content = binding.etWish.text.toString().trim()
                if (content.isEmpty()) {
                    ToastUtil.show("请描述您想要的功能")
                    return
                }
                viewModel.addWish(content)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.addWishResult.observe(this) {
            // A false result keeps the screen open with the typed text in place.
            if (it) {
                ToastUtil.show("提交成功，感谢您的建议")
                finish()
            }
        }
    }
}
