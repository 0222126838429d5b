package com.dalrivan.speakly.feature.grammarpractice

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel.CompletedData
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.EndResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppUtils

internal class GrammarPracticeViewModelStartEndSessionClosure1x1(
    private val viewModel: GrammarPracticeViewModel,
    private val scope: CoroutineScope
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Success -> { viewModel.completedData = CompletedData((value.data as EndResponse).xpAwarded)
                broadcastAppEvent(SpeaklyAppEvent.ClassroomReload) }
            is Resource.Error -> AppUtils.logError("[grammar-practice] end error: ", value.throwable, scope)
            else -> Unit
        }
    }
}
