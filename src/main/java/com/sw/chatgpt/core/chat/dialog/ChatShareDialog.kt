/*
 * Shows one answer as a poster that can be saved to the gallery on confirm. initView fills in the
 * question and answer and shows the bitmap that ShareBitmapUtil builds from the config's
 * SHARE_URL, hiding the image when that bitmap is null. Confirm draws the poster view into a
 * bitmap, inserts it into MediaStore, toasts the outcome and dismisses.
 */
package com.sw.chatgpt.core.chat.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.util.ShareBitmapUtil

/** A poster of one answer (question, answer, the app's QR code) that can be saved to the gallery. */
class ChatShareDialog() : BaseDialogFragment() {

    /** Kept in the arguments, so a dialog that the system recreates shows it again. */
    constructor(bean: ChatAIInfoBean) : this() {
        arguments = bundleOf("bean" to bean)
    }

    /**
     * Needs the bean constructor: without arguments requireArguments throws, and a missing key
     * fails the cast.
     */
    private val bean get() = requireArguments().getSerializable("bean") as ChatAIInfoBean
    private var poster: View? = null

    override fun getLayout(): Int = R.layout.dialog_chat_share

    override fun setWidth(): Float = 0.9f

    override fun initView() {
        // Only this container is drawn into the saved bitmap.
        poster = view?.findViewById(R.id.ll_share_poster)
        view?.findViewById<TextView>(R.id.tv_share_question)?.text = bean.question
        view?.findViewById<TextView>(R.id.tv_share_answer)?.text = bean.content
        val qr = view?.findViewById<ImageView>(R.id.iv_share_qr)
        val bitmap = ShareBitmapUtil.combineBitmap(requireContext(), ConfigManager.getInstance().SHARE_URL)
        if (bitmap != null) qr?.setImageBitmap(bitmap) else qr?.visibility = View.GONE
    }

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) = dismissAllowingStateLoss()
        })
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val v = poster ?: return
                // coerceAtLeast(1) keeps createBitmap from throwing on a view with no size yet, so
                // 0×0 becomes 1×1.
                val bitmap = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                v.draw(Canvas(bitmap))
                val saved = try {
                    // insertImage returns the new image's URI string, or null on failure. A null
                    // result and an exception both lead to the failure toast.
                    MediaStore.Images.Media.insertImage(requireContext().contentResolver, bitmap, "share", bean.question)
                } catch (e: Exception) {
                    null
                }
                ToastUtil.show(if (saved != null) "已保存到相册" else "保存失败")
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {}
}
