/*
 * Holds a list of creation functions, starting as an empty ArrayList.
 */
package com.sw.chatgpt.core.main.create.bean

class CreateListBean {
    var list: MutableList<CreateItem> = ArrayList()
}
