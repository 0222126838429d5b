/*
 * Keeps the base setup (typing cancelled, hint and input type set) and only empties any text
 * already typed.
 */
package com.synevik.library.ui.screens.chat.chat_warden.input_strategy

import com.synevik.library.ui.screens.chat.chat_warden.ChatWarden
import com.synevik.library.ui.screens.chat.chat_warden.ChatWardenState

internal class BlockedStrategy(warden: ChatWarden, state: ChatWardenState) : InputStrategy(warden, state) {

    override fun configureInput() {
        super.configureInput()

        clearInput()
    }
}
