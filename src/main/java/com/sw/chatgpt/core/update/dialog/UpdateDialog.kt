/*
 * Shows the update prompt. The UpdateBean is passed as a Serializable argument, so it comes back
 * when the system recreates the dialog through the no-argument constructor. Confirm opens the
 * bean's url with ACTION_VIEW, and both buttons close the dialog.
 */
package com.sw.chatgpt.core.update.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.core.os.bundleOf
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.core.update.UpdateBean

/**
 * Tells the user a newer version exists; confirm opens its download page in the browser.
 */
class UpdateDialog() : BaseDialogFragment() {

    /** Kept in the arguments, so a dialog that the system recreates shows it again. */
    constructor(bean: UpdateBean) : this() {
        arguments = bundleOf("bean" to bean)
    }

    /**
     * The bean is read from the arguments on each access. requireArguments throws if the dialog
     * was made with the no-argument constructor and no arguments were ever set.
     */
    private val bean get() = requireArguments().getSerializable("bean") as UpdateBean
    private var tvContent: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null

    override fun getLayout(): Int {
        return R.layout.dialog_update
    }

    override fun initView() {
        tvContent = view?.findViewById(R.id.tv_content)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
        // The text puts the version name on the first line and the release notes below it.
        tvContent?.text = "发现新版本 ${bean.versionName}\n${bean.content}"
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener {
            try {
                // If no app can handle the parsed url, ActivityNotFoundException is caught and a
                // toast is shown instead.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.url)))
            } catch (e: ActivityNotFoundException) {
                ToastUtil.show("未找到可打开链接的浏览器")
            }
            // The dialog closes whether or not the browser opened. Dismissing with state loss
            // allowed avoids an exception if this runs after the state was saved.
            dismissAllowingStateLoss()
        }
        tvCancel?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun initResponseListener() {

    }
}
