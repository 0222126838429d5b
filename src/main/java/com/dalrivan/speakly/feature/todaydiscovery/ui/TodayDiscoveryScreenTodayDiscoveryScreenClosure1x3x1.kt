/*
 * Next-step callback that moves the view model's message index forward through its messages and
 * then refreshes its completion state.
 */
package com.dalrivan.speakly.feature.todaydiscovery.ui

import com.dalrivan.speakly.feature.todaydiscovery.TodayDiscoveryViewModel

internal class TodayDiscoveryScreenTodayDiscoveryScreenClosure1x3x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {

    override fun invoke() {
        val viewModel = receiver as TodayDiscoveryViewModel
        // Advance by up to two messages, never past the last one.
        var safeTargetIndex = viewModel.messages.value.size - 1
        if (safeTargetIndex < 0) {
            safeTargetIndex = 0
        }
        val mutableStateFlow = viewModel.messageIndex
        // With 5 messages the cap is 4: index 1 becomes 3, and index 3 becomes 4. At index 4
        // nothing changes, so updateCompletionState is not called.
        if (mutableStateFlow.value < safeTargetIndex) {
            mutableStateFlow.value = Math.min(mutableStateFlow.value + 2, safeTargetIndex)
            viewModel.updateCompletionState()
        }
    }
}
