/*
 * Each emission, which must be a Number, pushes the warden's current userState value to
 * viewModel.updateUser.
 */
package com.synevik.library.ui.screens.chat.bot_warden

import kotlinx.coroutines.flow.FlowCollector

internal class ChatWardenTypingCollector(private val warden: ChatWarden) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        (value as Number).toLong()
        warden.viewModel.updateUser(warden.userState.value)
    }
}
