/*
 * Shows a rating prompt in the extra chat container in place of the text input. configureInput
 * hides the soft keyboard and the keyboard container, then picks a three- or five-point scale,
 * normal or inverted, from the state's rating. Cancelling typing through this strategy also hides
 * that container.
 */
package com.synevik.library.ui.screens.chat.chat_warden.input_strategy

import android.view.View
import com.synevik.library.ui.screens.chat.chat_warden.ChatWarden
import com.synevik.library.ui.screens.chat.chat_warden.ChatWardenState
import com.synevik.library.utils.extensions.hideKeyboard
import com.synevik.library.utils.views.additional_chat_container.AdditionalChatContainer

internal class RatingStrategy(
    val chatWarden: ChatWarden,
    state: ChatWardenState
) : InputStrategy(chatWarden, state) {

    override fun cancelTyping() {
        super.cancelTyping()

        chatWarden.setAdditionalState(AdditionalChatContainer.State.HIDDEN)
    }

    override fun configureInput() {
        super.configureInput()

        val rating = state.rating
        // Without a rating the input keeps only the base setup and the error is logged.
        if (rating == null) {
            warden.logger.error("ChatWarden", "Rating is null")
            return
        }

        context.hideKeyboard(null)
        val keyboardContainer = warden.binding.hcKbContainerView
        keyboardContainer.visibility = View.GONE

        // Only ratingType 3 gives the three-point scale; any other value, such as 0 or 10, gets
        // five points.
        val ratingState = when {
            rating.ratingType == 3 -> {
                if (rating.isInverted) {
                    AdditionalChatContainer.State.RATING_3_INVERTED
                } else {
                    AdditionalChatContainer.State.RATING_3
                }
            }
            else -> {
                if (rating.isInverted) {
                    AdditionalChatContainer.State.RATING_5_INVERTED
                } else {
                    AdditionalChatContainer.State.RATING_5
                }
            }
        }

        chatWarden.setAdditionalState(ratingState)
    }
}
