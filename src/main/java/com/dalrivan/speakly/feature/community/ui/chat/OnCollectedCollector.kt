/*
 * Flow collector that ignores each unit value and only runs the callback.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.flow.FlowCollector

internal class OnCollectedCollector(
    private val onCollected: () -> Unit,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        onCollected()
    }
}
