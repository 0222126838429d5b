/*
 * Logs a Welcome leave event with the time spent on screen when the lifecycle stops or the effect
 * is disposed, unless a consent check is pending.
 */
package com.dalrivan.speakly.feature.onboarding.landing

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView

class LandingScreenLandingScreenLambdaInlinedOnStopOrDisposeClosure2x0x1(
    scope: LifecycleStartStopEffectScope,
    private val viewModel: LandingViewModel,
) : LifecycleStopOrDisposeEffectResult {

    override fun runStopOrDisposeEffect() {
        if (viewModel.hasPendingConsentCheck) return
        viewModel.screenViewTracker.trackWithPairs(
            view = ScreenView.Welcome,
            action = ScreenAction.WELCOME_LEAVE,
            "seconds_on_screen" to (System.currentTimeMillis() - viewModel.createdAtMillis) / 1000L
        )
    }
}
