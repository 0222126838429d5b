/*
 * Dispatches the actions of the bottom menu shown for one part of a chat message. Copy-text, retry
 * and cancel each start a view-model closure through viewModel.launch, giving it the message and
 * the model. Link actions pull a URL out of the part according to its subtype, then copy or share
 * it. Forwarding uses the text captured when the listener was built, and the remaining actions go
 * to showPartAction.
 */
package com.synevik.library.ui.screens.chat.chat

import android.util.Log
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.utils.bottom_menu.BottomMenuController
import com.synevik.library.utils.bottom_menu.BottomMenuDataItem
import com.synevik.library.utils.extensions.shareContent
import kotlinx.coroutines.launch

class HcChatFragmentShowMessageMenuClosure(
    val fragment: HcChatFragment,
    val message: MessageModel,
    val part: MessagePart,
    val text: String
) : BottomMenuController.Listener() {
    override fun onMenuAction(position: Int, type: BottomMenuDataItem.Action) {
        // Menu actions are matched by their position in the Action enum
        when (type.ordinal) {
            // Copy the message text
            1 -> {
                // The text to copy is built by the view-model closure from the message, not taken
                // from the text property held here.
                val model = fragment.viewModel
                model.launch(block = HcChatViewModelGenerateTextToCopyClosure(message, model))
            }

            // Copy the link of the part
            3, 4, 5, 6 -> {
                // Only Image, Article and File parts yield a link; for any other part
                // copyToClipboard receives null.
                val link = when (part) {
                    is MessagePart.Image -> part.d
                    is MessagePart.Article -> part.d.i
                    is MessagePart.File -> part.d.y
                    else -> null
                }
                fragment.copyToClipboard(link)
            }

            18 -> {
                val model = fragment.viewModel
                model.launch(block = HcChatViewModelRetryMessageSendingClosure(message, model))
            }

            17 -> {
                val model = fragment.viewModel
                model.launch(block = HcChatViewModelCancelMessageSendingClosure(message, model))
            }

            // Copy the story or video link
            7 -> {
                // Story parts give their link through part.d.b(), Video parts through part.d
                // directly, and other parts give null.
                val link = when (part) {
                    is MessagePart.Story -> part.d.b()
                    is MessagePart.Video -> part.d
                    else -> null
                }
                fragment.copyToClipboard(link)
            }

            // Forwards the text passed to this listener and the message, with both middle
            // arguments null.
            9 -> fragment.forwardMessage(text, null, null, message)

            13, 14 -> {
                fragment.showPartAction(part, false, true)
            }

            // Share the part's link, or fall back to the part action
            15 -> {
                // Same extraction as the copy branch; only an Article also supplies a title
                // (part.d.e), so images and files are shared with a null title.
                val link = when (part) {
                    is MessagePart.Image -> part.d
                    is MessagePart.Article -> part.d.i
                    is MessagePart.File -> part.d.y
                    else -> null
                }
                val title = when (part) {
                    is MessagePart.Article -> part.d.e
                    else -> null
                }
                if (link != null) {
                    // Without a context nothing is shared, and the fallback below is not taken
                    // either.
                    fragment.context?.let { context ->
                        context.shareContent(image = link, imageTitle = title)
                    }
                } else {
                    // Parts with no link fall back to showPartAction with true as the first flag,
                    // while the 13/14 branch passes false.
                    fragment.showPartAction(part, true, true)
                }
            }

            // Debug: dump the message
            19 -> {
                Log.d("ChatWarden", message.toString())
            }

            else -> {}
        }
    }
}
