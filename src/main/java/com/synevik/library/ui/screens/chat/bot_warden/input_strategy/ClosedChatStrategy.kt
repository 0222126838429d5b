/*
 * Closes the input after the shared hint setup, dismisses the keyboard and disables the input
 * container.
 */
package com.synevik.library.ui.screens.chat.bot_warden.input_strategy

import com.synevik.library.ui.screens.chat.bot_warden.BotWardenState
import com.synevik.library.ui.screens.chat.bot_warden.ChatWarden
import com.synevik.library.utils.extensions.hideKeyboard
import com.synevik.library.utils.views.input.HcInputView

class ClosedChatStrategy(warden: ChatWarden, state: BotWardenState) : InputStrategy(warden, state) {

  override fun applyInputView() {
    super.applyInputView()
    // CLOSED is the one state setInputState still applies while the warden's chat lock is Closed.
    setInputState(HcInputView.InputState.CLOSED)
    context.hideKeyboard()
    binding.inputContainer.disable()
  }
}
