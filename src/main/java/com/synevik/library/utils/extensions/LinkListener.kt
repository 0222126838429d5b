package com.synevik.library.utils.extensions

import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.uri.Link

/**
 * Callback for taps and long presses on a link; the broadcast type and index may be null.
 */
internal interface LinkListener {
    fun onLinkClicked(link: Link, type: MessageModel.Broadcast.Type?, index: Int?)
    fun onLinkLongClicked(link: Link, type: MessageModel.Broadcast.Type?, index: Int?)
}
