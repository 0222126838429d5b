/*
 * Sends a chosen rating to the view model and then asks the warden to hide the rating. Under a bot
 * lock, showRating returns early and the rating stays in the state.
 */
package com.synevik.library.ui.screens.chat.chat_warden

import com.synevik.library.utils.views.additional_chat_container.AdditionalChatContainer

internal class ChatWardenCreateAdditionalChatContainerListenerClosure(
    private val warden: ChatWarden
) : AdditionalChatContainer.Listener {

    override fun onRatingSelected(rating: Int) {
        warden.viewModel.rateChat(rating)
        // Because show is false, the rating is cleared and the type and inverted values have no
        // effect.
        warden.showRating(
            type = 3,
            show = false,
            inverted = false
        )
    }
}
