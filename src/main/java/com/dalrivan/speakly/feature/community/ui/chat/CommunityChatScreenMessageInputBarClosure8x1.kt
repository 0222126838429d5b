/*
 * Suspending action that requests focus on the held FocusRequester only when pendingFocus is
 * non-null, and otherwise does nothing.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.CoroutineScope

internal class CommunityChatScreenMessageInputBarClosure8x1(
    private val pendingFocus: Any?,
    private val focusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pendingFocus != null) {
            focusRequester.requestFocus()
        }
    }
}
