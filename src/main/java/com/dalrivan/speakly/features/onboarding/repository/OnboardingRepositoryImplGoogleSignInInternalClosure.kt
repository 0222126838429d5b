/*
 * On a Google sign-in AuthResponseDTO, first passes the response token to the owning repository's
 * userRepository.debug, then logs the GoogleLogin analytics event; nothing is returned.
 */
package com.dalrivan.speakly.features.onboarding.repository

import com.dalrivan.speakly.features.onboarding.remote.dto.AuthResponseDTO
import com.dalrivan.speakly.libraries.analytics.Analytics

internal class OnboardingRepositoryImplGoogleSignInInternalClosure(
    private val repository: OnboardingRepositoryImpl,
) : (AuthResponseDTO) -> Unit {
    override fun invoke(it: AuthResponseDTO) {
        repository.userRepository.debug("Token ${it.token}")
        Analytics.logEvent("GoogleLogin")
    }
}
