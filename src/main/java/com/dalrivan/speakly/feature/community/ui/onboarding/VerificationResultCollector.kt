/*
 * Flow collector that turns each verification result into a UI outcome. A success goes straight to
 * the verification callback, while errors are written into Compose states held by the caller. A
 * used phone number sets only its own flag, and a message error sets both the message and the
 * visibility flag.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import androidx.compose.runtime.MutableState

import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel

import kotlinx.coroutines.flow.FlowCollector

internal class VerificationResultCollector(
    private val onVerified: (phoneNumber: String, channel: CommunityVerificationChannel, verificationToken: String) -> Unit,
    private val defaultMessage: String,
    private val phoneUsedState: MutableState<Boolean>,
    private val errorMessageState: MutableState<String?>,
    private val showErrorState: MutableState<Boolean>,
) : FlowCollector<CommunityVerificationResult> {
    override suspend fun emit(value: CommunityVerificationResult) {
        when (value) {
            is CommunityVerificationResult.Success -> {
                val result = value.result
                val phoneNumber = value.phoneNumber
                onVerified(phoneNumber, result.channel, result.token)
            }
            is CommunityVerificationResult.Error -> when (val error = value.phoneError) {
                PhoneTokenError.PhoneUsed -> {
                    phoneUsedState.value = true
                }
                is PhoneTokenError.Message -> {
                    // A null message falls back to the default text, so the error written here is
                    // never null.
                    val message = error.message ?: defaultMessage
                    errorMessageState.value = message
                    showErrorState.value = true
                }
            }
        }
    }
}
