/*
 * Wraps the guest sign-up dismissal broadcast as a suspend function of a coroutine scope, so it
 * can serve as a coroutine launch block.
 */
package com.dalrivan.speakly.feature.onboarding.guestsignup

import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Announces app-wide that the guest sign-up screen was dismissed.
 */
internal class GuestSignUpViewModelOnBackClickClosure : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        broadcastAppEvent(SpeaklyAppEvent.GuestSignUpDismissed)
    }
}
