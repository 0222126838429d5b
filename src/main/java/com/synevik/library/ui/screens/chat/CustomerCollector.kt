/*
 * Adapts a downstream collector of user models so it can collect chat data, forwarding only each
 * item's customer.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.ui.models.chat.ChatData
import com.synevik.library.ui.models.chat.HcUserModel

import kotlinx.coroutines.flow.FlowCollector

internal class CustomerCollector(private val collector: FlowCollector<HcUserModel>) : FlowCollector<ChatData> {
    override suspend fun emit(value: ChatData) {
        collector.emit(value.customer)
    }
}
