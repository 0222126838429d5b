/*
 * Handles a Google sign-up AuthResponseDTO in a fixed order: passes its token to
 * userRepository.debug, logs a GoogleRegistration event, logs a TotalRegistrations Firebase event
 * tagged Method to Google, then calls globalRepository.onUserRegistered.
 */
package com.dalrivan.speakly.features.onboarding.repository

import androidx.core.os.bundleOf
import com.dalrivan.speakly.features.onboarding.remote.dto.AuthResponseDTO
import com.dalrivan.speakly.libraries.analytics.Analytics

internal class OnboardingRepositoryImplGoogleSignUpV2Closure(
    private val repository: OnboardingRepositoryImpl,
) : (AuthResponseDTO) -> Unit {
    override fun invoke(it: AuthResponseDTO) {
        repository.userRepository.debug("Token ${it.token}")
        Analytics.logEvent("GoogleRegistration")
        Analytics.logFirebaseEvent("TotalRegistrations", bundleOf("Method" to "Google"))
        repository.globalRepository.onUserRegistered()
    }
}
