/*
 * Keeps tokenState in step with resends. Each successful result overwrites the stored token, so
 * readers always see the newest one.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Stores the token of every successful resend.
internal class CommunityCodeConfirmScreenCommunityCodeConfirmScreenClosure3x1(
    private val resendViewModel: CommunityResendViewModel,
    private val tokenState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resendViewModel.results.collect { result ->
            if (result is ResendResult.Success) {
                // Other results leave the previous token unchanged.
                tokenState.value = result.tokenResult.token
            }
        }
    }
}
