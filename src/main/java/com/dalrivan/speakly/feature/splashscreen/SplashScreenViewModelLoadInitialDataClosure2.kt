/*
 * Restores the onboarding flow, then collects the user flow with LoadInitialDataCollector; invoke
 * suspends as long as that flow keeps emitting.
 */
package com.dalrivan.speakly.feature.splashscreen

import kotlinx.coroutines.CoroutineScope

internal class SplashScreenViewModelLoadInitialDataClosure2(
    private val viewModel: SplashScreenViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onboardingFlowFeature.restore()
        viewModel.userRepository.getUser().collect(LoadInitialDataCollector(scope, viewModel))
    }
}
