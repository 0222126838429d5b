/*
 * Stores the auth token from each response, then passes that same response downstream. The stored
 * value adds a "Token " prefix.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.onboarding.remote.AuthResponseDto
import kotlinx.coroutines.flow.FlowCollector

class SignInWithGoogleAuthCollector(
    val repository: OnboardingRepositoryImpl,
    val downstream: FlowCollector<AuthResponseDto>
) : FlowCollector<AuthResponseDto> {
    override suspend fun emit(value: AuthResponseDto) {
        // Store the auth token before passing the response on.
        val userRepository: UserRepository = repository.userRepository
        // For the token "abc", the stored value is "Token abc".
        val storedToken: String = "Token " + value.token
        userRepository.updateFlang(storedToken)
        // Runs only after updateFlang returns, so if updateFlang throws, downstream never gets the
        // value.
        downstream.emit(value)
    }
}
