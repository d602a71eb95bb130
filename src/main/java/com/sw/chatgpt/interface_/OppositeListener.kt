/*
 * Two callbacks for a prompt that is either confirmed or cancelled.
 */
package com.sw.chatgpt.interface_

interface OppositeListener {
    fun onConfirm()

    fun onCancel()
}
