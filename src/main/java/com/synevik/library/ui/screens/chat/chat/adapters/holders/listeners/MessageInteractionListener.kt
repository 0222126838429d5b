package com.synevik.library.ui.screens.chat.chat.adapters.holders.listeners

import android.content.Context
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.ui.screens.chat.chat.adapters.MessagesListener
import com.synevik.library.utils.uri.Link
import com.synevik.library.utils.views.messages.HcMessageView

/**
 * Hands what a message bubble reports to the chat screen: links with the message's broadcast type
 * and id, file, image and article taps, and long presses (the part's menu).
 */
internal class MessageInteractionListener(
    private val context: Context,
    private val model: MessageModel,
    private val listener: MessagesListener,
) : HcMessageView.Listener {

    override fun onLinkClicked(link: Link) {
        listener.onLinkClicked(link, model.broadcast?.type, model.broadcast?.id)
    }

    override fun onPartClicked(part: MessagePart) {
        when (part) {
            is MessagePart.File -> listener.onFileClick(part)
            is MessagePart.Article -> listener.onArticleClick(part.article)
            is MessagePart.Image -> listener.onImageClick(model.text, part.url, part.uri, model)
            else -> Unit
        }
    }

    override fun onPartLongClicked(part: MessagePart, text: String?) {
        listener.onPartClick(text, model, part)
    }
}
