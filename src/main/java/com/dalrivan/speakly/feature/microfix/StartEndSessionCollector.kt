/*
 * Reacts to each result of the end-session flow. A success stores the awarded XP on the view model
 * and broadcasts a classroom reload. An error is logged and, in one case, triggers a session
 * restart. Other Resource states are ignored.
 */
package com.dalrivan.speakly.feature.microfix

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.feature.microfix.remote.dto.EndResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class StartEndSessionCollector(
    private val viewModel: MicroFixChatViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<Resource<EndResponse>> {
    override suspend fun emit(value: Resource<EndResponse>) {
        when (value) {
            is Resource.Success -> {
                val data = value.data
                // Replaces completedData with the awarded XP only; other response fields are not
                // kept.
                viewModel.completedData = MicroFixChatViewModel.CompletedData(data.xpAwarded)
                broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
            }

            is Resource.Error -> {
                val throwable = value.throwable
                scope.logEvent("[micro-fix] endSession error: $throwable")
                // Restarts only while the session is still loading and the server returned a
                // ResponseErrorException; other throwables are just logged.
                if (viewModel.isSessionLoading && throwable is ResponseErrorException) {
                    viewModel.logEvent("[micro-fix] resumed session ${viewModel.sessionId} rejected by server, starting over"
                    )
                    // As the log says, a resumed session the server rejected is started over.
                    viewModel.restartSession()
                }
            }

            else -> Unit
        }
    }

}
