/*
 * Records the outcome of a saved conversation-practice session check in a shared reference that
 * the caller reads after collection, logging failures instead of throwing.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeResumeResponse
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicReference

internal class ClassroomViewModelLoadSavedConversationSessionClosure2(
    private val sessionRef: AtomicReference<ConversationPracticeResumeResponse?>,
    private val viewModel: ClassroomViewModel
) : FlowCollector<Resource<ConversationPracticeResumeResponse?>> {
    override suspend fun emit(value: Resource<ConversationPracticeResumeResponse?>) {
        when (value) {
            is Resource.Success -> {
                // The latest success wins, and a null payload overwrites any earlier value with
                // null.
                sessionRef.set(value.data)
            }
            is Resource.Error -> {
                // On error the reference keeps its previous value.
                viewModel.logEvent("ConversationPractice saved session check error: ${value.throwable}")
            }
            else -> {}
        }
    }
}
