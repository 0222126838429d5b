/*
 * Handles each result of the completion request by writing the view model's completionState.
 * Success marks it Done and broadcasts a classroom reload. An error returns it to Idle so
 * onCompleteClick accepts another attempt. Any other Resource kind leaves it at Loading.
 */
package com.dalrivan.speakly.feature.todaydiscovery

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class TodayDiscoveryViewModelOnCompleteClickClosure1x1(
    private val scope: CoroutineScope,
    private val viewModel: TodayDiscoveryViewModel
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        val completionState = viewModel.completionState
        if (value is Resource.Success) {
            scope.logEvent("TodayDiscovery end response: ${value.data}")
            completionState.value = TodayDiscoveryViewModel.CompletionState.Done
            // The reload is broadcast only after Done is set.
            broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
            return
        }
        if (value is Resource.Error) {
            scope.logEvent("TodayDiscovery end error: " + value.throwable)
            completionState.value = TodayDiscoveryViewModel.CompletionState.Idle
        }
    }
}
