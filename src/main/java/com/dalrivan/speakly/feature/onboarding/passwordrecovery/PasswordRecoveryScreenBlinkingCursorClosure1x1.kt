/*
 * Flips the shared visibility flag every 500 ms in an endless loop, so a cursor tied to it keeps
 * blinking until the running coroutine is cancelled.
 */
package com.dalrivan.speakly.feature.onboarding.passwordrecovery

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PasswordRecoveryScreenBlinkingCursorClosure1x1(
    private val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(500)
            visibleState.value = !visibleState.value
        }
    }
}
