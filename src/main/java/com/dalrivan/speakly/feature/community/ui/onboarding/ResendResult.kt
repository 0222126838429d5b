/*
 * Outcome of a resend request: a CommunityTokenResult on success, or the Throwable raised on
 * failure.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import com.dalrivan.speakly.core.speaklymodel.community.CommunityTokenResult

sealed class ResendResult {
    data class Success(
        val tokenResult: CommunityTokenResult
    ) : ResendResult()

    data class Error(
        val throwable: Throwable
    ) : ResendResult()
}
