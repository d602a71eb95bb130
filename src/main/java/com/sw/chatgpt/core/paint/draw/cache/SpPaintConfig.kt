package com.sw.chatgpt.core.paint.draw.cache

import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.core.paint.draw.bean.PaintConfigBean

/**
 * Paint settings kept between launches: the point cost of each drawing type (from getPaintConfig)
 * and whether the record tip is still shown.
 */
object SpPaintConfig {
    private const val SCORE_CONSUME = "sp_paint_score_"
    private const val PAINT_RECORD_TIP = "sp_paint_record_tip"

    @JvmStatic
    fun save(bean: PaintConfigBean) {
        // Stores one entry per type and key, e.g. type 3 and key "fast" are stored as
        // "sp_paint_score_3_fast"; a null list saves nothing.
        bean.list?.forEach { SPUtils.put(SCORE_CONSUME + it.type + "_" + it.key, it.score) }
    }

    /** 0 when the server has not given a cost for this type. */
    @JvmStatic
    fun getScoreConsume(type: Int, key: String): Int = SPUtils.get(SCORE_CONSUME + type + "_" + key, 0) as Int

    /**
     * Defaults to true, so the tip shows until it is set to false.
     */
    var paintRecordTip: Boolean
        get() = SPUtils.get(PAINT_RECORD_TIP, true) as Boolean
        set(value) = SPUtils.put(PAINT_RECORD_TIP, value)
}
