/*
 * Sends a typed complaint to the server. onCreate builds the screen, hides the toolbar's right
 * button and refuses blank text with a toast. send posts the text through ComplaintService in
 * lifecycleScope, encrypted in the same Gson-then-CryptoOffsiteUtils form as the chat requests.
 */
package com.sw.chatgpt.core.complaint

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.silas.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.NoBodyResult
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.launch
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** 投诉反馈: sends a complaint text about the content shown. */
class ComplaintActivity : BaseActivity() {

    interface ComplaintService {
        /** Body: content. */
        @POST("user/complaint")
        suspend fun complaint(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_complaint)
        initToolBar()
        initTitle("投诉反馈")
        findViewById<View>(R.id.tv_right).visibility = View.GONE
        val content = findViewById<EditText>(R.id.et_complaint)
        findViewById<TextView>(R.id.tv_complaint_send).setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Trimmed first, so text of only spaces counts as empty.
                val text = content.text.toString().trim()
                if (text.isEmpty()) {
                    ToastUtil.show("请输入投诉内容")
                    return
                }
                send(text)
            }
        })
    }

    private fun send(text: String) {
        lifecycleScope.launch {
            val result = try {
                RetrofitUtils.getService(ComplaintService::class.java).complaint(SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(hashMapOf("content" to text))))
            } catch (e: Exception) {
                null
            }
            // Only resultCode 1 is success and closes the screen. For example, code 0 with a
            // message toasts that message and keeps the input for another try. An exception leaves
            // result null and shows the network error.
            if (result?.resultCode == 1) {
                ToastUtil.show("投诉已提交，我们会尽快处理")
                finish()
            } else {
                ToastUtil.show(result?.resultMsg ?: "网络异常，请重试")
            }
        }
    }
}
