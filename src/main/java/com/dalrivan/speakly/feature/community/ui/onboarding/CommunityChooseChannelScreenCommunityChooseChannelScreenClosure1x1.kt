/*
 * Collects resend results for as long as the calling coroutine runs and passes the token and
 * channel of each success to the callback. The scope argument is not used.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel
import kotlinx.coroutines.CoroutineScope

// Hands the channel and token of every successful resend to the caller.
internal class CommunityChooseChannelScreenCommunityChooseChannelScreenClosure1x1(
    private val resendViewModel: CommunityResendViewModel,
    private val onTokenReceived: (String, CommunityVerificationChannel) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect returns only if results completes or the coroutine is cancelled.
        resendViewModel.results.collect { result ->
            if (result is ResendResult.Success) {
                // The callback takes the token first and the channel second. Failed results are
                // dropped silently.
                onTokenReceived(result.tokenResult.token, result.tokenResult.channel)
            }
        }
    }
}
