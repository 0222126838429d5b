/*
 * Sets resendCountdown to 59, then subtracts one after each one-second delay until it reaches 0,
 * which takes about 59 seconds. Cancelling the caller stops the countdown at its current value.
 */
package com.dalrivan.speakly.feature.onboarding.passwordrecovery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Counts the resend countdown down from 59 to 0, one step per second.
 */
internal class PasswordRecoveryViewModelStartResendCooldownClosure(
    private val viewModel: PasswordRecoveryViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val resendCountdown = viewModel.resendCountdown
        resendCountdown.value = 59

        while (resendCountdown.value > 0) {
            delay(1000)
            resendCountdown.value = resendCountdown.value - 1
        }
    }
}
