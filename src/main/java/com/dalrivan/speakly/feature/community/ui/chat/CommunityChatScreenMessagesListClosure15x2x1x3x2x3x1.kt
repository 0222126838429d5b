/*
 * Clears the pending message jump when completion is reported for its nonce.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.runtime.MutableState

internal class CommunityChatScreenMessagesListClosure15x2x1x3x2x3x1(
    private val jumpState: MutableState<MessageJump?>
) : (Long) -> Unit {
    override fun invoke(nonce: Long) {
        val current = jumpState.value
        // Matching the nonce stops a late callback for an older jump from clearing a newer one.
        if (current != null && current.nonce == nonce) {
            jumpState.value = null
        }
    }
}
