package com.sw.chatgpt.core.paint.draw.bean

import java.io.Serializable

/** A record tab: its position, the record type (0 all, 1-4) and its title. */
class PaintResultTypeBean(val position: Int, val type: Int?, val name: String?) : Serializable
