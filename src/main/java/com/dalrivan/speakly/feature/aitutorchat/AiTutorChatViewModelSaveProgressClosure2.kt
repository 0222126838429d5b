/*
 * Collects the result of ending a session on the server: Success logs it and sets the shared flag
 * to true, Error only logs the throwable, and other states are ignored.
 */
package com.dalrivan.speakly.feature.aitutorchat

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.aitutorchat.model.EndSessionResponse
import com.dalrivan.speakly.core.androidutils.logEvent
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

internal class AiTutorChatViewModelSaveProgressClosure2(
    private val viewModel: AiTutorChatViewModel,
    private val sessionId: Long,
    private val savedFlag: AtomicReference<Boolean?>,
) : FlowCollector<Resource<EndSessionResponse>> {
    override suspend fun emit(value: Resource<EndSessionResponse>) {
        if (value is Resource.Success) {
            viewModel.logEvent("SaveProgress: session $sessionId saved on server")
            // The caller reads the outcome through this shared reference; nothing here writes
            // false or null.
            savedFlag.set(true)
        } else if (value is Resource.Error) {
            viewModel.logEvent("SaveProgress error: ${value.throwable}")
        }
    }
}
