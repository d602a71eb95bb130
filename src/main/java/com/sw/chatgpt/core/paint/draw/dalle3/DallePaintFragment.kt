package com.sw.chatgpt.core.paint.draw.dalle3

import com.sw.chatgpt.core.paint.draw.PaintFormFragment

/** DALL·E: a prompt and a size. */
class DallePaintFragment : PaintFormFragment(4) {
    /**
     * Has no picture and no checks of its own, so it keeps the base form's defaults.
     */
    override fun openResult(id: Long) = PaintDalleResultActivity.start(requireActivity(), id.toString(), true)
}
