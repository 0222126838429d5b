/*
 * Binds a regular message bubble whose content is drawn by an HcMessageView. bind runs the
 * BaseHolder binding, sets author, privacy and an event listener on the view, colours it, sets the
 * message parts and applies the theme. Events from the view are forwarded to MessagesListener
 * through a listener object built for each bind, which adds data taken from the bound message.
 * getBubbleColor lets a transparent content view drop the bubble colour.
 */
package com.synevik.library.ui.screens.chat.adapters.holders

import android.view.View
import com.galrovan.library.api.models.video.VideoPreviewModel
import com.synevik.library.R
import com.synevik.library.ui.models.messages.HCPosition
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.ui.screens.chat.adapters.MessagesListener
import com.synevik.library.ui.screens.chat.adapters.holders.base.BaseHolder
import com.synevik.library.utils.image.ImageContainerHolder
import com.synevik.library.utils.theme_controller.ThemeController
import com.synevik.library.utils.uri.Link
import com.synevik.library.utils.uri.SUri
import com.synevik.library.utils.views.messages.HcMessageView

class ContentHolder(
    view: View,
    private val themeController: ThemeController,
    outgoing: Boolean,
    private val listener: MessagesListener
) : BaseHolder(
    view,
    themeController,
    outgoing,
    listener
), ImageContainerHolder {

    private val messageView: HcMessageView = view.findViewById(R.id.I0)

    /**
     * A new listener is made on every bind, so the video and link callbacks see the message bound
     * at that moment; onShowMore and onFlagChanged instead read currentMessage when they fire.
     */
    private fun createTextListener(message: MessageModel): HcMessageView.Listener {
        return object : HcMessageView.Listener {
            override fun onVideoClicked(entity: VideoPreviewModel?) {
                // A null preview is dropped, because the listener needs a non-null
                // VideoPreviewModel.
                if (entity == null) return
                listener.onVideoClicked(
                    preview = entity,
                    broadcastType = message.broadcast?.type,
                    broadcastId = message.broadcast?.id
                )
            }

            override fun onTextAction(text: String?, callback: (String) -> Unit) {
                listener.onTextAction(text, callback)
            }

            override fun onShowMore(idx: Int, callback: (moreShowed: Boolean) -> Unit) {
                listener.onShowMore(
                    messageId = currentMessage?.id ?: -1,
                    entityId = idx,
                    listener = callback
                )
            }

            override fun onUriClicked(text: String?, uri: SUri?) {
                listener.onUriClicked(
                    sender = authorUser?.name,
                    message = text,
                    uri = uri,
                    model = message
                )
            }

            override fun onArticleClicked(article: MessageModel.Article) {
                listener.onArticleClicked(article)
            }

            override fun onFileClicked(file: MessagePart.File) {
                listener.onFileClicked(file)
            }

            override fun onLinkClicked(link: Link) {
                // The broadcast type and id come from the captured message and are null when it
                // has no broadcast.
                listener.onLinkClicked(
                    link,
                    message.broadcast?.type,
                    message.broadcast?.id
                )
            }

            override fun onLinkLongClicked(link: Link) {
                listener.onLinkLongClicked(
                    link,
                    message.broadcast?.type,
                    message.broadcast?.id
                )
            }

            override fun onFlagChanged(flagged: Boolean) {
                currentMessage?.let {
                    listener.onFlagChanged(it, flagged)
                }
            }

            override fun onPartClicked(part: MessagePart?) {
                // Null parts are ignored; any other part goes to the inherited onPartClick.
                part?.let { onPartClick(it) }
            }
        }
    }

    override fun getBubbleColor(message: MessageModel): Int {
        // 0 as an ARGB colour int is fully transparent, so a transparent content view gets no
        // bubble fill.
        return if (messageView.hasTransparentBackground()) 0
        else super.getBubbleColor(message)
    }

    override fun bind(message: MessageModel, showAvatar: Boolean, position: HCPosition) {
        super.bind(message, showAvatar, position)

        messageView.apply {
            setAuthor(super@ContentHolder.isAuthor())
            setPrivate(message.isPrivate)
            setTextListener(createTextListener(message))
        }
        // The view is coloured before its content is set, and applyTheme runs last.
        colorizeViews(themeController)
        messageView.setContent(message.parts, message.customId)
        applyTheme(message)
    }

    override fun colorizeViews(themeController: ThemeController) {
        messageView.colorizeViews(themeController)
    }
}
