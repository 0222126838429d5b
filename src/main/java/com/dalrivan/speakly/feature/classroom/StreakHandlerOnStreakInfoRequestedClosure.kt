/*
 * Collects the repository's languages flow through a StreakRequestCollector, which routes each
 * emitted resource to the handler state chosen by the requester.
 */
package com.dalrivan.speakly.feature.classroom

import kotlinx.coroutines.CoroutineScope

internal class StreakHandlerOnStreakInfoRequestedClosure(
    private val handler: StreakHandler,
    private val requester: StreakRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.userRepository.fetchLanguages().collect(StreakRequestCollector(requester, handler))
    }
}
