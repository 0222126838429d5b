/*
 * Broadcasts a classroom reload and then an explore reload, in that order; it runs as the launch
 * block from exitAfterSummary.
 */
package com.dalrivan.speakly.feature.livesituation

import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import kotlinx.coroutines.CoroutineScope

internal class LiveSituationViewModelGoToClassroomClosure : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
        broadcastAppEvent(SpeaklyAppEvent.ExploreReload)
    }
}
