/*
 * Wraps a downstream Boolean collector. For example, receiving false, true, false forwards one
 * true, and each forward waits for the downstream emit to finish.
 */
package com.dalrivan.speakly.ui

import kotlinx.coroutines.flow.FlowCollector

// Passes on only true values
class HomeViewModelReloadFeatureAnnouncementsOnForegroundInvokeSuspendInlinedFilterClosure1x1x2(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }
}
