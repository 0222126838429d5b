package com.synevik.library.ui.screens.chat.chat.adapters

import com.galrovan.library.api.models.video.VideoPreviewModel
import com.synevik.library.ui.models.chat.HcUserModel
import com.synevik.library.ui.models.chat.HcVideoPreviewModel
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.utils.extensions.LinkListener
import com.synevik.library.utils.uri.SUri

/**
 * Callbacks that message holders use to report clicks, file and message actions and item changes,
 * and to get user data and link previews.
 */
internal interface MessagesListener : LinkListener {
    // Nothing calls onLoadMore, onFileAction or onItemChanged (the list pages through
    // its scroll listener); the chat screen does not implement them.
    fun onLoadMore() {}
    fun onFileClick(part: MessagePart.File)
    fun onArticleClick(part: MessageModel.Article)
    fun getCurrentUser(): HcUserModel
    fun getUserById(id: Int?): HcUserModel?
    fun onVideoPreviewClick(
        preview: HcVideoPreviewModel,
        type: MessageModel.Broadcast.Type?,
        buttonIndex: Int?,
        msgModel: MessageModel
    )
    /**
     * A video link's preview, as the chat screen loads it (nothing in the list asks yet).
     */
    fun fetchPreview(url: String?, handler: (VideoPreviewModel) -> Unit)
    fun onPartClick(text: String?, msgModel: MessageModel, part: MessagePart)
    fun onFileAction(name: String, id: String, uri: SUri?, msgModel: MessageModel) {}
    fun onMessageAction(msgModel: MessageModel, isPress: Boolean)
    fun onItemChanged(id: Int, position: Int, type: Int) {}
    /**
     * An article part asks for its article; the answer comes back with the part's position.
     */
    fun onArticleRequested(position: Int, articleId: Int, callback: (Int, MessageModel.Article?) -> Unit)
    fun onImageClick(messageText: String?, originalActionText: String?, media: SUri?, message: MessageModel)
}
