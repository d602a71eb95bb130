/*
 * Shows the customer service screen. Tapping the contact text opens the online customer service
 * through ChatCustomerServerHelper, which needs this activity to read the app name.
 */
package com.sw.chatgpt.core.customer

import android.view.View
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.databinding.ActivityCustomerServerInfoBinding

/**
 * 联系客服: the service hours and the way into the online customer service.
 */
class CustomerServerInfoActivity : BaseMvvmActivity<ActivityCustomerServerInfoBinding, BaseViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_customer_server_info
    }

    override fun initView() {
        initToolBar()
        initTitle("联系客服")
    }

    override fun initListener() {
        // Each tap creates a new helper, and each startServer call initialises the chat manager
        // again.
        binding.tvContactServer.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                ChatCustomerServerHelper().startServer(this@CustomerServerInfoActivity)
            }
        })
    }
}
