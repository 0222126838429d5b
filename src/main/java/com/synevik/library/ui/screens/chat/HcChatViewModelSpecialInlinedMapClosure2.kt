/*
 * Collects the source through OnlineUsersCollector, so that each emitted user map becomes a list
 * of only the online, unblocked users.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.ui.models.chat.HcUserModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HcChatViewModelSpecialInlinedMapClosure2(private val source: Flow<Map<Int, HcUserModel>>) : Flow<List<HcUserModel>> {
    override suspend fun collect(collector: FlowCollector<List<HcUserModel>>) {
        source.collect(OnlineUsersCollector(collector))
    }
}
