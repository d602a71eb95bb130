/*
 * Holds the comment list that CommentAdapter shows.
 */
package com.sw.chatgpt.core.subscription.bean

/**
 * Users' comments on the membership (member/getAppraiseList).
 */
class AppraiseBean {
    var list: MutableList<Item>? = null

    class Item {
        var name: String? = null
        var imgUrl: String? = null
        var content: String? = null
        /**
         * star starts at 5, and CommentAdapter clamps it into 0..5.
         */
        var star: Int = 5
    }
}
