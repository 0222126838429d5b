/*
 * Result of community phone verification. Success holds the phone number and its token result;
 * Error holds the thrown exception together with a PhoneTokenError value.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import com.dalrivan.speakly.core.speaklymodel.community.CommunityTokenResult

sealed class CommunityVerificationResult {
    data class Success(
        val phoneNumber: String,
        val result: CommunityTokenResult
    ) : CommunityVerificationResult()

    data class Error(
        val throwable: Throwable,
        val phoneError: PhoneTokenError
    ) : CommunityVerificationResult()
}
