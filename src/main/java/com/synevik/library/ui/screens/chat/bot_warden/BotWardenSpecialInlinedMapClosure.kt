/*
 * Presents a flow of warden states as a flow of users.
 */
package com.synevik.library.ui.screens.chat.bot_warden

import com.synevik.library.ui.models.chat.HcUserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BotWardenSpecialInlinedMapClosure(
    private val flow: Flow<BotWardenState>,
    private val warden: BotWarden,
) : Flow<HcUserModel> {
    /**
     * Each collection starts a new collection of the source flow, and every state is mapped to a
     * user as it arrives.
     */
    override suspend fun collect(collector: FlowCollector<HcUserModel>) {
        flow.collect(BotWardenMappedCollector(collector, warden))
    }
}
