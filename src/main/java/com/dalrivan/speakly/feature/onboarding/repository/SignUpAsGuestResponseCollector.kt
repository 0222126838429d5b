/*
 * Saves the token, study progress and user from each guest sign-up response, then emits Unit.
 * Downstream learns only that the saves finished, not the response data.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.core.speaklyrepository.user.toStudyProgress
import com.dalrivan.speakly.core.speaklyrepository.user.toUser
import com.dalrivan.speakly.feature.onboarding.remote.SignupAsGuestResponseDto
import kotlinx.coroutines.flow.FlowCollector

class SignUpAsGuestResponseCollector(
    val repository: OnboardingRepositoryImpl,
    val downstream: FlowCollector<Unit>
) : FlowCollector<SignupAsGuestResponseDto> {
    override suspend fun emit(value: SignupAsGuestResponseDto) {
        // Store the token, study progress and user of the new guest account.
        val userRepository: UserRepository = repository.userRepository
        // For the token "xyz", the stored value is "Token xyz".
        val authToken: String = "Token " + value.token
        userRepository.updateFlang(authToken)
        userRepository.saveStudyProgress(value.studyProgress.toStudyProgress())
        userRepository.saveUser(value.userDto.toUser())
        // Sent only after all three saves return, and if any save throws, nothing is emitted.
        downstream.emit(Unit)
    }
}
