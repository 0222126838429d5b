/*
 * Accepts no answers: onAnswer returns Unit without acting, and applyInputView only performs the
 * base hint setup and warden update.
 */
package com.synevik.library.ui.screens.chat.bot_warden.input_strategy

import com.synevik.library.ui.models.messages.MessageModel.AnswerVariant
import com.synevik.library.utils.uri.SUri

class DebugPanelStrategy protected constructor() : InputStrategy(null!!, null!!) {

  override fun onAnswer(
    text: String?,
    messageUuid: String?,
    chatUuid: String?,
    uri: SUri?,
    variant: AnswerVariant?,
  ) = Unit

  override fun applyInputView() {
    super.applyInputView()
  }
}
