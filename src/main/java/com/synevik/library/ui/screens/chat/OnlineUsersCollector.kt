/*
 * Turns each user map it receives into a list of the map's values, then emits that list
 * downstream.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.ui.models.chat.HcUserModel

import kotlinx.coroutines.flow.FlowCollector

class OnlineUsersCollector(private val collector: FlowCollector<List<HcUserModel>>) : FlowCollector<Map<Int, HcUserModel>> {
    override suspend fun emit(value: Map<Int, HcUserModel>) {
        // Users stay only if online and not blocked, in the map's value order. An empty list is
        // still emitted.
        val onlineAgents = value.values.filter { it.isOnline && !it.isBlocked }
        collector.emit(onlineAgents)
    }
}
