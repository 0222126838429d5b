/*
 * Maps message types to layout resources and mirrors the agent and customer layouts when `isRtl`
 * is true. getLayoutForDirection gives agents `v` in RTL and `u` otherwise, and customers the
 * opposite. getLayoutForTypeRtl checks isLoading first, then the agent and customer cases, and
 * sends any other type to `w`.
 */
package com.synevik.library.ui.screens.chat.adapters.helpers

import com.synevik.library.R
import com.synevik.library.ui.models.messages.MessageTypes

class RtlController(private val isRtl: Boolean) {

    fun getLayoutForType(type: MessageTypes): Int {
        return when {
            type.isLoading -> {
                R.layout.y
            }
            type.isSystem -> {
                R.layout.w
            }
            else -> {
                R.layout.U
            }
        }
    }

    fun getLayoutForDirection(isAgent: Boolean): Int {
        return when (isAgent) {
            true -> if (isRtl) R.layout.v else R.layout.u
            false -> if (isRtl) R.layout.u else R.layout.v
        }
    }

    fun getLayoutForTypeRtl(type: MessageTypes): Int {
        return when {
            type.isLoading -> R.layout.y
            type.isAgent -> getLayoutForDirection(true)
            type.isCustomer -> getLayoutForDirection(false)
            else -> R.layout.w
        }
    }

}
