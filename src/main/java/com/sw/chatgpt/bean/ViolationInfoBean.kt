package com.sw.chatgpt.bean

/**
 * Per-user violation state; violationCount starts at 0 and the time strings start empty, meaning
 * no violation recorded yet.
 */
class ViolationInfoBean {
    var violationCount: Int = 0;//违规的次数
    var silence: Boolean = false;//是否经被屏蔽
    var isFirst: Boolean = false;//是否第一次弹窗
    var violationStartTime: String = "";//违规的开始时间
    var violationEndTime: String = "";//解封的结束时间
    var type: String = "0";// 广告是一个类型的话是1（一个类型处理的）  其他 0（无指定）
    var word: String = "";//违规的内容
}
