package com.synevik.library.ui.screens.chat.chat_warden

import com.synevik.library.utils.bottom_menu.BottomMenuController
import com.synevik.library.utils.bottom_menu.BottomMenuDataItem

/**
 * The chat menu's listener (openChatOptions): its end-chat item ends the chat.
 */
internal class ChatWardenOptionsListener(private val warden: ChatWarden) : BottomMenuController.Listener() {

    override fun onAction(position: Int, action: BottomMenuDataItem.Action) {
        if (action == BottomMenuDataItem.Action.END_CHAT) {
            warden.viewModel.endChat()
        }
    }
}
