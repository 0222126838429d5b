/*
 * Presents a Google guest-connect response flow as a Flow<Unit>: collecting it starts collecting
 * the source and sends each response through GoogleGuestConnectMapCollector.
 */
package com.dalrivan.speakly.feature.onboarding.repository

import com.dalrivan.speakly.feature.onboarding.remote.GoogleGuestConnectResponseDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GoogleGuestConnectMapFlow(
    private val source: Flow<GoogleGuestConnectResponseDto>,
    private val impl: OnboardingRepositoryImpl
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(GoogleGuestConnectMapCollector(impl, collector))
    }
}
