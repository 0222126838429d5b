/*
 * Turns a collector of users into a collector of warden states, emitting one user for each state
 * after looking up its userId through the warden's view model.
 */
package com.synevik.library.ui.screens.chat.bot_warden

import com.synevik.library.ui.models.chat.HcUserModel
import kotlinx.coroutines.flow.FlowCollector

class BotWardenMappedCollector(
    private val collector: FlowCollector<HcUserModel>,
    private val warden: BotWarden,
) : FlowCollector<BotWardenState> {
    override suspend fun emit(value: BotWardenState) {
        val user = warden.viewModel.getUser(value.userId)
        collector.emit(user)
    }
}
