/*
 * Sends server calls that abandon practice sessions, each in its own coroutine on this singleton's
 * own scope so it is not tied to the caller, and logs each outcome.
 */
package com.dalrivan.speakly.feature.aitutorchat

import javax.inject.Inject
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logEvent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Singleton
class PracticeSessionAbandoner @Inject constructor(
    dispatcherProvider: DispatcherProvider,
) {
    /**
     * SupervisorJob keeps one failed abandon from cancelling the scope or the other launched
     * calls.
     */
    val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.ioScheduler)

    fun abandon(tag: String, sessionId: Long, abandonFlowProvider: () -> Flow<Resource<Unit>>) {
        // A zero session id returns before the flow provider is ever invoked.
        if (sessionId == 0L) return
        scope.launch {
            abandonFlowProvider().collect {
                when (it) {
                    is Resource.Success -> logEvent("[$tag] session $sessionId abandoned on server")
                    is Resource.Error -> logEvent("[$tag] abandon error: ${it.throwable}")
                    else -> {}
                }
            }
        }
    }
}
