/*
 * Starts a streak request by marking the state chosen by the requester as loading. It then
 * collects the repository's stats flow, handing each value to a collector built from the same
 * requester and handler.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.CoroutineScope

internal class StreakHandlerOnRecoverClickClosure(
    private val handler: StreakHandler,
    private val requester: StreakRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is emitted before collection begins, so that state shows loading even while the
        // stats flow has not yet emitted.
        when (requester) {
            is StreakRequester.StreakRecovery -> handler.recoveryState.emit(Resource.Loading)
            is StreakRequester.StreakInfo -> handler.infoState.emit(Resource.Loading)
            else -> throw NoWhenBranchMatchedException()
        }

        handler.userRepository.observeStats().collect(StreakHandlerOnRecoverClickClosure1x1(requester, handler))
    }
}
