/*
 * Wraps a list of ToolItem, which starts as an empty list.
 */
package com.sw.chatgpt.core.main.tool.bean

class ToolListBean {
    var list: MutableList<ToolItem> = ArrayList()
}
