/*
 * Turns each Google guest-connect response into a Unit signal for the downstream collector.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.feature.onboarding.remote.GoogleGuestConnectResponseDto
import kotlinx.coroutines.flow.FlowCollector

class GoogleGuestConnectMapCollector(
    private val impl: OnboardingRepositoryImpl,
    private val downstream: FlowCollector<Unit>
) : FlowCollector<GoogleGuestConnectResponseDto> {
    override suspend fun emit(value: GoogleGuestConnectResponseDto) {
        // The token is saved before emitting, so downstream work runs only after the save.
        impl.userRepository.updateFlang("Token ${value.token}")
        downstream.emit(Unit)
    }
}
