/*
 * Reacts to the bottom menu opened for a link in a chat message, either copying link.a or passing
 * the link, broadcast type and message index to the fragment's handleLink.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.bottom_menu.BottomMenuController
import com.synevik.library.utils.bottom_menu.BottomMenuDataItem
import com.synevik.library.utils.uri.Link

class HcChatFragmentShowLinkMenuClosure(
    val fragment: HcChatFragment,
    val link: Link,
    val type: MessageModel.Broadcast.Type?,
    val messageIndex: Int?
) : BottomMenuController.Listener() {
    /**
     * The parameter type shadows the constructor property of the same name, so the stored
     * broadcast type has to be read as this.type.
     */
    override fun onMenuAction(position: Int, type: BottomMenuDataItem.Action) {
        // Menu actions are matched by their position in the Action enum
        when (type.ordinal) {
            // Copy the link
            0 -> fragment.copyToClipboard(link.a)
            // Open the link
            8 -> fragment.handleLink(
                link,
                this.type,
                messageIndex
            )
            else -> {}
        }
    }
}
