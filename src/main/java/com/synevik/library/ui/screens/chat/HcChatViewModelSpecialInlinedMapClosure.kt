/*
 * Turns a flow of chat data into a flow of user models: collecting it collects the source through
 * CustomerCollector, so each item yields its customer.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.ui.models.chat.ChatData
import com.synevik.library.ui.models.chat.HcUserModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HcChatViewModelSpecialInlinedMapClosure(private val source: Flow<ChatData>) : Flow<HcUserModel> {
    override suspend fun collect(collector: FlowCollector<HcUserModel>) {
        source.collect(CustomerCollector(collector))
    }
}
