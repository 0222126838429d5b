/*
 * Handles rejecting consent: marks the dialog as shown, denies all consents, hides the dialog,
 * sends "reject_all" in the background and logs the onboarding start.
 */
package com.dalrivan.speakly.feature.onboarding.landing

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LandingViewModelOnConsentRejectedClosure(
    private val model: LandingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.consentManager.setConsentDialogShown()
        model.consentManager.denyAllConsents()
        model.mutableShowConsentDialog.value = false

        // Fire-and-forget on the io dispatcher in viewModelScope; logOnboardingStart runs without
        // waiting for the send.
        model.viewModelScope.launch(
            model.dispatcherProvider.io,
            block = LandingViewModelSendConsentResultClosure(model, "reject_all")
        )

        model.logOnboardingStart("reject_all")
    }
}
