/*
 * Handles each guest-connect response by saving its token through updateFlang and then its study
 * progress, and emits the token given at construction rather than the response's.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.core.speaklyrepository.user.toStudyProgress
import com.dalrivan.speakly.feature.onboarding.remote.GuestConnectResponseDto
import kotlinx.coroutines.flow.FlowCollector

class GuestConnectMapCollector(
    private val downstream: FlowCollector<String>,
    private val impl: OnboardingRepositoryImpl,
    private val token: String
) : FlowCollector<GuestConnectResponseDto> {
    override suspend fun emit(value: GuestConnectResponseDto) {
        impl.userRepository.updateFlang("Token ${value.token}")
        // Conversion runs after the token save, so if toStudyProgress throws, the token is already
        // stored but no progress is saved.
        val studyProgress = value.studyProgress.toStudyProgress()
        impl.userRepository.saveStudyProgress(studyProgress)
        downstream.emit(token)
    }
}
