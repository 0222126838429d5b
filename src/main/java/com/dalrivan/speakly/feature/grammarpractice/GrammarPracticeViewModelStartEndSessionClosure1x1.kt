/*
 * Collects the resource flow of the end-session call. A success stores the XP awarded in the
 * EndResponse as the view model's completedData and broadcasts a ClassroomReload app event. An
 * error is only logged through the given scope, and other states are ignored.
 */
package com.dalrivan.speakly.feature.grammarpractice

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel.CompletedData
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.EndResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class GrammarPracticeViewModelStartEndSessionClosure1x1(
    private val viewModel: GrammarPracticeViewModel,
    private val scope: CoroutineScope
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Success -> { viewModel.completedData = CompletedData((value.data as EndResponse).xpAwarded)
                broadcastAppEvent(SpeaklyAppEvent.ClassroomReload) }
            is Resource.Error -> scope.logEvent("[grammar-practice] end error: " + value.throwable)
            else -> Unit
        }
    }
}
