/*
 * Suspend lambda object that subscribes to the view model's verification results and passes each
 * one to a VerificationResultCollector built from the captured callback, fallback message and
 * Compose states. The states are shared with the caller, so the collector's writes reach whatever
 * reads them.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import androidx.compose.runtime.MutableState

import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel

import kotlinx.coroutines.CoroutineScope

internal class CommunityOnboardingWelcomeScreenCommunityOnboardingWelcomeScreenClosure2x1(
    private val viewModel: CommunityOnboardingWelcomeViewModel,
    private val onVerified: (phoneNumber: String, channel: CommunityVerificationChannel, verificationToken: String) -> Unit,
    private val defaultMessage: String,
    private val phoneUsedState: MutableState<Boolean>,
    private val errorMessageState: MutableState<String?>,
    private val showErrorState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends while the flow is active, so this call returns only when the flow
        // completes or its coroutine is cancelled.
        viewModel.verificationResultsFlow.collect(
            VerificationResultCollector(
                onVerified = onVerified,
                defaultMessage = defaultMessage,
                phoneUsedState = phoneUsedState,
                errorMessageState = errorMessageState,
                showErrorState = showErrorState
            )
        )
    }
}
