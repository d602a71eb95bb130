/*
 * Confirm or cancel callbacks, where confirming also hands over a value.
 */
package com.sw.chatgpt.interface_

interface OppositeParameterListener<T> {
    fun onConfirm(content: T)

    fun onCancel()
}
