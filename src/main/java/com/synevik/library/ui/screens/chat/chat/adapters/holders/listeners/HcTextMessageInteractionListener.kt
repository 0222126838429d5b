package com.synevik.library.ui.screens.chat.chat.adapters.holders.listeners

import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.screens.chat.chat.adapters.MessagesListener
import com.synevik.library.utils.uri.Link
import com.synevik.library.utils.views.HcTextView

/**
 * Hands a system message's links to the chat screen with the message's broadcast type and id.
 */
internal class HcTextMessageInteractionListener(
    private val model: MessageModel,
    private val listener: MessagesListener,
) : HcTextView.Listener {

    override fun onLinkClicked(link: Link) {
        listener.onLinkClicked(link, model.broadcast?.type, model.broadcast?.id)
    }

    override fun onLinkMenuRequested(link: Link) {
        listener.onLinkLongClicked(link, model.broadcast?.type, model.broadcast?.id)
    }
}
