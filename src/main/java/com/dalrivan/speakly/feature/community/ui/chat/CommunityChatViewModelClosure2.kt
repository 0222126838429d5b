/*
 * Listens to the app-wide event stream and resyncs premium status on each PremiumStatusChanged
 * event, ignoring every other event.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.appEvents
import kotlinx.coroutines.CoroutineScope

internal class CommunityChatViewModelClosure2(
    private val viewModel: CommunityChatViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        appEvents.collect { event ->
            if (event is SpeaklyAppEvent.PremiumStatusChanged) {
                // The sync runs inside the collector, so the next event waits until this sync
                // finishes.
                viewModel.syncPremium()
            }
        }
    }
}
