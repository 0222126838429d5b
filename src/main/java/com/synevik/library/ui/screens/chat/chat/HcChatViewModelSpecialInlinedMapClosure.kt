/*
 * Adapts a flow of ChatData into a flow of HcUserModel by emitting each chat's user, in upstream
 * order.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.ui.models.chat.ChatData
import com.synevik.library.ui.models.chat.HcUserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HcChatViewModelSpecialInlinedMapClosure(
    private val upstream: Flow<ChatData>
) : Flow<HcUserModel> {
    /**
     * Nothing runs until collect is called, and each call starts a fresh collection of upstream.
     */
    override suspend fun collect(collector: FlowCollector<HcUserModel>) =
        upstream.collect { chat ->
            collector.emit(chat.user)
        }

}
