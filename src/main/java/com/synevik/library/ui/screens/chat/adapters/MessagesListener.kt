/*
 * Lists the callbacks that chat holders raise toward the screen hosting the list, on top of the
 * link callbacks from LinkListener. onTextAction and onShowMore take a callback that the
 * implementer calls with the result, a String or a Boolean. ContentHolder passes -1 as the
 * messageId when it has no current message. currentUser and findUserById let holders look up
 * users.
 */
package com.synevik.library.ui.screens.chat.adapters

import com.galrovan.library.api.models.video.VideoPreviewModel
import com.synevik.library.ui.models.chat.HcUserModel
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.utils.extensions.LinkListener
import com.synevik.library.utils.uri.SUri

interface MessagesListener : LinkListener {
    abstract fun onRetry()
    abstract fun onFlagChanged(message: MessageModel, flagged: Boolean)
    abstract fun onUriClicked(
        sender: String?,
        message: String?,
        uri: SUri?,
        model: MessageModel
    )
    abstract fun onVideoClicked(
        preview: VideoPreviewModel,
        broadcastType: MessageModel.Broadcast.Type?,
        broadcastId: Int?
    )
    abstract fun onArticleClicked(article: MessageModel.Article)
    abstract fun onFileClicked(file: MessagePart.File)
    abstract fun onPartClicked(
        holderTag: String,
        message: MessageModel,
        messagePart: MessagePart
    )
    abstract fun onTextAction(text: String?, listener: (String) -> Unit)
    abstract fun onShowMore(messageId: Int, entityId: Int, listener: (Boolean) -> Unit)
    abstract val currentUser: HcUserModel?
    abstract fun findUserById(id: Int?): HcUserModel?
}
