package com.sw.chatgpt.core.search.bean

import com.sw.chatgpt.core.main.create.bean.CreateItem
import com.sw.chatgpt.core.main.tool.bean.ToolItem

/** The tools and creation functions whose name or description holds the searched text. */
class SearchBean {
    /**
     * Both lists start empty rather than null, so callers can add to them directly.
     */
    var toolList: MutableList<ToolItem> = ArrayList()
    var createList: MutableList<CreateItem> = ArrayList()
}
