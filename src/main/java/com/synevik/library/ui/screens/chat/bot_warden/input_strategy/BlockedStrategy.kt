/*
 * Hides the input after the base hint setup and warden update, so the user has no field to type
 * in.
 */
package com.synevik.library.ui.screens.chat.bot_warden.input_strategy

import com.synevik.library.ui.screens.chat.bot_warden.BotWardenState
import com.synevik.library.ui.screens.chat.bot_warden.ChatWarden

class BlockedStrategy(warden: ChatWarden, state: BotWardenState) : InputStrategy(warden, state) {

  override fun applyInputView() {
    super.applyInputView()
    hideInput()
  }
}
