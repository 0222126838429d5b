/*
 * Stores the result of a saved grammar-practice session check in the shared reference for the
 * caller and logs errors, leaving the reference unchanged on error or loading.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.ResumeResponse
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicReference

internal class ClassroomViewModelLoadSavedGrammarSessionClosure2(
    private val sessionRef: AtomicReference<ResumeResponse?>,
    private val viewModel: ClassroomViewModel
) : FlowCollector<Resource<ResumeResponse?>> {
    override suspend fun emit(value: Resource<ResumeResponse?>) {
        when (value) {
            is Resource.Success -> {
                // The latest success wins, and a null payload resets the reference.
                sessionRef.set(value.data)
            }
            is Resource.Error -> {
                viewModel.logEvent("GrammarPractice saved session check error: ${value.throwable}")
            }
            else -> {}
        }
    }
}
