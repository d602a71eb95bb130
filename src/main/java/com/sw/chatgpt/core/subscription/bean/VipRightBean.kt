package com.sw.chatgpt.core.subscription.bean

/**
 * One membership benefit: icon (mipmap), title, text; [flag] true for lifetime-only benefits.
 */
data class VipRightBean(val icon: Int, val title: String, val content: String, val flag: Boolean)
