package com.synevik.library.ui.screens.chat.delegates

import com.synevik.library.ui.models.messages.MessageModel

/**
 * The broadcast metrics of a chat: a broadcast shown and opened, a link in it clicked, and a
 * reply to it. MetricsDelegateImpl implements it.
 */
interface MetricDelegate {
    fun onBroadcastShown(broadcastData: MessageModel.Broadcast)
    fun trackChatOpened()
    fun sendBroadcastMetric(type: MessageModel.Broadcast.Type?, value: Int?)
    fun trackBroadcastReplied()
}
