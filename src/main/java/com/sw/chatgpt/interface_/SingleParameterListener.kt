/*
 * Callback with a single method that receives one value of type T.
 */
package com.sw.chatgpt.interface_

interface SingleParameterListener<T> {
    fun onConfirm(t: T)
}
