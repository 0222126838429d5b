/*
 * Runs the coroutine body of requestPhoneToken: it asks the community repository to send an SMS
 * code, then turns the outcome into a CommunityVerificationResult on the view model's shared flow.
 * Each failure becomes a PhoneTokenError, and each success starts the resend timer.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import com.dalrivan.speakly.core.speaklymodel.NetworkErrorException
import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Implements suspend (CoroutineScope) -> Unit, so an instance can be passed straight to launch as
 * its block.
 */
internal class CommunityOnboardingWelcomeViewModelRequestPhoneTokenClosure(
    private val viewModel: CommunityOnboardingWelcomeViewModel,
    private val phoneNumber: String,
    private val acceptedTerms: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.communityRepository
                .requestPhoneToken(phoneNumber, acceptedTerms, CommunityVerificationChannel.Sms)
                .catch { e ->
                    viewModel.isRequesting.value = false
                    val networkError = e as? NetworkErrorException
                    // Only this server error code gets its own case; all other failures, including
                    // ones that are not network errors, become Message.
                    val tokenError = if (networkError?.getErrorCode() == "PHONE_USED") {
                        PhoneTokenError.PhoneUsed
                    } else {
                        // Use the first server-provided message, if any
                        val errorResponse = networkError?.errorResponse
                        // Tries "message", then the first "phone_number" entry, then the first
                        // "non_field_errors" entry; {"phone_number": ["Invalid"]} gives "Invalid".
                        val message = errorResponse?.get("message") as? String
                                ?: (errorResponse?.get("phone_number") as? List<*>)?.firstOrNull() as? String
                                ?: (errorResponse?.get("non_field_errors") as? List<*>)?.firstOrNull() as? String
                        // A blank or missing message is passed on as null.
                        PhoneTokenError.Message(message.takeUnless { it.isNullOrBlank() })
                    }
                    viewModel.verificationResults.emit(CommunityVerificationResult.Error(e, tokenError))
                }
                .collect { result ->
                    CommunityResendTimer.start()
                    viewModel.verificationResults.emit(CommunityVerificationResult.Success(phoneNumber, result))
                    // Cleared only after emit returns, so repeat calls are still ignored while the
                    // success is delivered.
                    viewModel.isRequesting.value = false
                }
    }
}
