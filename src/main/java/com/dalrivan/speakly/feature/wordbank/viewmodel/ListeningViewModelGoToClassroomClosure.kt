/*
 * Suspending block that broadcasts two app events in sequence and ignores the scope it receives.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Broadcasts WordBankReset, then ClassroomReload.
 */
internal class ListeningViewModelGoToClassroomClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // WordBankReset goes out first, and ClassroomReload follows only after this call returns.
        broadcastAppEvent(SpeaklyAppEvent.WordBankReset)
        broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
    }
}
