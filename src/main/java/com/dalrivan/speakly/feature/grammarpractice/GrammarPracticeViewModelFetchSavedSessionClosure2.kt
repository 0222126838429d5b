/*
 * Collects the resource flow of a saved-session lookup into a shared AtomicReference. A success
 * stores its data, cast to ResumeResponse, in the reference, an error is only logged, and any
 * other state is ignored.
 */
package com.dalrivan.speakly.feature.grammarpractice

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.ResumeResponse
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

internal class GrammarPracticeViewModelFetchSavedSessionClosure2(
    private val sessionResult: AtomicReference<ResumeResponse?>,
    private val viewModel: GrammarPracticeViewModel
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) { when (value) {
        is Resource.Success -> sessionResult.set(value.data as ResumeResponse?)
        is Resource.Error -> viewModel.logEvent("[grammar-practice] resume load error: ${value.throwable}")
        else -> Unit
    } }
}
