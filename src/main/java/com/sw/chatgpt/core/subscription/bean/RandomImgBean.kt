package com.sw.chatgpt.core.subscription.bean

/**
 * Recent buyers shown in the subscription screen's marquee (member/getRandomImg).
 */
class RandomImgBean {
    /**
     * null when the server sends no list.
     */
    var list: MutableList<Item>? = null

    class Item {
        var imgUrl: String? = null
        var name: String? = null
        /** What the buyer took, e.g. "永久会员". */
        var title: String? = null
    }
}
