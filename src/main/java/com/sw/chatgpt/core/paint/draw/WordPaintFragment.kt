/*
 * Type 1 form that can start prefilled: start() stores a PaintBean in the arguments, and its
 * content, when present, becomes the prompt. A successful send opens the result screen in mode 0.
 */
package com.sw.chatgpt.core.paint.draw

import android.os.Bundle
import android.view.View
import com.sw.chatgpt.core.paint.bean.PaintBean
import com.sw.chatgpt.core.paint.paint.PaintResultActivity

/** 文生图: a prompt and a size. */
class WordPaintFragment : PaintFormFragment(1) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable(PAINT_BEAN) as PaintBean?)?.content?.let { etDesc.setText(it) }
    }

    override fun openResult(id: Long) = PaintResultActivity.start(requireActivity(), id.toString(), 0, true)

    companion object {
        private const val PAINT_BEAN = "PAINT_BEAN"

        @JvmStatic
        fun start(bean: PaintBean) = WordPaintFragment().apply {
            arguments = Bundle().apply { putSerializable(PAINT_BEAN, bean) }
        }
    }
}
