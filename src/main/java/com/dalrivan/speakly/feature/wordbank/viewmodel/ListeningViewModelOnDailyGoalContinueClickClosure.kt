/*
 * Broadcasts a ClassroomReload app event when invoked; it holds no state and ignores the scope it
 * is given.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import kotlinx.coroutines.CoroutineScope

internal class ListeningViewModelOnDailyGoalContinueClickClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
    }
}
