/*
 * Binds a message into an HcMessageView inside the base holder's bubble. After the base bind, the
 * view gets the author flag, the privacy flag, an interaction listener and the theme, and is then
 * filled from the model's parts, keyed by cid. The bubble, system text, time and status icon are
 * then colored from the theme.
 */
package com.synevik.library.ui.screens.chat.chat.adapters.holders

import android.graphics.Color
import android.view.View
import com.synevik.library.R
import com.synevik.library.ui.models.messages.HCPosition
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.ui.screens.chat.chat.adapters.MessagesListener
import com.synevik.library.ui.screens.chat.chat.adapters.holders.base.BaseHolder
import com.synevik.library.ui.screens.chat.chat.adapters.holders.listeners.MessageInteractionListener
import com.synevik.library.utils.image.ImageContainerHolder
import com.synevik.library.utils.theme_controller.ThemeController
import com.synevik.library.utils.views.messages.HcMessageView

internal class ContentHolder(
    view: View,
    controller: ThemeController,
    author: Boolean,
    listener: MessagesListener
) : BaseHolder(view, controller, author, listener),
    ImageContainerHolder {

    val messageView: HcMessageView = view.findViewById(R.id.message_view)

    override fun bind(model: MessageModel, rtl: Boolean, position: HCPosition) {
        super.bind(model, rtl, position)
        messageView.author = isAuthor
        messageView.isPrivate = model.isPrivate
        messageView.textListener = MessageInteractionListener(context, model, listener)
        messageView.themeController = themeController
        // The parts must be filled before the bubble check below, because that check reads
        // messageView.parts.
        messageView.populateParts(model.cid, model.parts)
        messageView.themeController = themeController

        // A message made of one lone Emoji part shows with no bubble; otherwise the bubble takes
        // the outgoing or incoming theme color.
        bubbleView.setBackgroundColor(
            if (
                    messageView.parts.size == 1
                        && messageView.parts.last() is MessagePart.Emoji
            ) {
                Color.TRANSPARENT
            } else if (model.isOutgoing) {
                themeController.colorDelegate.getColor("chatArea.outcomingBubbleColor")
            } else {
                themeController.colorDelegate.getColor("chatArea.incomingBubbleColor")
            }
        )

        themeController.colorDelegate.apply {
            systemTextView.setTextColor(
                getColor("chatArea.systemMessageColor")
            )

            timeText.setTextColor(getColor("chatArea.timeTextColor"))

            // The status icon is tinted with the same time color as the time text.
            statusIcon.setColorFilter(getColor("chatArea.timeTextColor"))
        }
    }
}
