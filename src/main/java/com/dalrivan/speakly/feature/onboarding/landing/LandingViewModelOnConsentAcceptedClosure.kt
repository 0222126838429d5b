/*
 * Handles accepting consent: marks the dialog as shown, grants all consents, hides the dialog,
 * sends "accept_all" in the background and logs the onboarding start.
 */
package com.dalrivan.speakly.feature.onboarding.landing

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LandingViewModelOnConsentAcceptedClosure(
    private val model: LandingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.consentManager.setConsentDialogShown()
        model.consentManager.grantAllConsents()
        model.mutableShowConsentDialog.value = false

        // Launched in viewModelScope rather than the given scope, so it is cancelled with the view
        // model; logging does not wait for it.
        model.viewModelScope.launch(
            model.dispatcherProvider.io,
            block = LandingViewModelSendConsentResultClosure(model, "accept_all")
        )

        model.logOnboardingStart("accept_all")
    }
}
