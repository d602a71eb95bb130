/*
 * Adds picture picking to the base form as type 2. Tapping the picture view starts a system image
 * chooser through the host activity. The chosen image is decoded, shown and kept as a base64 PNG,
 * and picture() and checkOwn() feed it into the shared send. A successful send opens the result
 * screen in mode 1.
 */
package com.sw.chatgpt.core.paint.draw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.silas.toast.ToastUtil
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.core.paint.paint.PaintResultActivity
import com.sw.chatgpt.util.BitmapUtils

/** 图生图: a picture picked from the device, a prompt and a size. */
class PicturePaintFragment : PaintFormFragment(2) {
    /**
     * Stays empty until a picture decodes; checkOwn blocks the send while it is empty.
     */
    private var picture = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivPicture.visibility = View.VISIBLE
        ivPicture.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The host activity forwards the result to every page (PaintNewActivity).
                requireActivity().startActivityForResult(
                    Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICTURE
                )
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A different request code, a cancelled chooser or a missing Uri leaves the current
        // picture as it was.
        if (requestCode != REQUEST_PICTURE || resultCode != Activity.RESULT_OK || uri == null) return
        val bitmap = BitmapUtils.decodeUri(requireContext(), uri)
        // A picture that fails to decode also keeps the previous one.
        if (bitmap == null) {
            ToastUtil.show("图片读取失败")
            return
        }
        ivPicture.setImageBitmap(bitmap)
        picture = BitmapUtils.toPngBase64(bitmap)
    }

    override fun picture() = picture

    override fun checkOwn(): Boolean {
        if (picture.isEmpty()) ToastUtil.showAtCenter("请选择图片")
        return picture.isNotEmpty()
    }

    override fun openResult(id: Long) = PaintResultActivity.start(requireActivity(), id.toString(), 1, true)

    companion object {
        const val REQUEST_PICTURE = 1201
    }
}
