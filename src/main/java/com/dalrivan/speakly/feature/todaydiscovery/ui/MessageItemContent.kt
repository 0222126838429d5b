/*
 * Wraps one discovery message and its list position as a composable lambda that draws MessageItem,
 * passing true as its second argument only for index 0.
 */
package com.dalrivan.speakly.feature.todaydiscovery.ui

import androidx.compose.runtime.Composable
import com.dalrivan.speakly.feature.todaydiscovery.model.DiscoveryMessage

internal class MessageItemContent(
    private val message: DiscoveryMessage,
    private val index: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        MessageItem(message, index == 0)
    }
}
