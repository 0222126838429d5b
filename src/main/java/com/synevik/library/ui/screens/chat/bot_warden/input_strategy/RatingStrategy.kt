/*
 * Replaces the input with a rating prompt. The input is closed, the keyboard hidden and the
 * container disabled, and then the warden is given an additional container state chosen from the
 * rating.
 */
package com.synevik.library.ui.screens.chat.bot_warden.input_strategy

import com.synevik.library.ui.screens.chat.bot_warden.BotWardenState
import com.synevik.library.ui.screens.chat.bot_warden.ChatWarden
import com.synevik.library.utils.extensions.hideKeyboard
import com.synevik.library.utils.views.additional_chat_container.AdditionalChatContainer.State
import com.synevik.library.utils.views.input.HcInputView

class RatingStrategy(
  private val chatWarden: ChatWarden,
  state: BotWardenState,
) : InputStrategy(chatWarden, state) {

  override fun applyInputView() {
    super.applyInputView()
    val rating = state.rating
    if (rating == null) {
      logger.debug(CHAT_WARDEN_TAG, "Rating is null")
      return
    }
    setInputState(HcInputView.InputState.CLOSED)
    context.hideKeyboard()
    binding.inputContainer.disable()
    // A score of 3 picks a RATING_3 state and any other score a RATING_5 state; inverted selects
    // the inverted form of either.
    val additionalState = if (rating.score == 3) {
      if (rating.inverted) State.RATING_3_INVERTED else State.RATING_3
    } else {
      if (rating.inverted) State.RATING_5_INVERTED else State.RATING_5
    }
    chatWarden.setAdditionalState(additionalState)
  }
}
