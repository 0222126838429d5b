/*
 * Stores a saved MicroFix session from the check result in the shared reference, logging errors
 * instead of throwing.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.feature.microfix.remote.dto.ResumeResponse
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicReference

internal class ClassroomViewModelLoadSavedMicroFixSessionClosure2(
    private val sessionRef: AtomicReference<ResumeResponse?>,
    private val viewModel: ClassroomViewModel
) : FlowCollector<Resource<ResumeResponse?>> {
    override suspend fun emit(value: Resource<ResumeResponse?>) {
        when (value) {
            is Resource.Success -> {
                val data = value.data
                // A session whose topic title is null, empty or whitespace is stored as null, the
                // same as a null payload; for example, a title of "  " yields null.
                sessionRef.set(if (data?.topicTitle.isNullOrBlank()) null else data)
            }
            is Resource.Error -> {
                viewModel.logEvent("MicroFix saved session check error: ${value.throwable}")
            }
            else -> {}
        }
    }
}
